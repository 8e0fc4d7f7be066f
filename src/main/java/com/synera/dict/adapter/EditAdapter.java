/*
 * Shows a list of BaseDao items in a RecyclerView, choosing each row's layout from the item's type
 * id and binding EditDao rows to an EditViewHolder with a check box, a word and a click handler. A
 * row click goes to an EditListener with the row position and the item's id. setList swaps the
 * list without notifying the RecyclerView itself.
 */
package com.synera.dict.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.R;
import com.synera.dict.adapter.base.BaseDao;
import com.synera.dict.adapter.dao.EditDao;
import com.synera.dict.adapter.holder.EditViewHolder;
import com.synera.dict.adapter.type.EditType;

import java.util.ArrayList;
import java.util.List;

public class EditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BaseDao> mList = new ArrayList<>();
    private EditListener mListener;

    public List<BaseDao> getList() {
        // Falls back to a fresh empty list only when the field was set to null, and that fallback
        // is not stored back into the field.
        return mList == null ? new ArrayList<>() : mList;
    }

    public void setList(List<BaseDao> list) {
        this.mList = list;
    }

    public void setListener(EditListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the word type inflates a row here.
        switch (viewType) {
            // 0 is the edit row type
            case EditType.TYPE_WORD: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_edit_word, parent, false);
                return new EditViewHolder(v);
            }
        }
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type follows from getItemViewType, so an EditViewHolder row is bound with its
        // item cast to EditDao.
        BaseDao baseDao = mList.get(position);
        if (holder instanceof EditViewHolder) {
            this.setupEdit((EditViewHolder) holder, (EditDao) baseDao, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseDao baseDao = mList.get(position);
        return baseDao.getTypeId();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void setupEdit(EditViewHolder holder, EditDao editDao, int position) {
        holder.setCheckBox(editDao.isChecked());
        holder.setWord(editDao.getWord());
        // The listener is read at click time, so one set after binding still receives clicks, but
        // the captured position is the one from binding and is not updated if rows move.
        holder.root.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.clickItem(position, editDao.getId());
            }
        });
    }

    public interface EditListener {
        void clickItem(int position, int id);
    }
}
