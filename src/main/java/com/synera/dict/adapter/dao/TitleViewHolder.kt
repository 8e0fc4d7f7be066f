/*
 * Shows a title row in a RecyclerView, where each property setter stores its value and updates the
 * bound views at once. The link value is never displayed; it only decides whether the button is
 * shown.
 */
package com.synera.dict.adapter.dao

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.synera.dict.databinding.TitleViewHolderBinding

class TitleViewHolder(val binding: TitleViewHolderBinding): RecyclerView.ViewHolder(binding.root) {

    var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    var button: String? = null
        set(value) {
            field = value
            binding.linkButton.text = value
        }

    var link: String? = null
        set(value) {
            field = value
            // A null or empty link hides the button with GONE, so it takes no space.
            binding.linkButton.visibility = if (value == null || value.isEmpty()) View.GONE else View.VISIBLE
        }

}
