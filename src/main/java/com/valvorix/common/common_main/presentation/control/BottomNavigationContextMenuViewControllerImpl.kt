/*
 * Shows a context menu for a bottom navigation tab. The menu is a dropdown of entries opened above
 * the tab, shown together with a separate popup that holds a tinted snapshot of the tab placed
 * exactly over it. showContextMenu links the two popups so that closing either one closes the
 * other, and it reports the chosen entry to the caller. PROFILE, MATCHES and TEAM have fixed entry
 * sets. MAIN adds one extra entry when the app is not the lite type, and every other tab gets no
 * menu at all.
 */
package com.valvorix.common.common_main.presentation.control

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_resources.R as CommonResourcesR
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class BottomNavigationContextMenuViewControllerImpl(
    private val appTypeHolder: AppTypeHolder,
) : BottomNavigationContextMenuViewController {
    /**
     * The dropdown shows the items' titles in list order, so the index it reports maps straight
     * back to the matching entry in items.
     */
    override fun showContextMenu(anchorView: View, tab: BottomTabs, onItemSelected: (BottomNavContextMenuItem) -> Unit) {
        val items = createMenuItems(tab, anchorView.resources)
        // Tabs without an entry set produce an empty list, and in that case neither popup is
        // created.
        if (items.isEmpty()) return

        // The variable is declared before the dropdown because onDismiss refers to it, but it is
        // only assigned after the dropdown is shown. If the dropdown is dismissed before the
        // assignment, the ?. call does nothing.
        var popupWindow: PopupWindow? = null

        val dropdown = DefaultStringDropdown().show(
            anchorView = anchorView,
            builder = DefaultStringDropdown.DefaultStringDropdownBuilder(
                showAboveAnchor = true,
                items = items.map { it.title },
                showDividers = true,
                highlightSelected = true,
                horizontalOffsetDp = 8,
                dismissOnSelect = true,
            ),
            onCommonAction = { index -> onItemSelected(items[index]) },
            onDismiss = { popupWindow?.dismiss() },
        )
        // The snapshot popup is created after the dropdown has been shown, so both are open at the
        // same time.
        popupWindow = anchorView.showContextMenuPopup()

        // Closing the snapshot popup, for example by tapping it, cancels the dropdown. Together
        // with onDismiss above, this makes the dismissal work in both directions.
        popupWindow?.setOnDismissListener { dropdown.cancel() }
    }

    /**
     * Four tabs are mapped to entry lists, and any other BottomTabs value falls through to an
     * empty list.
     */
    private fun createMenuItems(tab: BottomTabs, resources: Resources): List<BottomNavContextMenuItem> {
        return when (tab) {
            BottomTabs.PROFILE -> createProfileTabItems(tab, resources)
            BottomTabs.MATCHES -> createMatchesTabItems(tab, resources)
            BottomTabs.TEAM -> createTeamTabItems(tab, resources)
            BottomTabs.MAIN -> createMainTabItems(tab, resources)
            else -> emptyList()
        }
    }

    private fun createProfileTabItems(tab: BottomTabs, resources: Resources): List<BottomNavContextMenuItem> {
        return listOf(
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.POSTS,
                title = resources.getString(CommonStringsR.string.G8)
            ),
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.SETTINGS,
                title = resources.getString(CommonStringsR.string.Y9)
            ),
        )
    }

    private fun createMatchesTabItems(tab: BottomTabs, resources: Resources): List<BottomNavContextMenuItem> {
        return listOf(
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.CALENDAR,
                title = resources.getString(CommonStringsR.string.B0)
            ),
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.RESULTS,
                title = resources.getString(CommonStringsR.string.A9)
            ),
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.TABLE,
                title = resources.getString(CommonStringsR.string.Ea)
            ),
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.MATCH_CENTER,
                title = resources.getString(CommonStringsR.string.v5)
            ),
        )
    }

    private fun createTeamTabItems(tab: BottomTabs, resources: Resources): List<BottomNavContextMenuItem> {
        return listOf(
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.LINE_UP,
                title = resources.getString(CommonStringsR.string.b5)
            ),
            BottomNavContextMenuItem(
                tab = tab,
                type = BottomNavContextMenuType.TRANSFERS,
                title = resources.getString(CommonStringsR.string.sb)
            ),
        )
    }

    private fun createMainTabItems(tab: BottomTabs, resources: Resources): List<BottomNavContextMenuItem> {
        // buildList is used so that the last entry can be added conditionally.
        return buildList {
            add(
                BottomNavContextMenuItem(
                    tab = tab,
                    type = BottomNavContextMenuType.CLUB_FEED,
                    title = resources.getString(CommonStringsR.string.r1),
                )
            )
            add(
                BottomNavContextMenuItem(
                    tab = tab,
                    type = BottomNavContextMenuType.POSTS,
                    title = resources.getString(CommonStringsR.string.s1),
                )
            )
            // FOOTBALL_NEWS is added only when the app is not the lite type. The lite MAIN menu
            // therefore has two entries, and the other app types have three.
            if (appTypeHolder.isLite().not()) {
                add(
                    BottomNavContextMenuItem(
                        tab = tab,
                        type = BottomNavContextMenuType.FOOTBALL_NEWS,
                        title = resources.getString(CommonStringsR.string.t1),
                    )
                )
            }
        }
    }

    // Shows a tinted snapshot of the anchor view in a popup placed exactly over it
    private fun View.showContextMenuPopup(): PopupWindow {
        // The bitmap matches the view's current size. The view must already be laid out with a
        // non-zero width and height, because Bitmap.createBitmap throws IllegalArgumentException
        // for a size of zero.
        val width = width
        val height = height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // With SRC_IN, the filter keeps each pixel's alpha and replaces its color with the tint.
        // Any drawn shape therefore becomes a silhouette in the tint color.
        val paint = Paint().apply {
            val tintColor = ContextCompat.getColor(context, CommonResourcesR.color.q0)
            colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
        // The view first renders itself into the bitmap. Next, the bitmap is drawn back onto its
        // own canvas through the tinted paint. This composites the tint over the original pixels,
        // so fully opaque areas become solid tint.
        draw(canvas)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        val imageView = AppCompatImageView(context).apply {
            setImageBitmap(bitmap)
        }

        // The window is not focusable, and WRAP_CONTENT sizes it to the snapshot image.
        return PopupWindow(
            imageView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            // Tapping the snapshot dismisses this window, which triggers the dismiss listener set
            // in showContextMenu and cancels the dropdown.
            imageView.setOnClickListener { dismiss() }
            // showAsDropDown places the window below the view, and the y offset of -height lifts
            // it by the view's own height. For a 56 px tall tab, the top edge lands at the
            // anchor's bottom minus 56, which is exactly the tab's top.
            showAsDropDown(this@showContextMenuPopup, 0, -height, 0)
        }
    }
}
