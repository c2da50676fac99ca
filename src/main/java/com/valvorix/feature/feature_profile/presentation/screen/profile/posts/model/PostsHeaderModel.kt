package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model

import com.valvorix.common.common_models.domain.DisplayableItem

/** A user's name and how many posts they wrote, as the header says it. */
data class PostsHeaderModel(private val title: String, override val id: String = "posts_header") : DisplayableItem {
    fun text() = title
}
