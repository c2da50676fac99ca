/*
 * Renders a person's tag statistics screen with Jetpack Compose, choosing a content list, an empty
 * view, a shimmer skeleton or an error view from the state's loading state. The content list is a
 * LazyColumn of mixed render items, each sent by its runtime type to its own row composable. Table
 * rows, the total row and match items share one horizontal ScrollState, so their columns scroll
 * sideways together. The list position is restored from the state when the list is created and
 * reported back through a callback. A one-time hint tooltip is placed below the first match once
 * its window position is known, and a match stats bottom sheet is composed next to the whole
 * screen.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RStrings
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.common.FilterDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.HintTooltip
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.TagPersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.compose.extensions.OnLifecycleStop
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberListFlingBehavior
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmerEffect
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.SpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUiModel
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBannerView
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.FilterDropDownModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFiltersModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.WidgetHeaderModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableRowModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonMatchItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableTotalModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PlaceholderItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.SpacerItemModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import compose.TextStyles
import compose.AppTheme

/**
 * Stateless entry point: every input comes from state and every user action leaves through a
 * callback, so the caller owns loading, filtering, hint bookkeeping and navigation.
 */
@Composable
internal fun TagPersonStatisticsScreen(
    state: PersonStatisticsScreenState,
    onMatchClick: (String, String) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    onBottomSheetMatchClick: (String) -> Unit,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onFilterItemSelect: (selectedItem: Any?) -> Unit,
    onHintShown: () -> Unit,
    onHintDismiss: () -> Unit,
) {
    // The interop connection makes this Compose tree a nested scroll child of a hosting View
    // hierarchy, so scrolling the list can drive scroll-aware parent Views.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize()
            .background(color = themedColor(AppTheme.screenBackground))
    ) {
        // Any loading state other than the three handled here draws nothing inside the box, though
        // the bottom sheet below is still composed.
        when (state.loadingState) {
            // A finished load with an empty item list shows the empty view instead of a blank
            // LazyColumn; one with even a single item, such as a lone header, shows the list.
            LoadUIStateType.NONE -> if (state.renderItems.items.isNotEmpty()) {
                PersonStatisticsScreen(
                    initialScrollState = state.initialScrollState,
                    renderItems = state.renderItems,
                    onSaveScrollState = onSaveScrollState,
                    onMatchClick = onMatchClick,
                    onFilterItemSelect = onFilterItemSelect,
                    onHintShown = onHintShown,
                    onHintDismiss = onHintDismiss,
                    showPlayerStatsHint = state.showPlayerStatsHint,
                )
            } else {
                EmptyStateView(
                    iconRes = R.drawable.ic_statistics_empty,
                    textRes = RStrings.string.statistics_empty,
                )
            }

            // Static skeleton with fixed sizes; it does not reflect how many rows the real data
            // will have.
            LoadUIStateType.LOADING -> PersonStatisticsLoading()
            LoadUIStateType.ERROR -> ErrorView(
                onRetryClick = onRetryClick,
            )

            else -> Unit
        }
    }

    // Sits outside the Box and the when, so it is composed in every loading state; what it shows
    // depends only on bottomSheetRenderItems.
    TagPersonMatchStatsBottomSheet(
        renderItems = state.bottomSheetRenderItems,
        onDismiss = onBottomSheetDismiss,
        onMatchClick = onBottomSheetMatchClick,
    )
}

/**
 * The opt-in is needed for pointerInteropFilter, which Compose marks as experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PersonStatisticsScreen(
    initialScrollState: ListScrollPosition,
    modifier: Modifier = Modifier,
    renderItems: PersonRenderItems,
    onSaveScrollState: (ListScrollPosition) -> Unit,
    onMatchClick: (String, String) -> Unit,
    onFilterItemSelect: (selectedItem: Any?) -> Unit,
    onHintShown: () -> Unit,
    onHintDismiss: () -> Unit,
    showPlayerStatsHint: Boolean,
) {
    // Local UI state only: it is not saved, so after recreation the tooltip shows again only if
    // showPlayerStatsHint is still true.
    var showTooltip by remember { mutableStateOf(false) }
    // Unspecified until the first match item is laid out; the tooltip is held back while it stays
    // unset, for example when the first match is off screen at start.
    var firstMatchPosition by remember { mutableStateOf(Offset.Unspecified) }

    // Keyed on Unit, so it runs once per entry into composition and reads showPlayerStatsHint only
    // at that moment; later changes to the flag do not reopen the tooltip.
    LaunchedEffect(key1 = Unit) {
        if (showPlayerStatsHint) {
            showTooltip = true
            // Reported as soon as the flag is set, even though the tooltip appears only after the
            // first match has a position.
            onHintShown()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {
        // Shared horizontal scroll of all table rows
        val tableSyncScrollState = rememberScrollState()
        // The initial index and offset are used only when the state is first created; later
        // changes to initialScrollState do not move the list.
        val scrollState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialScrollState.firstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = initialScrollState.firstVisibleItemScrollOffset,
        )
        // The callback reads scrollState when it runs, so it reports the position at that time
        // rather than the one seen during composition.
        OnLifecycleStop {
            onSaveScrollState(
                ListScrollPosition(
                    scrollState.firstVisibleItemIndex,
                    scrollState.firstVisibleItemScrollOffset,
                )
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                // Any touch hides the tooltip without consuming the event
                .pointerInteropFilter {
                    // The state is written only when the tooltip is showing, which avoids a
                    // needless write on every touch. Returning false leaves the event unconsumed,
                    // so scrolling and clicks still reach the list.
                    if (showTooltip) showTooltip = false
                    false
                },
            state = scrollState,
            flingBehavior = rememberListFlingBehavior(),
        ) {
            // Keys must be unique across renderItems.items, because LazyColumn throws on duplicate
            // keys. Using the item class as contentType lets a composition be reused only for an
            // item of the same class.
            items(
                count = renderItems.items.size,
                key = { index -> renderItems.items[index].id },
                contentType = { index -> renderItems.items[index]::class }
            ) { index ->
                val item = renderItems.items[index]
                // Every item class in renderItems must have a branch here; any other class reaches
                // the else branch and throws while the list is composing.
                when (item) {
                    is SpaceUIModel -> VerticalSpacer(item.height.dp)
                    is WidgetHeaderModel -> PersonStatisticsWidgetHeaderView(item)
                    is PersonFiltersModel -> PersonStatisticsFiltersPanel(item, onFilterItemSelect)
                    is PersonTableRowModel -> PersonTableRowView(item, tableSyncScrollState)
                    is PersonTableTotalModel -> PersonTableTotalView(item, tableSyncScrollState)
                    is PersonMatchItemModel -> Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                if (item.isFirstMatch) {
                                    // Updated on every layout pass, including while scrolling, so
                                    // the tooltip follows the first match. If several items had
                                    // isFirstMatch set, the one laid out last would win.
                                    firstMatchPosition = coordinates.positionInWindow()
                                }
                            }
                    ) {
                        // The wrapper Box exists only to measure the item's position; the item
                        // view itself shares the table's horizontal scroll.
                        PersonMatchItemView(
                            model = item,
                            scrollState = tableSyncScrollState,
                            onMatchClick = onMatchClick,
                        )
                    }

                    is SpacerItemModel -> SpacerItemView(item)
                    is PlaceholderItemModel -> EmptyStateView(
                        modifier = Modifier.mainBackground(item.backgroundType),
                        iconRes = R.drawable.ic_statistics_empty,
                        textRes = RStrings.string.statistics_empty,
                    )

                    is AdBannerUiModel -> AdFooterBannerView(
                        screenKey = "person_statistics_screen",
                        uiModel = item,
                    )

                    is AdHeaderBannerUiModel -> AdHeaderBannerView(
                        screenKey = "person_statistics_screen",
                        uiModel = item,
                    )

                    else -> throw UnsupportedOperationException("Unknown item type ${item::class} in TagPersonStatisticsScreen LazyList")
                }
            }
        }
        // Both conditions are needed: the hint has been requested and the first match has been
        // measured. Example: at density 2.5, a first match at window y 400.0 gives 400 + 80 = 480
        // px.
        if (showTooltip && firstMatchPosition != Offset.Unspecified) {
            val tooltipOffsetY = (firstMatchPosition.y + dpToPx(32.dp)).toInt()
            val text = stringResource(RStrings.string.player_stats_hint)
            // x is fixed at 0 and y is in window pixels, both taken from the first match's window
            // position.
            HintTooltip(
                x = 0,
                y = tooltipOffsetY,
                text = text,
                onHide = {
                    showTooltip = false
                    onHintDismiss()
                },
            )
        }
    }
}

/**
 * The two padding calls wrap the background: the first sets the outer margin, then the rounded
 * background is drawn, and the second insets the content. The whole block then shimmers.
 */
@Composable
private fun PersonStatisticsLoading(modifier: Modifier = Modifier) {
    // verticalScroll lets the ten placeholder rows run past a short screen instead of being
    // squeezed.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .mainBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .shimmerEffect(),
    ) {
        // Placeholder for the widget header title, a 60 dp wide block inside a 100 dp wide row.
        Row(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .width(100.dp)
                .background(
                    color = themedColor(AppTheme.skeletonBackground),
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            Spacer(modifier = Modifier.height(40.dp).width(60.dp))
        }
        VerticalSpacer(16.dp)
        // Placeholder for the filter row: two 150 dp blocks split by a 16 dp divider-coloured
        // strip.
        Row(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .background(
                    color = themedColor(AppTheme.skeletonBackground),
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            Spacer(modifier = Modifier.height(40.dp).width(150.dp))
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .width(16.dp)
                    .background(color = themedColor(AppTheme.skeletonDivider))
            )
            Spacer(modifier = Modifier.height(40.dp).width(150.dp))
        }
        VerticalSpacer(16.dp)
        // Ten placeholder table rows, each a 200 dp cell followed by a 2 dp divider.
        repeat(10) {
            Row(
                modifier = Modifier
                    .padding(vertical = 1.dp)
                    .fillMaxWidth()
                    .background(
                        color = themedColor(AppTheme.skeletonBackground),
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                Spacer(modifier = Modifier.height(40.dp).width(200.dp))
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(2.dp)
                        .background(color = themedColor(AppTheme.skeletonDivider))
                )
            }
        }
    }
}

/**
 * Draws the widget title on the background type that the model supplies, so the model decides
 * whether the section looks flat or rounded.
 */
@Composable
private fun PersonStatisticsWidgetHeaderView(model: WidgetHeaderModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .mainBackground(model.backgroundType)
            .padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        Text(
            text = model.title,
            style = TextStyles.widgetHeader,
            color = themedColor(AppTheme.headerText),
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Lays out all filter selectors in one horizontally scrollable row, with a divider and a gap
 * below.
 */
@Composable
private fun PersonStatisticsFiltersPanel(
    model: PersonFiltersModel,
    onFilterItemSelect: (selectedItem: Any?) -> Unit,
) {
    // Held by remember inside a lazy item, so the sideways filter scroll offset does not outlive
    // this item's composition.
    val scrollStateFilters = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .mainBackground(BackgroundMainType.FLAT),
    ) {
        Row(modifier = Modifier.horizontalScroll(scrollStateFilters)) {
            model.filters.forEach {
                DropDownSelectorColumn(model = it, onFilterItemSelect = onFilterItemSelect)
            }
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = themedColor(AppTheme.divider))
        )

        VerticalSpacer(16.dp)
    }
}

/**
 * One filter title with an arrow that opens its dropdown; the chosen option is passed up untyped
 * through onFilterItemSelect.
 */
@Composable
private fun DropDownSelectorColumn(
    model: FilterDropDownModel,
    onFilterItemSelect: (selectedItem: Any?) -> Unit,
) {
    // The MutableState object itself is given to FilterDropDownMenu, so the menu shares this flag;
    // this row only ever sets it to true.
    val expanded = remember { mutableStateOf(false) }
    // Starts at 0.dp until the first layout. After that it holds the measured pixel width in dp,
    // for example 300 px at density 3 gives 100.dp.
    var componentWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Column(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            componentWidth = with(density) { coordinates.size.width.toDp() }
        },
    ) {
        Row(
            modifier = Modifier
                .noRippleClickable(
                    onClick = {
                        expanded.value = true
                    },
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.title,
                style = TextStyles.dropDownSelector,
                color = colorResource(R.color.filter_text),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(
                painter = if (expanded.value) {
                    painterResource(R.drawable.ic_arrow_up)
                } else {
                    painterResource(R.drawable.ic_arrow_down)
                },
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // Receives the selector's measured width through containerWidth, so the menu can be sized
        // to the column that opens it.
        FilterDropDownMenu(
            selectorModel = model.options,
            expanded = expanded,
            containerWidth = componentWidth,
            onFilterItemSelect = onFilterItemSelect,
        )
    }
}
