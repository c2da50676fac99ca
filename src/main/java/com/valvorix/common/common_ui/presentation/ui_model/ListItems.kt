package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.DisplayableItem

/** Where a list was scrolled to, to restore it. */
data class ListScrollPosition(val firstVisibleItemIndex: Int = 0, val firstVisibleItemScrollOffset: Int = 0)

/** Empty vertical space of [height] dp in a list. */
data class SpaceUIModel(override val id: String, val height: Int) : DisplayableItem

/** The icons of results and rank changes, by their type. */
class ResultsPainters(val map: Map<Any, androidx.compose.ui.graphics.painter.Painter>)

/** The card background of a list block: rounded on its own, flat when joined to its neighbours, bottom-rounded when it ends them. */
enum class BackgroundMainType { ROUNDED, FLAT, BOTTOM_ROUNDED }
