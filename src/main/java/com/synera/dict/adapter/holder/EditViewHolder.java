/*
 * Binds one row of the edit list. The constructor looks up the root layout, a checkbox and a word
 * label in the inflated row view. The setters then push a checked state and a word into those
 * views.
 */
package com.synera.dict.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.R;

public class EditViewHolder extends RecyclerView.ViewHolder {

    // View
    public ConstraintLayout root;
    private CheckBox cbEdit;
    private TextView tvWord;

    public EditViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * The row layout must define views with the ids root, cbEdit and tvWord, since each field is
     * filled only here.
     */
    private void initView(View itemView) {
        root = itemView.findViewById(R.id.root);
        cbEdit = itemView.findViewById(R.id.cbEdit);
        tvWord = itemView.findViewById(R.id.tvWord);
    }

    public void setCheckBox(boolean isChecked) {
        if (isChecked) {
            checkBox();
        } else {
            uncheckedBox();
        }
    }

    private void checkBox() {
        cbEdit.setChecked(true);
    }

    private void uncheckedBox() {
        cbEdit.setChecked(false);
    }

    public void setWord(String word) {
        tvWord.setText(word);
    }
}
