/*
 * Tells RecyclerView's DiffUtil how an old and a new list of adapter items differ. Both list sizes
 * come from the lists given to the constructor. Two items count as the same row only when both are
 * EditDao with equal type id and equal id. They count as unchanged only when their word and
 * checked state also match.
 */
package com.synera.dict.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.synera.dict.adapter.base.BaseDao;
import com.synera.dict.adapter.dao.EditDao;

import java.util.List;

public class EditDiffCallback extends DiffUtil.Callback {
    private List<BaseDao> mOldList;
    private List<BaseDao> mNewList;

    public EditDiffCallback(List<BaseDao> oldList, List<BaseDao> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil reports every item of the other list as
        // inserted or removed.
        return mOldList != null ? mOldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewList != null ? mNewList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        BaseDao oldDao = mOldList.get(oldItemPosition);
        BaseDao newDao = mNewList.get(newItemPosition);
        // Items that are not both EditDao never match, so DiffUtil treats them as a removal plus
        // an insertion rather than as a changed row.
        return oldDao.getTypeId() == newDao.getTypeId() &&
                oldDao instanceof EditDao && newDao instanceof EditDao &&
                ((EditDao) oldDao).getId() == ((EditDao) newDao).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BaseDao oldDao = mOldList.get(oldItemPosition);
        BaseDao newDao = mNewList.get(newItemPosition);
        // Example: old (id 5, "cat", unchecked) and new (id 5, "cat", checked) pass
        // areItemsTheSame but fail here, so that row is reported as changed in place.
        return oldDao.getTypeId() == newDao.getTypeId() &&
                oldDao instanceof EditDao && newDao instanceof EditDao &&
                ((EditDao) oldDao).getId() == ((EditDao) newDao).getId() &&
                ((EditDao) oldDao).getWord().equals(((EditDao) newDao).getWord()) &&
                ((EditDao) oldDao).isChecked() == ((EditDao) newDao).isChecked();
    }
}
