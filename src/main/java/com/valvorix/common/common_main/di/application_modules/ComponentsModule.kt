/*
 * Supplies Dagger with the app's component and API objects. Most methods return their argument
 * unchanged, exposing an existing object, sometimes under an interface type such as AuthApi for an
 * AuthComponent. A few build objects: the common utils and common main components from their
 * dependencies, a RemoteSettingsApi around a FirebaseRemoteConfigSource, and an empty
 * ComplaintsApi. None of the methods carries a scope annotation, so Dagger calls them again for
 * each injection.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsApi
import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.predictions.di.PredictionsApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsComponent
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_auth.di.AuthApi
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_network.di.NetworkModule
import com.valvorix.core.core_remote_settings.data.FirebaseRemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import dagger.Module
import dagger.Provides

@Module
class ComponentsModule {

    /**
     * Each call builds a new CommonUtilsComponent from the given dependencies.
     */
    @Provides
    fun provideCommonUtilsComponent(module: CommonUtilsDependencies): CommonUtilsApi = CommonUtilsComponent(module)

    @Provides
    fun provideNetwork(settingsCoreApi: SettingsCoreApi): SettingsCoreApi = settingsCoreApi

    @Provides
    fun provideApi(networkModule: NetworkModule): NetworkModule = networkModule

    /**
     * Every call makes a new object with its own FirebaseRemoteConfigSource; within one object,
     * remoteConfigSource returns the same instance each time.
     */
    @Provides
    fun provideDispatchers(): RemoteSettingsApi = object : RemoteSettingsApi {
        private val remoteConfigSource = FirebaseRemoteConfigSource()

        override fun remoteConfigSource(): RemoteConfigSource = remoteConfigSource
    }

    @Provides
    fun provideRemoteConfig(subscriptionsCoreApi: SubscriptionsCoreApi): SubscriptionsCoreApi = subscriptionsCoreApi

    @Provides
    fun provideAnalytics(adsCoreApi: AdsCoreApi): AdsCoreApi = adsCoreApi

    @Provides
    fun provideLocalization(analyticsApi: AnalyticsApi): AnalyticsApi = analyticsApi

    /**
     * Binds AuthApi to the AuthComponent instance, so injecting AuthApi gets the component itself.
     */
    @Provides
    fun provideAuth(authComponent: AuthComponent): AuthApi = authComponent

    @Provides
    fun provideContentCore(contentCoreComponent: ContentCoreComponent): ContentCoreComponent = contentCoreComponent

    @Provides
    fun provideVoting(voteCoreApi: VoteCoreApi): VoteCoreApi = voteCoreApi

    /**
     * Returns a ComplaintsApi object that adds no members of its own.
     */
    @Provides
    fun provideComplaintsComponent(module: ComplaintsDependencies): ComplaintsApi = object : ComplaintsApi {}

    @Provides
    fun provideComments(commentsComponent: CommentsComponent): CommentsComponent = commentsComponent

    @Provides
    fun providePredictions(predictionsApi: PredictionsApi): PredictionsApi = predictionsApi

    /**
     * Exposes the DiscussionsComponent as DiscussionsApi.
     */
    @Provides
    fun provideFavorites(discussionsComponent: DiscussionsComponent): DiscussionsApi = discussionsComponent

    @Provides
    fun provideDatabase(databaseComponent: DatabaseComponent): DatabaseComponent = databaseComponent

    /**
     * Exposes the CountriesComponent as CountriesApi.
     */
    @Provides
    fun provideCountriesApi(component: CountriesComponent): CountriesApi = component

    /**
     * Each call builds a new CommonMainComponent from its dependencies.
     */
    @Provides
    fun provideCommonMainComponent(module: CommonMainDependencies): CommonMainComponent = CommonMainComponent(module)
}
