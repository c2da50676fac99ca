package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** A fragment's view drawn by Compose, disposed with the fragment's view. */
fun Fragment.composeView(content: @Composable () -> Unit): ComposeView = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { NightContentTheme(content) }
}

/** In the night theme, Material's dark colours and a light colour for texts and icons that set none; the light theme as it is. */
@Composable
private fun NightContentTheme(content: @Composable () -> Unit) {
    if (!isSystemInDarkTheme()) return content()
    val contentColor = themedColor(AppTheme.headerText)
    MaterialTheme(colors = darkColors()) {
        androidx.compose.material3.MaterialTheme(colorScheme = darkColorScheme()) {
            CompositionLocalProvider(LocalContentColor provides contentColor, androidx.compose.material3.LocalContentColor provides contentColor, content = content)
        }
    }
}

/** A fragment's Compose view, set up the same way as [composeView]. */
fun Fragment.composeWithInitialization(content: @Composable () -> Unit): ComposeView = composeView(content)

suspend fun LazyListState.scrollToTop() = animateScrollToItem(0)

/** Calls [onResume] each time the screen's lifecycle resumes while this is composed. */
@Composable
fun OnLifecycleResume(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnResume by rememberUpdatedState(onResume)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** Runs [action] once, when this enters the composition. */
@Composable
fun runOnComposeViewCreate(action: () -> Unit) {
    DisposableEffect(Unit) {
        action()
        onDispose { }
    }
}

/** Runs [action] once, when this leaves the composition. */
@Composable
fun runOnComposeViewDispose(action: () -> Unit) {
    DisposableEffect(Unit) { onDispose(action) }
}

/** A fragment's Compose view, set up the same way as [composeView]. */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView = composeView(content)

/** Calls [onStop] each time the screen's lifecycle stops while this is composed. */
@Composable
fun OnLifecycleStop(onStop: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnStop by rememberUpdatedState(onStop)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) currentOnStop()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** The card background of a list block. */
fun Modifier.mainBackground(backgroundType: BackgroundMainType): Modifier = composed {
    val shape = when (backgroundType) {
        BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
        BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
        BackgroundMainType.FLAT -> RectangleShape
    }
    background(themedColor(AppTheme.cardBackground), shape)
}

fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = appClickable(onClick)

/** A view showing [content], for a window (a dialog, a sheet) that is not a fragment's. */
fun createComposeView(context: android.content.Context, content: @Composable () -> Unit): ComposeView = ComposeView(context).apply { setContent { NightContentTheme(content) } }

/** Keeps the system bars' insets clear of a screen's content. */
fun Modifier.contentInsets(): Modifier = navigationBarsPadding()

/** Whether a screen's content is laid out and attached, for the views inside it. */
class ScreenState {
    var isShown by mutableStateOf(false)
}

@Composable
fun rememberScreenState(): ScreenState = remember { ScreenState() }

fun Modifier.bindScreenState(screenState: ScreenState): Modifier = onGloballyPositioned { screenState.isShown = it.isAttached }

suspend fun LazyListState.scrollToFirstItem() = scrollToItem(0)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(indication = null, interactionSource = remember { MutableInteractionSource() }, onClick = onClick)
}

@Composable
fun rememberListFlingBehavior(): FlingBehavior = ScrollableDefaults.flingBehavior()

/** A skeleton's pulse while its content loads. */
fun Modifier.shimmerEffect(): Modifier = composed {
    val alpha by rememberInfiniteTransition(label = "shimmer")
        .animateFloat(0.4f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "shimmer")
    graphicsLayer { this.alpha = alpha }
}

/** The inner padding of a list block's card. */
fun Modifier.withCardPadding(): Modifier = padding(horizontal = 8.dp)
