/*
 * Holds a standard tab's title, a fragment factory and the TagsTab it represents.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagsTab

data class TagPageUIModel(
    override val title: String,
    override val fragment: () -> Fragment,
    val tab: TagsTab,
) : TagTabUIModel
