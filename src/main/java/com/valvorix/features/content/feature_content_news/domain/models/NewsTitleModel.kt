/*
 * Holds a news item's title, authors, label and timestamp; each instance passes a new random UUID
 * as its id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.BaseDisplayableItem
import java.util.UUID

data class NewsTitleModel(
    val title: String,
    val authors: List<String>,
    val specialLabel: String,
    val dateTime: Long
) : BaseDisplayableItem(UUID.randomUUID().toString()) {

    fun hasMultipleAuthors() = authors.size > 1
}
