/*
 * Lists Post items, rendering each title from HTML and giving sticky posts their own background
 * color. DiffUtil pairs posts by id and rebinds a post only when its sticky flag, title or link
 * changes, and a tap hands the bound Post to the callback.
 */
package com.synera.dict.adapter

import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.synera.dict.R
import com.synera.dict.data.remote.dao.post.Post
import com.synera.dict.databinding.PostViewHolderBinding

class PostAdapter(val callback: (Post) -> Unit) : ListAdapter<Post, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
        return oldItem.sticky == newItem.sticky &&
                oldItem.title == newItem.title &&
                oldItem.link == newItem.link
    }
}) {
    // Every view type gets the same PostViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(PostViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PostViewHolder) {
            val data = getItem(position)
            holder.binding.titleTextView.text =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(data.title.rendered, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(data.title.rendered)
                })
            if (data.sticky) {
                holder.binding.backgroundConstraintLayout.setBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.sticky_background))
            } else {
                // Non-sticky rows reset to the theme's selectableItemBackground, so a recycled
                // holder that last showed a sticky post loses its sticky color.
                val outValue = TypedValue()
                holder.binding.root.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                holder.binding.backgroundConstraintLayout.setBackgroundResource(outValue.resourceId)
            }
            // The lambda captures this position's post, so the callback gets the item that was
            // bound here.
            holder.itemView.setOnClickListener {
                callback(data)
            }
        }
    }
}
