package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

enum class CollapsingBehaviour {
    /** The header gives way to any scroll of the body up, and comes back with any scroll down. */
    COLLAPSE_ON_SCROLL_ALWAYS,
}

/** How far a [CollapsingLayout]'s header is pushed up: 0 shows it whole, its height hides it. */
class CollapsingLayoutController {
    private var headerHeight by mutableFloatStateOf(0f)
    private var offset by mutableFloatStateOf(0f)

    /** 1 with the header shown whole, 0 with it hidden. */
    val progress: Float get() = if (headerHeight == 0f) 1f else 1f + offset / headerHeight

    fun expand() {
        offset = 0f
    }

    internal fun collapse() {
        offset = -Float.MAX_VALUE
    }

    /** Moves the header by [delta] as far as it goes; answers the part used. */
    internal fun scrollBy(delta: Float): Float {
        val old = offset.coerceAtLeast(-headerHeight)
        offset = (old + delta).coerceIn(-headerHeight, 0f)
        return offset - old
    }

    internal fun measured(height: Int): Int {
        headerHeight = height.toFloat()
        return offset.coerceIn(-headerHeight, 0f).roundToInt()
    }
}

typealias CollapsingState = CollapsingLayoutController

@Composable
fun rememberCollapsingLayoutController() = remember { CollapsingLayoutController() }

/** [headerContent] above [body], pushed up as the body scrolls; [onSaveCollapseState] hears its progress. */
@Composable
fun CollapsingLayout(
    collapsingState: CollapsingState,
    collapsingBehaviour: CollapsingBehaviour,
    headerContent: @Composable () -> Unit,
    body: @Composable () -> Unit,
    isCalendarExpanded: Boolean,
    onSaveCollapseState: (Float) -> Unit,
) {
    val onProgress by rememberUpdatedState(onSaveCollapseState)
    val connection = remember(collapsingState, collapsingBehaviour) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource) = Offset(0f, collapsingState.scrollBy(available.y))
        }
    }
    LaunchedEffect(collapsingState) {
        if (!isCalendarExpanded) collapsingState.collapse()
        snapshotFlow { collapsingState.progress }.collect { onProgress(it) }
    }
    Column(Modifier.nestedScroll(connection)) {
        Column(
            Modifier.clipToBounds().layout { measurable, constraints ->
                val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
                val offset = collapsingState.measured(placeable.height)
                layout(placeable.width, placeable.height + offset) { placeable.place(0, offset) }
            },
        ) { headerContent() }
        body()
    }
}
