package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.DisplayableItem

/** The person statistics list, item by item, as the screen draws it. */
data class PersonRenderItems(val items: List<DisplayableItem> = emptyList())
