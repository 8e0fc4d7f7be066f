/*
 * Shows a mixed list of BaseDao rows, each row's typeId picking one of two holder layouts: title
 * holders for the title and title-link types, word holders for the word, new and random-word
 * types. Binding copies the DAO's fields into the holder and forwards taps to the Callback passed
 * in, while MainDiffCallback decides which rows DiffUtil pairs and rebinds when a new list is
 * submitted.
 */
package com.synera.dict.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.synera.dict.adapter.base.BaseDao
import com.synera.dict.adapter.dao.BlogDao
import com.synera.dict.adapter.dao.HistoryDao
import com.synera.dict.adapter.dao.RandomWordDao
import com.synera.dict.adapter.dao.TitleDao
import com.synera.dict.adapter.dao.TitleLinkDao
import com.synera.dict.adapter.dao.TitleViewHolder
import com.synera.dict.adapter.dao.WordViewHolder
import com.synera.dict.adapter.type.MainType
import com.synera.dict.databinding.TitleViewHolderBinding
import com.synera.dict.databinding.WordViewHolderBinding

class MainAdapter(private val callback: Callback) : ListAdapter<BaseDao, RecyclerView.ViewHolder>(MainDiffCallback()) {
    interface Callback {
        fun onTitleClicked(url: String)
        fun onWordClicked(word: String)
        fun onPopThaiClicked(sentence: String)
        fun onRandomWordReloadClicked()
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the end map to INVALID_TYPE instead of reading the list.
        return if (position < itemCount) {
            getItem(position)?.typeId ?: RecyclerView.INVALID_TYPE
        } else {
            RecyclerView.INVALID_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type not listed here, including INVALID_TYPE, throws instead of producing a holder.
        return when (type) {
            MainType.TYPE_TITLE, MainType.TYPE_TITLE_LINK -> TitleViewHolder(TitleViewHolderBinding.inflate(inflater, parent, false))
            MainType.TYPE_WORD, MainType.TYPE_NEW, MainType.TYPE_RANDOM_WORD -> WordViewHolder(WordViewHolderBinding.inflate(inflater, parent, false))
            else -> throw NullPointerException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also {
            when (holder) {
                is TitleViewHolder -> setupTitle(holder, getItem(position))
                is WordViewHolder -> setupWord(holder, getItem(position))
            }
        }
    }

    private fun setupTitle(holder: TitleViewHolder, dao: BaseDao) {
        holder.title = (when (dao) {
            is TitleDao -> dao.title
            is TitleLinkDao -> dao.title
            else -> null
        })
        holder.button = (when (dao) {
            is TitleLinkDao -> dao.btnName
            else -> null
        })
        val link = when (dao) {
            is TitleLinkDao -> dao.link
            else -> null
        }
        holder.link = link
        // Holders are recycled, so clearing the listener keeps a row without a link from firing
        // the link of the row bound there before.
        if (link == null) {
            holder.binding.linkButton.setOnClickListener(null)
        } else {
            holder.binding.linkButton.setOnClickListener {
                callback.onTitleClicked(link)
            }
        }
    }

    private fun setupWord(holder: WordViewHolder, dao: BaseDao) {
        val word: String?
        val popThai: Boolean
        // HistoryDao rows carry their own popThai flag, random words never use it, and any other
        // DAO leaves the holder with no word, so its tap does nothing.
        when (dao) {
            is HistoryDao -> {
                word = dao.word
                popThai = dao.popThai
            }
            is RandomWordDao -> {
                word = dao.word
                popThai = false
            }
            else -> {
                word = null
                popThai = false
            }
        }
        holder.word = word
        holder.popThai = popThai
        holder.itemView.setOnClickListener {
            when (dao) {
                is HistoryDao -> when (popThai) {
                    true -> word?.also {
                        callback.onPopThaiClicked(it)
                    }
                    false -> word?.also {
                        callback.onWordClicked(it)
                    }
                }
                is RandomWordDao -> {
                    word?.also {
                        callback.onWordClicked(it)
                    }
                }
            }
        }
        holder.reload = dao is RandomWordDao
        // The reload listener is attached on every word row, while holder.reload is true only for
        // RandomWordDao rows.
        holder.binding.reloadImageView.setOnClickListener {
            callback.onRandomWordReloadClicked()
        }
    }

    class MainDiffCallback : DiffUtil.ItemCallback<BaseDao>() {
        /**
         * Rows match by typeId alone, so any two rows of the same type are paired and
         * areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: BaseDao, newItem: BaseDao): Boolean {
            return oldItem.typeId == newItem.typeId
        }

        override fun areContentsTheSame(oldItem: BaseDao, newItem: BaseDao): Boolean {
            // For example two HistoryDao rows both with word "cat" count as unchanged, while "cat"
            // then "dog" is a change; pairs of other types, such as TitleLinkDao or RandomWordDao,
            // fall to false and are always rebound.
            return when {
                oldItem is TitleDao && newItem is TitleDao -> {
                    oldItem.title == newItem.title
                }
                oldItem is HistoryDao && newItem is HistoryDao -> {
                    oldItem.word == newItem.word
                }
                oldItem is BlogDao && newItem is BlogDao -> {
                    oldItem.title == newItem.title && oldItem.link == newItem.link
                }
                else -> false
            }
        }
    }
}
