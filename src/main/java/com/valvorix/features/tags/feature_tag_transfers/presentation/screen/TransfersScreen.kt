/*
 * Renders a transfers tab as one lazily built list, drawn entirely from TransfersState; every user
 * action goes back to the caller through a callback. The list opens with one chip per transfer
 * window. One block then depends on the load state: a spinner, an error view with retry, an empty
 * message, or the transfer rows. News rows and a show-more button follow no matter what that state
 * is. Fee and date captions come from a TransfersWidgetUIMapper that is built once per context.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.transfers.Transfer
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ChoiceChips
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.SimpleTitleView
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import compose.AppTheme
import compose.TextStyles

/** The windows to choose from, the chosen window's transfers (a player opens their page), then the transfer news. */
@Composable
internal fun TransfersScreen(
    state: TransfersState,
    onPeriodSelect: (Int) -> Unit,
    onPlayerClick: (Transfer) -> Unit,
    onNewsClick: (String) -> Unit,
    onShowMoreClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context, so the mapper and its ResourceManager are rebuilt only when the context
    // changes, not on every recomposition.
    val format = remember(context) { TransfersWidgetUIMapper(ResourceManager(context)) }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // Chip titles follow the order of state.periods, so the index handed to onPeriodSelect
            // is a position in that list. Any window other than SUMMER uses the winter string, and
            // each title is formatted with the period's year.
            ChoiceChips(
                titles = state.periods.map { stringResource(if (it.window == TransferWindowType.SUMMER) R.string.transfers_summer else R.string.transfers_winter, it.year) },
                selected = state.selectedPeriod,
                onSelect = onPeriodSelect,
            )
        }
        // Only this block reads loadState. The news section below is drawn in every state, so news
        // stays visible while transfers load or fail.
        when (state.loadState) {
            LoadUIStateType.LOADING -> item { Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() } }
            LoadUIStateType.ERROR -> item { ErrorView(onRetryClick) }
            // The empty message appears only after a load finished in NONE with no rows. While
            // LOADING, any transfers still in state are not drawn.
            LoadUIStateType.NONE -> if (state.transfers.isEmpty()) {
                item { Text(stringResource(R.string.transfers_empty), style = TextStyles.body, modifier = Modifier.padding(16.dp)) }
            } else {
                // No key is given, so transfer rows are identified by their position in the list.
                items(state.transfers) { transfer ->
                    Column(Modifier.fillMaxWidth().clickable { onPlayerClick(transfer) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(transfer.playerName, style = TextStyles.widgetHeader, color = themedColor(AppTheme.headerText))
                        // A null origin team shows as a dash, for example "— → Club B".
                        Text("${transfer.fromTeam ?: "—"} → ${transfer.toTeam}", style = TextStyles.body, color = themedColor(AppTheme.headerText))
                        // Empty parts are filtered out before joining. With only a date the
                        // caption is just the date, with no " · ". If both parts are empty, the
                        // caption is an empty string.
                        Text(listOf(format.formatFee(transfer.fee, transfer.currency), format.formatDate(transfer.date)).filter { it.isNotEmpty() }.joinToString(" · "), style = TextStyles.caption)
                    }
                    Divider()
                }
            }
        }
        // The header shows only when news exists. The items call below still runs on an empty list
        // and simply adds nothing.
        if (state.news.isNotEmpty()) item { SimpleTitleView(TextItem("news", stringResource(R.string.transfers_news))) }
        // Rows are keyed by news id, so appended pages keep the identity of rows already shown.
        // Ids must be unique across all loaded pages, because LazyColumn rejects duplicate keys.
        items(state.news, key = { it.id }) { news ->
            Text(news.title, style = TextStyles.body, modifier = Modifier.fillMaxWidth().clickable { onNewsClick(news.id) }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        // Shown whenever the last news page came back full, whatever the transfers load state is.
        if (state.canShowMore) item { TextButton(onClick = onShowMoreClick) { Text(stringResource(R.string.transfers_show_more)) } }
    }
}
