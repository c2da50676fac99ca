package com.valvorix.common.common_utils.intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object GooglePlayUtil {
    /** The app's page in the store, to rate it. */
    fun openStorePage(activity: Activity) {
        open(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
    }

    /** The store's page of the user's subscriptions for this app. */
    fun openSubscriptionSettings(context: Context) {
        open(context, "https://play.google.com/store/account/subscriptions?package=${context.packageName}")
    }

    private fun open(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No browser or store app: nothing to open.
        }
    }
}
