/*
 * Holds an icon row's binding, which is public so MoreAdapter can set the text and icon directly.
 */
package com.synera.dict.more;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.dict.databinding.ViewMoreBinding;

public class MoreViewHolder extends RecyclerView.ViewHolder
{
    public final ViewMoreBinding binding;

    public MoreViewHolder(ViewMoreBinding binding)
    {
        super(binding.getRoot());

        this.binding = binding;
    }
}
