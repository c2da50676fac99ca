package com.valvorix.common.common_utils.intent.share

import android.content.Context
import android.content.Intent

/** Hands a text to the system's share sheet. */
object ShareIntentHelper {
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
