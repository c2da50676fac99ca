package com.valvorix.common.common_ui.presentation.ui_model.squad

import androidx.annotation.StringRes

/** One order a list can be sorted in, named by [titleRes]; [isSelected] for the one in use. */
data class SquadSortItem(val id: String, @StringRes val titleRes: Int, val isSelected: Boolean)
