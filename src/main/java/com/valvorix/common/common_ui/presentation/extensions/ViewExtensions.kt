package com.valvorix.common.common_ui.presentation.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import java.net.URL
import com.valvorix.common.common_ui.R
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe as orbitObserve
import androidx.core.content.ContextCompat

fun View.setBackgroundColorRes(@ColorRes color: Int) = setBackgroundColor(ContextCompat.getColor(context, color))

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A plain dialog, for the screen to fill. */
fun Context.createDialog(): Dialog = Dialog(this)

fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

fun View.setViewVisible(isVisible: Boolean) = setVisibleOrGone(isVisible)

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null

fun ImageView.setImageRes(@DrawableRes image: Int) = setImageResource(image)

fun View.setBackgroundDrawableRes(@DrawableRes drawable: Int) = setBackgroundResource(drawable)

/** A click listener that lets through one click per [SINGLE_CLICK_INTERVAL_MS]. */
fun View.onSingleClick(action: (View) -> Unit) {
    var lastClickAt = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickAt = now
            action(it)
        }
    }
}

private const val SINGLE_CLICK_INTERVAL_MS = 500L

/** Shows [placeholder], then the picture at [url] once it has been read; a picture that can't be read leaves the placeholder. */
fun ImageView.loadImage(url: String, @DrawableRes placeholder: Int = R.drawable.d1) {
    setImageResource(placeholder)
    tag = url
    Thread {
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
        if (bitmap != null) post { if (tag == url) setImageBitmap(bitmap) }
    }.start()
}

/** Renders each state and handles each side effect while [lifecycleOwner] is started. */
fun <S : Any, SE : Any> ContainerHost<S, SE>.observe(lifecycleOwner: LifecycleOwner, state: (S) -> Unit, sideEffect: (SE) -> Unit) =
    orbitObserve(lifecycleOwner, state = { state(it) }, sideEffect = { sideEffect(it) })
