/*
 * Shows a list of Group items in a RecyclerView. Topic items get a header row and Meaning items
 * get a word row plus a meaning line. The three constructor callbacks are passed into the imported
 * clickable, play and goTo span helpers while a Meaning row is bound.
 */
package com.synera.dict.meaning

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synera.dict.databinding.MeaningTopicViewBinding
import com.synera.dict.databinding.MeaningViewBinding
import com.synera.dict.utils.clickable
import com.synera.dict.utils.goTo
import com.synera.dict.utils.play

class MeaningAdapter(
    private val word: (String) -> Unit,
    private val play: (String) -> Unit,
    private val goTo: (String) -> Unit
) : ListAdapter<Group, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(
        object : DiffUtil.ItemCallback<Group>() {
            /**
             * Both checks return false, so no item ever matches. Each submitted list then removes
             * all old rows and inserts all new ones, rebinding everything.
             */
            override fun areItemsTheSame(oldItem: Group, newItem: Group) = false
            override fun areContentsTheSame(oldItem: Group, newItem: Group) = false
        }
    ).build()
) {
    // The item's type picks the holder: 0 makes a TopViewHolder and 1 a MeaningViewHolder, while
    // any other value throws in onCreateViewHolder.
    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> TopViewHolder(MeaningTopicViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        1 -> MeaningViewHolder(MeaningViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw Exception()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val data = getItem(position)) {
            is Topic -> {
                // If the holder kind does not match the item, binding is skipped and the row keeps
                // its previous content.
                if (holder !is TopViewHolder) return
                holder.binding.title.text = data.name
            }
            is Meaning -> {
                if (holder !is MeaningViewHolder) return
                val wordModel = data.word
                val wordSpan = wordModel.span
                if (wordModel.clickable) {
                    wordSpan.clickable(wordModel.word, word)
                    holder.binding.word.movementMethod = LinkMovementMethod.getInstance()
                }
                holder.binding.word.text = wordSpan

                val context = holder.binding.root.context
                val prefixModel = data.prefix
                // A blank prefix becomes null, which skips its sound and explanation helpers.
                // Later it is replaced by an empty string, so the meaning line shows only the
                // suffix.
                val prefixSpan = prefixModel.span.takeIf { it.isNotBlank() }?.apply {
                    prefixModel.sound?.let {
                        play(context, it, play)
                    }
                    prefixModel.explanation?.let {
                        goTo(it, goTo)
                    }
                }
                val suffixModel = data.suffix
                val suffixSpan = suffixModel.span.apply {
                    if (suffixModel.clickable) {
                        clickable(suffixModel.word, word)
                    }
                }
                // concat keeps the spans of both parts, and the movement method set next lets
                // their clickable spans respond to taps.
                val meaningSpan = TextUtils.concat(
                    prefixSpan ?: SpannableString(""),
                    suffixSpan
                )
                holder.binding.meaning.text = meaningSpan
                holder.binding.meaning.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
