/*
 * Holds the generated binding for one about-list row and pushes an AboutParam into it.
 */
package com.synera.dict.about;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.databinding.ViewAboutBinding;

public class AboutViewHolder extends RecyclerView.ViewHolder {

    private ViewAboutBinding mBinding;

    public AboutViewHolder(ViewAboutBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public void setParam(AboutParam param) {
        if (mBinding != null && param != null) {
            mBinding.setParam(param);
            // Applies the new param right away rather than on the next frame, so the row has its
            // content before it is measured. A null param leaves the previous row's content in
            // place.
            mBinding.executePendingBindings();
        }
    }
}
