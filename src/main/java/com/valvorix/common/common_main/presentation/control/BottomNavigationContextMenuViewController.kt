package com.valvorix.common.common_main.presentation.control

import android.view.View
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/** The menu of a bottom tab's sections, shown on a long press of the tab. */
interface BottomNavigationContextMenuViewController {
    fun showContextMenu(anchorView: View, tab: BottomTabs, onItemSelected: (BottomNavContextMenuItem) -> Unit)
}
