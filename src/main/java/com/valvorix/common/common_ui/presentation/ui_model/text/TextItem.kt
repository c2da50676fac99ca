package com.valvorix.common.common_ui.presentation.ui_model.text

import com.valvorix.common.common_models.domain.DisplayableItem

/** A title line in a list. */
data class TextItem(override val id: String, val text: String) : DisplayableItem
