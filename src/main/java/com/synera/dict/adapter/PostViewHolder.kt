/*
 * A RecyclerView holder that keeps the post row's binding, whose root is its view.
 */
package com.synera.dict.adapter

import androidx.recyclerview.widget.RecyclerView
import com.synera.dict.databinding.PostViewHolderBinding

class PostViewHolder(val binding: PostViewHolderBinding): RecyclerView.ViewHolder(binding.root)
