package com.synera.dict.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.synera.dict.adapter.base.BaseDao;
import com.synera.dict.adapter.dao.EditDao;

import java.util.List;

/**
 * Row identity is the EditDao id. Content also takes in the word and the checked state.
 */
public class EditDiffCallback extends DiffUtil.Callback {
    private List<BaseDao> mOldestList;
    private List<BaseDao> mNewestList;

    public EditDiffCallback(List<BaseDao> oldestList, List<BaseDao> newestList) {
        this.mOldestList = oldestList;
        this.mNewestList = newestList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so the item methods are never called for it.
        return mOldestList != null ? mOldestList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewestList != null ? mNewestList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BaseDao oldDao = mOldestList.get(oldItemPosition);
        BaseDao newDao = mNewestList.get(newItemPosition);
        // Rows that are not EditDao never match. DiffUtil treats them as removed and reinserted
        // instead of moved.
        return oldDao.getTypeId() == newDao.getTypeId() &&
                oldDao instanceof EditDao && newDao instanceof EditDao &&
                ((EditDao) oldDao).getId() == ((EditDao) newDao).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BaseDao oldDae = mOldestList.get(oldItemPosition);
        BaseDao newDae = mNewestList.get(newItemPosition);
        // Equal content is never reported for rows that fail the identity check.
        return oldDae.getTypeId() == newDae.getTypeId() &&
                oldDae instanceof EditDao && newDae instanceof EditDao &&
                ((EditDao) oldDae).getId() == ((EditDao) newDae).getId() &&
                ((EditDao) oldDae).getWord().equals(((EditDao) newDae).getWord()) &&
                ((EditDao) oldDae).isChecked() == ((EditDao) newDae).isChecked();
    }
}
