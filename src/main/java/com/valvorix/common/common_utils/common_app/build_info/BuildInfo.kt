/*
 * Tells whether the device's API level is the given one or newer.
 */
package com.valvorix.common.common_utils.common_app.build_info

import android.os.Build

object BuildInfo {
    fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version
}
