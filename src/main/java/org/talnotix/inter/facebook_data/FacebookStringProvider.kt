/*
 * Supplies the title and description text for the Facebook section of the home screen by reading
 * two string resources through the given Context, as the FacebookInteractor contract requires.
 */
package org.talnotix.inter.facebook_data

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor
import org.talnotix.inter.R

class FacebookStringProvider(private val context: Context) : FacebookInteractor {

    override fun getFacebookTitle(): String {
        return context.getString(R.string.resources_home_screen_facebook_title)
    }

    override fun getFacebookDescription(): String {
        return context.getString(R.string.resources_home_screen_facebook_description)
    }
}
