package com.valvorix.common.common_ui.presentation.ui_model.table

/** A cup's pair (a tie) as a table shows it, open on its matches or closed. */
data class TableUIModel(val id: String, val title: String, val isExpanded: Boolean)
