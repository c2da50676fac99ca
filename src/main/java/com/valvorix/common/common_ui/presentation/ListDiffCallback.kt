package com.valvorix.common.common_ui.presentation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.DisplayableItem

/** A list's rows are the same row when their ids are, and unchanged when they are equal. */
class ListDiffCallback<T : DisplayableItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
