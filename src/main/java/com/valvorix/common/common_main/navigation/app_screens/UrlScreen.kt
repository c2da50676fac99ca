package com.valvorix.common.common_main.navigation.app_screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.github.terrakok.cicerone.androidx.ActivityScreen

/** A link for whatever app views it; BaseAppNavigator falls back to [UrlActivityScreen]. */
class UrlScreen(val url: String) : ActivityScreen {
    override val startActivityOptions: Bundle? = null

    override fun createIntent(context: Context): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
