/*
 * Dagger module that binds FacebookDataProvider to a FacebookStringProvider built from the
 * injected Context, so each call creates a new instance.
 */
package org.talnotix.inter.di

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import dagger.Module
import dagger.Provides
import org.talnotix.inter.facebook_data.FacebookStringProvider

@Module
class AdminModule {

    @Provides
    fun provideFacebookDataProvider(
        context: Context,
    ): FacebookDataProvider = FacebookStringProvider(context)

}
