/*
 * A Cicerone activity screen that starts UrlActivity with the url stored under
 * UrlActivity.EXTRA_URL, the key that activity reads.
 */
package com.valvorix.common.common_main.navigation.app_screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.terrakok.cicerone.androidx.ActivityScreen

/** The link inside the app, in [UrlActivity]. */
class UrlActivityScreen(val url: String) : ActivityScreen {
    /**
     * With no options bundle, the activity starts with default options.
     */
    override val startActivityOptions: Bundle? = null

    override fun createIntent(context: Context): Intent =
        Intent(context, UrlActivity::class.java).putExtra(UrlActivity.EXTRA_URL, url)
}
