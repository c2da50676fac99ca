/*
 * Holds a custom tab's title, a fragment factory and its id, tagId and tabHru.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment

data class TagCustomPageUIModel(
    override val title: String,
    override val fragment: () -> Fragment,
    val id: String,
    val tagId: String,
    val tabHru: String,
) : TagTabUIModel
