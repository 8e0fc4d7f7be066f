/*
 * Shows a word row in a RecyclerView, where each property setter stores its value and updates its
 * view at once. The two flags switch their icons on and off.
 */
package com.synera.dict.adapter.dao

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.synera.dict.databinding.WordViewHolderBinding

class WordViewHolder(val binding: WordViewHolderBinding): RecyclerView.ViewHolder(binding.root) {

    var word: String? = null
        set(value) {
            field = value
            binding.wordTextView.text = value
        }

    var popThai: Boolean = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a false flag frees the icon's space in the layout.
            binding.popThaiImageView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var reload: Boolean = false
        set(value) {
            field = value
            binding.reloadImageView.visibility = if (value) View.VISIBLE else View.GONE
        }

}
