/*
 * Holds a title row's binding and hands it the MoreParam to show.
 */
package com.synera.dict.more;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.databinding.ViewMoreTitleBinding;

public class MoreTitleViewHolder extends RecyclerView.ViewHolder
{
    private final ViewMoreTitleBinding mBinding;



    public MoreTitleViewHolder(ViewMoreTitleBinding binding)
    {
        super(binding.getRoot());

        mBinding = binding;
    }



    public void setParam(MoreParam param)
    {
        if (mBinding != null && param != null)
        {
            mBinding.setParam(param);
            // Applies the values now rather than on the next frame, so the recycled view is
            // measured with its new title.
            mBinding.executePendingBindings();
        }
    }
}
