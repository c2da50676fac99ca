/*
 * Pairs a tab title with a RedirectDirection instead of a fragment.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.model

data class TagRedirectTabUIModel(
    override val title: String,
    val direction: RedirectDirection,
) : TagTitledUIModel
