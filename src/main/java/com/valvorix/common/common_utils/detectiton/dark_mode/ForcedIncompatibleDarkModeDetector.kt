package com.valvorix.common.common_utils.detectiton.dark_mode

import android.os.Build

/**
 * Tells whether the app's own dark mode can't work on this device: before Android 10 the system
 * has no dark mode for the app to follow.
 */
class ForcedIncompatibleDarkModeDetector : DarkModeDetector {
    fun isDetected(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
