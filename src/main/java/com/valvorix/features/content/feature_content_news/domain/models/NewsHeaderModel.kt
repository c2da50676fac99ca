package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.DisplayableItem

/**
 * Модель информации, которую будем отображать в хедере
 *
 * @property id id новости
 * @property commentsCount кол-во комментариев
 */
data class NewsHeaderModel(
    override val id: String,
    val url: String,
    val commentsCount: Int
) : DisplayableItem
