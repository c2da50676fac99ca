/*
 * Fills the address, subject and body from the settings model into one intent and starts it.
 */
package com.valvorix.common.common_utils.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_models.domain.settings.SettingsIntentModel

object IntentLauncher {
    /** Opens the mail app on a letter to support. */
    fun launch(context: Context, model: SettingsIntentModel) {
        // SENDTO with a bare mailto: lets only mail apps answer; EXTRA_EMAIL expects an array,
        // hence the one address is wrapped, and NEW_TASK lets a non-activity context start it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(model.email))
            .putExtra(Intent.EXTRA_SUBJECT, model.subject)
            .putExtra(Intent.EXTRA_TEXT, model.body)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to open.
        }
    }
}
