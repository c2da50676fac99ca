// Stand-in for Amplitude's Android SDK: the client's settings.
package com.amplitude.android

import android.content.Context
import com.amplitude.core.ServerZone

/**
 * All settings are required here, while Amplitude's Configuration gives defaults for all but
 * apiKey and context.
 */
class Configuration(
    val apiKey: String,
    val context: Context,
    val flushQueueSize: Int,
    val flushIntervalMillis: Int,
    val serverZone: ServerZone,
    val autocapture: Set<AutocaptureOption>,
)

enum class AutocaptureOption { SESSIONS, APP_LIFECYCLES }

class AutocaptureOptionsBuilder {
    internal val options = mutableSetOf<AutocaptureOption>()
    val sessions = AutocaptureOption.SESSIONS
    val appLifecycles = AutocaptureOption.APP_LIFECYCLES

    operator fun AutocaptureOption.unaryPlus() {
        options += this
    }
}

fun autocaptureOptions(build: AutocaptureOptionsBuilder.() -> Unit): Set<AutocaptureOption> =
    AutocaptureOptionsBuilder().apply(build).options
