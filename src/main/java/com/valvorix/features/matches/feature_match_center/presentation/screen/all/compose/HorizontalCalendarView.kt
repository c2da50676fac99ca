/*
 * Draws a row of day chips from CalendarData, with a button for the full calendar below it. The
 * chip at focusedIndex is highlighted, and days listed in matchDays get a dot. Taps report the
 * day's timestamp upward. The caller owns the LazyListState, so it can scroll the strip.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.CalendarData
import compose.AppTheme
import compose.TextStyles
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The days around the chosen one, a dot under those with matches, and the way to the full calendar. */
@Composable
internal fun HorizontalCalendarView(
    calendarData: CalendarData,
    horizontalCalendarScrollState: LazyListState,
    onSelectedCalendarItem: (Long) -> Unit,
    onShowFullCalendarClick: () -> Unit,
) {
    // Formats in UTC, so a UTC-midnight day prints as its own date: 0L shows as 01.01.
    val format = SimpleDateFormat("dd.MM", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        LazyRow(state = horizontalCalendarScrollState) {
            itemsIndexed(calendarData.days) { index, day ->
                val isSelected = index == calendarData.focusedIndex
                // The outer padding keeps a 4dp gap outside both the highlight and the touch area;
                // the inner padding sits inside both.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(4.dp)
                        .background(if (isSelected) themedColor(AppTheme.indicatorColor) else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { onSelectedCalendarItem(day) }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                ) {
                    val color = if (isSelected) Color.White else themedColor(AppTheme.headerText)
                    Text(text = format.format(day), style = TextStyles.body, color = color)
                    // A blank on days without matches keeps every chip the same height. The dot
                    // needs an exact match, so both lists must hold the same UTC midnights.
                    Text(text = if (day in calendarData.matchDays) "•" else " ", style = TextStyles.body, color = color)
                }
            }
        }
        TextButton(onClick = onShowFullCalendarClick) { Text(stringResource(R.string.match_center_full_calendar)) }
    }
}
