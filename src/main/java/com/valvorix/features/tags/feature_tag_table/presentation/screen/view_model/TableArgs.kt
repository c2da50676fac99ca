package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory

/** The table tab's arguments: its tag, the tag's category and its object's id. */
internal data class TableArgs(val tagId: String, val tagCategory: TagCategory, val tagObjectId: String)
