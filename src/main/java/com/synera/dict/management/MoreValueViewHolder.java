/*
 * View holder that binds a MoreValueParam to a ViewMoreValueBinding and applies the values at
 * once. A null param leaves the row unchanged.
 */
package com.synera.dict.management;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.databinding.ViewMoreValueBinding;

public class MoreValueViewHolder extends RecyclerView.ViewHolder {
    private final ViewMoreValueBinding mBinding;

    public void setParam(MoreValueParam param){
        if (mBinding != null && param != null) {
            mBinding.setParam(param);
            mBinding.executePendingBindings();
        }
    }

    public MoreValueViewHolder(ViewMoreValueBinding binding){
        super(binding.getRoot());
        mBinding = binding;
    }
}
