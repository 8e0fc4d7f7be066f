/*
 * View holder that wraps a ViewButtonBinding, exposes its btn view publicly as mButton, and pushes
 * a ButtonParam into the binding.
 */
package com.synera.dict.management;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.databinding.ViewButtonBinding;

public class ButtonViewHolder extends RecyclerView.ViewHolder {
    private final ViewButtonBinding mBinding;
    public AppCompatButton mButton;

    public ButtonViewHolder(ViewButtonBinding binding){
        super(binding.getRoot());
        mBinding = binding;
        mButton = mBinding.btn;
    }

    /**
     * A null param is ignored. executePendingBindings applies the new values right away rather
     * than on the next frame, so a recycled row does not briefly show the old item.
     */
    public void setParam(ButtonParam param){
        if (mBinding != null && param != null) {
            mBinding.setParam(param);
            mBinding.executePendingBindings();
        }
    }
}
