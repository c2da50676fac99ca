/*
 * Renders the countries tab of the match center from a MatchCenterCountriesScreenState, which
 * supplies everything it shows. It picks one of four layouts: a skeleton while loading, an error
 * view with retry, an empty placeholder, or the data layout. The data layout stacks three things
 * in one pull-to-refresh box: the lazy list of render items, a full-height search bottom sheet,
 * and the refresh indicator. Every user action is passed upward as a callback; the only local
 * state is remembered UI state such as sheet, scroll and pull state. One list composable draws
 * both the main items and the sheet's search results, choosing a view from each item's runtime
 * type.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.launch

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.SimpleTitleView
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.match_center.SearchButton
import com.valvorix.common.common_ui.presentation.compose.common.match_center.SearchField
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.bindScreenState
import com.valvorix.common.common_ui.presentation.compose.extensions.contentInsets
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberListFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberScreenState
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.render.RenderItems
import com.valvorix.common.common_ui.presentation.ui_model.text.TextItem
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.MatchCenterCountriesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.EmptySearchResultItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.SearchItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.TopCountriesWidgetItem
import compose.AppTheme
import compose.TextStyles

/**
 * The branches are checked in order, so the load type wins over content. With LOADING and a
 * non-empty item list, the skeleton is still shown. The empty placeholder is reached only when the
 * type is neither LOADING nor ERROR.
 */
@Composable
internal fun MatchCenterCountriesScreen(
    scrollState: LazyListState,
    state: MatchCenterCountriesScreenState,
    onSearchTextChanged: (String) -> Unit,
    onCountryClick: (CountryItem) -> Unit,
    onSearchButtonClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRefresh: () -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    when {
        state.loadUIStateType == LoadUIStateType.LOADING -> {
            ScreenLoadingView()
        }

        state.loadUIStateType == LoadUIStateType.ERROR -> {
            ErrorView(onRetryClick = onRetryClick)
        }

        // Only the main renderItems are checked here. While they are empty, CountriesScreenData is
        // not composed, so the search sheet cannot appear even if showModalBottomSheet is set.
        state.renderItems.items.isEmpty() -> {
            EmptyStateView(
                iconRes = R.drawable.ic_empty_placeholder,
                textRes = StringsR.string.countries_empty_message
            )
        }

        else -> {
            CountriesScreenData(
                scrollState = scrollState,
                state = state,
                onSearchTextChanged = onSearchTextChanged,
                onSearchButtonClick = onSearchButtonClick,
                onCountryClick = onCountryClick,
                onRefresh = onRefresh,
                onBottomDialogDismiss = onBottomDialogDismiss
            )
        }
    }
}

/**
 * Draws the main list, then the sheet, then the indicator, so each later child paints over the
 * earlier ones inside the shared Box. The search button callback goes only to the main list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CountriesScreenData(
    scrollState: LazyListState,
    state: MatchCenterCountriesScreenState,
    onSearchTextChanged: (String) -> Unit,
    onSearchButtonClick: () -> Unit,
    onCountryClick: (CountryItem) -> Unit,
    onRefresh: () -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    val screenState = rememberScreenState()
    // refreshing is fixed at false, so the indicator is never held in its refreshing position. A
    // pull past the threshold calls onRefresh, and the indicator then springs back; any loading
    // progress must come through state.loadUIStateType instead.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = onRefresh
    )
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)
        .bindScreenState(screenState)) {
        CountriesList(scrollState, state.renderItems, onCountryClick, onSearchButtonClick)
        SearchCountriesPopup(
            state = state,
            onSearchTextChanged = onSearchTextChanged,
            onCountryClick = onCountryClick,
            onBottomDialogDismiss = onBottomDialogDismiss
        )
        // Placed last and aligned to TopCenter so it overlaps the top of the list rather than
        // pushing it down.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = ColorTokens.color(AppTheme.indicatorColor)
        )
    }
}

/**
 * Bottom sheet with the country search field and the matching countries,
 * shown while [MatchCenterCountriesScreenState.showModalBottomSheet] is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchCountriesPopup(
    state: MatchCenterCountriesScreenState,
    onSearchTextChanged: (String) -> Unit,
    onCountryClick: (CountryItem) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded, the sheet moves only between hidden and fully expanded.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The sheet exists in composition only while this flag is true. Clearing the flag removes the
    // sheet.
    if (state.showModalBottomSheet) {
        // The effect is keyed on Unit, so it starts once each time this branch enters composition,
        // not on every recomposition. The branch is skipped when the sheet already reads Expanded.
        if (sheetState.currentValue != androidx.compose.material3.SheetValue.Expanded) {
            LaunchedEffect(Unit) {
                sheetState.expand()
            }
        }
        // onDismissRequest fires on a swipe down or a scrim tap, and only reports it. The caller
        // must clear showModalBottomSheet, or the sheet stays composed.
        androidx.compose.material3.ModalBottomSheet(
            onDismissRequest = { onBottomDialogDismiss() },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            containerColor = ColorTokens.color(AppTheme.sheetBackgroundColor)
        ) {
            Column {
                Row(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(StringsR.string.search_countries_title),
                        color = ColorTokens.color(AppTheme.titleTextColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.titleStyle
                    )
                    // The weighted spacer takes all leftover width, pushing the close icon to the
                    // end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Because size comes before appClickable and padding, the touch area covers
                    // the full 24dp and the icon is drawn inset 3dp inside it.
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Close",
                        modifier = Modifier.size(24.dp)
                            .appClickable {
                                // hide() suspends until the hide animation finishes, so the caller
                                // clears the flag only after the sheet is hidden. If the coroutine
                                // is cancelled first, onBottomDialogDismiss is not called.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onBottomDialogDismiss()
                                }
                            }
                            .padding(3.dp),
                        tint = ColorTokens.color(AppTheme.iconColor)
                    )
                }
                VerticalSpacer(16.dp)
                // The field shows state.searchText, so typed text appears only after the caller
                // updates the state through onSearchTextChanged.
                SearchField(
                    text = state.searchText,
                    onValueChange = onSearchTextChanged)
                // A fresh list state is remembered inside the sheet content, so the results start
                // scrolled to the top whenever the sheet is composed again, independent of the
                // main list. No search callback is given here.
                CountriesList(
                    scrollState = rememberLazyListState(),
                    renderItems = state.modalBottomSheetRenderItems,
                    onCountryClick = onCountryClick
                )
            }
        }

    }
}

/**
 * Each row is keyed by its item id, so ids must be unique within one RenderItems; LazyColumn
 * rejects duplicate keys. Using the item class as contentType limits composition reuse to rows of
 * the same type.
 */
@Composable
private fun CountriesList(
    scrollState: LazyListState,
    renderItems: RenderItems,
    onCountryClick: (CountryItem) -> Unit,
    onSearchButtonClick: (() -> Unit)? = null
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        flingBehavior = rememberListFlingBehavior()
    ) {
        items(
            count = renderItems.items.size,
            key = { index -> renderItems.items[index].id },
            contentType = { index -> renderItems.items[index]::class }
        ) { index ->
            val item = renderItems.items[index]
            // Item types not listed here take a slot and a key but draw nothing. SearchItem
            // receives onSearchButtonClick, which is null in the sheet. Both ad banner views get
            // the same screen key string.
            when (item) {
                is TopCountriesWidgetItem -> TopCountriesWidget(item = item, onCountryClick = onCountryClick)
                is SearchItem -> SearchButton(onClick = onSearchButtonClick)
                is CountryItem -> CountryItemView(item = item, onClick = onCountryClick)
                is EmptySearchResultItem -> EmptySearchResultView()
                is SpaceUIModel -> VerticalSpacer(item.height.dp)
                is AdHeaderBannerUiModel -> AdHeaderBannerView(
                    screenKey = "match_center_countries_screen",
                    uiModel = item
                )

                is AdBannerUiModel -> AdFooterBannerView(
                    screenKey = "match_center_countries_screen",
                    uiModel = item
                )

                is TextItem -> SimpleTitleView(model = item)
                else -> {}
            }
        }
    }
}

/**
 * Skeleton shown while loading: a rounded strip with five blank 64 by 60 dp slots, then a rounded
 * panel of placeholder bars.
 */
@Composable
private fun ScreenLoadingView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .contentInsets()
    ) {
        VerticalSpacer(16.dp)
        // The padding, background, padding order insets the rounded background 8dp from the edges
        // and the content a further 8dp inside it.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
                .fillMaxWidth()
        ) {
            // These spacers have no background, so they only reserve space in the strip.
            repeat(5) {
                Spacer(
                    modifier = Modifier
                        .size(width = 64.dp, height = 60.dp),
                )
            }
        }
        VerticalSpacer(16.dp)
        Column(
            modifier = Modifier
                .padding(8.dp)
                .mainBackground(BackgroundMainType.ROUNDED)
                .padding(8.dp)
                .fillMaxWidth()
        ) {
            // Each of the twenty passes adds a 1dp gap and a 40dp bar, 41dp each, so the bars
            // alone take 20 × 41 = 820dp. That can exceed the screen height, which is why the
            // outer Column scrolls vertically.
            repeat(20) {
                Spacer(modifier = Modifier.height(1.dp).fillMaxWidth())
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .background(
                            color = ColorTokens.color(AppTheme.placeholderColor),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .fillMaxWidth()
                )
            }
        }
    }
}
