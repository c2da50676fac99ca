package com.valvorix.common.common_ui.presentation.ui_model.render

import com.valvorix.common.common_models.domain.DisplayableItem

/** The items a list screen renders, in order. */
data class RenderItems(val items: List<DisplayableItem> = emptyList())
