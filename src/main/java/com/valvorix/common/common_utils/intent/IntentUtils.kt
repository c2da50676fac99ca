/*
 * Opens the system's notification settings for this app, naming it by package.
 */
package com.valvorix.common.common_utils.intent

import android.content.Context
import android.content.Intent
import android.provider.Settings

object IntentUtils {
    /** The system page of this app's notification settings. */
    fun openNotificationSettings(context: Context) {
        // No ActivityNotFoundException is caught here, so a device without this page throws to the
        // caller.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
