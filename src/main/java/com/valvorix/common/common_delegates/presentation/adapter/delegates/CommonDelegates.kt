package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ItemRowBinding
import com.valvorix.common.common_models.domain.DisplayableItem
import org.talnotix.inter.R

/** A list's empty state, with the text that says what is missing. */
data class EmptyItem(val text: String, override val id: String = "empty") : DisplayableItem

/** A list that could not load, with its message. */
data class ErrorItem(val error: ErrorModel, override val id: String = "error") : DisplayableItem

data class ErrorModel(val message: String)

/** A failed next page at a list's bottom. */
data class BottomErrorItem(val error: ErrorModel, override val id: String = "bottom_error") : DisplayableItem

object BottomProgressItem : DisplayableItem { override val id = "bottom_progress" }

object DividerItem : DisplayableItem { override val id = "divider" }

/** A row delegate for the items [on] accepts: [content] shows the row's parts that the item has; the others stay hidden. */
inline fun <reified I : DisplayableItem> rowDelegate(
    noinline on: (DisplayableItem) -> Boolean = { it is I },
    noinline content: ItemRowBinding.(I) -> Unit,
) = adapterDelegateViewBinding<I, DisplayableItem, ItemRowBinding>({ inflater, parent -> ItemRowBinding.inflate(inflater, parent, false) }, { item, _, _ -> on(item) }) {
    bind {
        listOf(binding.title, binding.text, binding.action1, binding.action2, binding.action3, binding.action4, binding.action5).forEach { it.show(null) }
        binding.content(item)
    }
}

/** Shows [text] (hidden when null), tappable when [onClick] is given. */
fun TextView.show(text: CharSequence?, onClick: (() -> Unit)? = null) {
    this.text = text
    isVisible = text != null
    setOnClickListener(onClick?.let { { _ -> it() } })
    isClickable = onClick != null
}

object CommonDelegates {

    fun emptyDelegate() = rowDelegate<EmptyItem> { text.show(it.text) }

    fun errorDelegate(retryClickListener: () -> Unit) = rowDelegate<ErrorItem> {
        text.show(it.error.message)
        action1.show(root.context.getString(R.string.content_retry), retryClickListener)
    }

    fun errorRetryDelegate(retryLoadClickListener: () -> Unit) = errorDelegate(retryLoadClickListener)

    fun dividerDelegate() = rowDelegate<DividerItem> { }

    /** The next page's progress; showing it asks for that page. */
    fun bottomProgressDelegate(onDiscussionsBottomProgressVisible: () -> Unit) = rowDelegate<BottomProgressItem> {
        text.show(root.context.getString(R.string.content_loading))
        onDiscussionsBottomProgressVisible()
    }

    fun bottomErrorDelegate(onRetryClick: (ErrorModel) -> Unit) = rowDelegate<BottomErrorItem> { item ->
        text.show(item.error.message)
        action1.show(root.context.getString(R.string.content_retry)) { onRetryClick(item.error) }
    }
}
