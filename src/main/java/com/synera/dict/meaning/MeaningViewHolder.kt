/*
 * Holds a MeaningViewBinding so the adapter can fill one meaning row.
 */
package com.synera.dict.meaning

import androidx.recyclerview.widget.RecyclerView
import com.synera.dict.databinding.MeaningViewBinding

data class MeaningViewHolder(val binding: MeaningViewBinding) : RecyclerView.ViewHolder(binding.root)
