package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment

/** An entry of a tag page's tab row. */
interface TagTitledUIModel {
    val title: String
}

/** A tab row entry with a page in the pager. */
interface TagTabUIModel : TagTitledUIModel {
    val fragment: () -> Fragment
}

/** Where a redirect tab leads. */
sealed class RedirectDirection {
    data class RedirectDirectionHru(val url: String) : RedirectDirection()
    data object Squad : RedirectDirection()
}
