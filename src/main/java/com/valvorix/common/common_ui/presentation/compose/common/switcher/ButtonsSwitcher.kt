/*
 * Two- and three-button segmented switchers in one row. The chosen button is drawn on a rounded
 * hint-coloured background. Both build their buttons through SwitcherButton, which splits the
 * width evenly and hands the selection flag to the caller's content. They hold no state: a tap
 * only reports through onSelect, and the highlight moves once the caller passes the new selection
 * back.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.resolve
import compose.AppTheme

/** Buttons side by side of which one is selected; each button's content is told whether it is the selected one. */
@Composable
fun ThreeButtonsSwitcher(
    modifier: Modifier,
    selectedIndex: Int,
    horizontalPadding: Dp,
    firstButton: @Composable (Boolean) -> Unit,
    secondButton: @Composable (Boolean) -> Unit,
    thirdButton: @Composable (Boolean) -> Unit,
    onSelect: (Int) -> Unit,
) {
    Row(modifier.padding(horizontal = horizontalPadding)) {
        // A button's place in this list is its index. With selectedIndex 1, secondButton is
        // highlighted, and a tap on thirdButton calls onSelect(2). An index outside 0 to 2
        // highlights none.
        listOf(firstButton, secondButton, thirdButton).forEachIndexed { index, button ->
            SwitcherButton(index == selectedIndex, { onSelect(index) }, button)
        }
    }
}

/**
 * Here selected true means the first button is chosen, so exactly one of the two is always
 * highlighted. A tap reports true or false even when that button is already chosen.
 */
@Composable
fun TwoButtonsSwitcher(
    modifier: Modifier,
    selected: Boolean,
    horizontalPadding: Dp,
    firstButton: @Composable (Boolean) -> Unit,
    secondButton: @Composable (Boolean) -> Unit,
    onSelect: (Boolean) -> Unit,
) {
    Row(modifier.padding(horizontal = horizontalPadding)) {
        SwitcherButton(selected, { onSelect(true) }, firstButton)
        SwitcherButton(!selected, { onSelect(false) }, secondButton)
    }
}

@Composable
private fun RowScope.SwitcherButton(isSelected: Boolean, onClick: () -> Unit, content: @Composable (Boolean) -> Unit) {
    Box(
        Modifier.weight(1f).height(36.dp)
            .background(if (isSelected) AppTheme.hintBackground.resolve() else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
    ) { content(isSelected) }
}
