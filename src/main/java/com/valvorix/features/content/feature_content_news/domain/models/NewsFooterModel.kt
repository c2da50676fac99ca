package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.BaseDisplayableItem
import java.util.UUID

/**
 * Model that represent footer
 * @property newsId - Identifier of news
 */
data class NewsFooterModel(
    val newsId: String,
    val newsUrl: String,
    val commentsCount: Int
) : BaseDisplayableItem(UUID.randomUUID().toString())
