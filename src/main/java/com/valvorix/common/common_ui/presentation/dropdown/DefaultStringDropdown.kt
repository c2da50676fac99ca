/*
 * Builds a dropdown from a plain Dialog holding a vertical list of text rows, with optional thin
 * dividers between them. Each tap reports the row's index through onCommonAction. onDismiss runs
 * whenever the dialog closes, whether after a selection or otherwise. The list is measured before
 * showing so the window can be placed above the anchor by the list's own height.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/** A list of texts in a window by its anchor, above it when asked; a tap on one hands on its index. */
class DefaultStringDropdown {

    /**
     * horizontalOffsetDp is converted to pixels and added to the anchor's left edge.
     */
    class DefaultStringDropdownBuilder(
        val showAboveAnchor: Boolean,
        val items: List<String>,
        val showDividers: Boolean,
        val highlightSelected: Boolean,
        val horizontalOffsetDp: Int,
        val dismissOnSelect: Boolean,
    )

    fun show(anchorView: View, builder: DefaultStringDropdownBuilder, onCommonAction: (Int) -> Unit, onDismiss: () -> Unit): Dialog {
        val context = anchorView.context
        val dialog = Dialog(context)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        builder.items.forEachIndexed { index, title ->
            if (builder.showDividers && index > 0) list.addView(View(context).apply { setBackgroundColor(Color.LTGRAY) }, ViewGroup.LayoutParams.MATCH_PARENT, 1)
            list.addView(TextView(context).apply {
                text = title
                textSize = 16f
                setPadding(context.dpToPx(24), context.dpToPx(14), context.dpToPx(24), context.dpToPx(14))
                setOnClickListener {
                    // The tapped text stays marked while the window closes.
                    if (builder.highlightSelected) setBackgroundColor(Color.LTGRAY)
                    onCommonAction(index)
                    // With dismissOnSelect false the dialog stays open, and any row can be tapped
                    // again.
                    if (builder.dismissOnSelect) dialog.dismiss()
                }
            })
        }
        dialog.setContentView(list)
        dialog.setOnDismissListener { onDismiss() }
        /**
         * Measuring with no limits gives the list's full natural height. That height is needed to
         * place the window's top that far above the anchor.
         */
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        /**
         * Fills the array with the anchor's top-left corner in screen coordinates.
         */
        val anchor = IntArray(2).also(anchorView::getLocationOnScreen)
        dialog.window?.let { window ->
            window.attributes = window.attributes.apply {
                // TOP or START makes x and y offsets from the top-left, matching the coordinates
                // from getLocationOnScreen.
                gravity = Gravity.TOP or Gravity.START
                x = anchor[0] + context.dpToPx(builder.horizontalOffsetDp)
                // Example: an anchor top at y 600, 48 px high, with a 300 px list gives y 300
                // above the anchor or 648 below it.
                y = if (builder.showAboveAnchor) anchor[1] - list.measuredHeight else anchor[1] + anchorView.height
            }
        }
        dialog.show()
        return dialog
    }
}
