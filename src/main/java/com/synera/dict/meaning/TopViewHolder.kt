/*
 * RecyclerView holder keeping the topic binding, whose root view becomes the item view.
 */
package com.synera.dict.meaning

import androidx.recyclerview.widget.RecyclerView

import com.synera.dict.databinding.MeaningTopicViewBinding

data class TopViewHolder(val binding: MeaningTopicViewBinding) : RecyclerView.ViewHolder(binding.root)
