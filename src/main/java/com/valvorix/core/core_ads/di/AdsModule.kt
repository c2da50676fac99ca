/*
 * Wires the ads layer together. createAdsManager builds the manager from the debuggable flag,
 * string resources, remote config and network settings. Each ad source factory then takes that
 * manager plus its own mapper, so the manager and mappers have to exist before the sources. The
 * control, preload and mapper factories take no dependencies and return a new instance per call,
 * so any state they hold is shared only when the caller reuses one instance.
 */
package com.valvorix.core.core_ads.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.R
import com.valvorix.core.core_ads.domain.AdBetAndWatchSource
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenSource
import com.valvorix.core.core_ads.domain.AdsPreloadSource
import com.valvorix.core.core_ads.domain.impl.AdBetAndWatchSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdsPreloadSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdBettingOddsWidgetSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdBookmakerWidgetSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdChatCommentSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdTeaserSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_ads.domain.impl.AppOpenSourceImpl
import com.valvorix.core.core_ads.mapper.AdsBetAndWatchMapper
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.core.core_ads.presentation.control.AdsAppTypeControl
import com.valvorix.core.core_ads.presentation.control.AdsAppTypeControlImpl
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsControlImpl
import com.valvorix.core.core_ads.presentation.control.AdsLifecycleControl
import com.valvorix.core.core_ads.presentation.control.AdsLifecycleControlImpl
import com.valvorix.core.core_ads.presentation.control.AdsVisibilityControl
import com.valvorix.core.core_ads.presentation.control.AdsVisibilityControlImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

class AdsModule {

    /**
     * Every source factory below takes the AdsManager built here, so it has to be created first.
     * isDebug tests the FLAG_DEBUGGABLE bit in the app's flags, because infix and binds tighter
     * than !=. For example, flags containing that bit give a nonzero mask and true, while a build
     * without it gives 0 and false. The app and publisher ids are read from string resources at
     * call time.
     */
    fun createAdsManager(
        applicationContext: Context,
        dispatcherProvider: DispatcherProvider,
        remoteConfigSource: RemoteConfigSource,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        eventMediator: EventMediator,
        hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    ): AdsManager = AdsManagerImpl(
        isDebug = applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        appId = applicationContext.getString(R.string.ads_app_id),
        publisherId = applicationContext.getString(R.string.ads_publisher_id),
        remoteConfigSource = remoteConfigSource,
        networkSettingsLocalSource = networkSettingsLocalSource,
        dispatcherProvider = dispatcherProvider,
        eventMediator = eventMediator,
        hasUserActivePremiumInteractor = hasUserActivePremiumInteractor
    )

    /**
     * Each of these four source factories passes the shared manager, its own mapper and the
     * dispatcher provider under the parameter names that source's constructor expects.
     */
    fun createAdBetAndWatchSource(
        applicationContext: Context,
        adsManager: AdsManager,
        adsBetAndWatchMapper: AdsBetAndWatchMapper,
        dispatcherProvider: DispatcherProvider,
    ): AdBetAndWatchSource = AdBetAndWatchSourceImpl(
        applicationContext = applicationContext,
        adManager = adsManager,
        betAndWatchMapper = adsBetAndWatchMapper,
        dispatcherProvider = dispatcherProvider
    )

    fun createAdBettingOddsWidgetSource(
        applicationContext: Context,
        adsManager: AdsManager,
        adsBettingOddsWidgetMapper: AdsBettingOddsWidgetMapper,
        dispatcherProvider: DispatcherProvider,
    ): AdBettingOddsWidgetSource = AdBettingOddsWidgetSourceImpl(
        applicationContext = applicationContext,
        adManager = adsManager,
        bettingOddsWidgetMapper = adsBettingOddsWidgetMapper,
        dispatcherProvider = dispatcherProvider
    )

    fun createAdBookmakerWidgetSource(
        applicationContext: Context,
        adsManager: AdsManager,
        adsBookmakerWidgetMapper: AdsBookmakerWidgetMapper,
        dispatcherProvider: DispatcherProvider,
    ): AdBookmakerWidgetSource = AdBookmakerWidgetSourceImpl(
        applicationContext = applicationContext,
        adManager = adsManager,
        bookmakerWidgetMapper = adsBookmakerWidgetMapper,
        dispatcherProvider = dispatcherProvider
    )

    fun createAdTeaserSource(
        applicationContext: Context,
        adsManager: AdsManager,
        adsTeaserMapper: AdsTeaserMapper,
        dispatcherProvider: DispatcherProvider,
    ): AdTeaserSource = AdTeaserSourceImpl(
        applicationContext = applicationContext,
        adsManager = adsManager,
        adsTeaserMapper = adsTeaserMapper,
        dispatcherProvider = dispatcherProvider
    )

    /**
     * Unlike the other sources, the chat comment source gets the remote config instead of a
     * dispatcher provider.
     */
    fun createAdChatCommentSource(
        applicationContext: Context,
        adsManager: AdsManager,
        remoteConfigSource: RemoteConfigSource,
        mapper: AdsChatCommentMapper,
    ): AdChatCommentSource = AdChatCommentSourceImpl(
        applicationContext = applicationContext,
        adsManager = adsManager,
        adsChatCommentMapper = mapper,
        remoteConfigSource = remoteConfigSource
    )

    /**
     * Mapper factories return a new instance on every call.
     */
    fun createAdBetAndWatchMapper(): AdsBetAndWatchMapper = AdsBetAndWatchMapper()

    fun createAdsBookmakerWidgetMapper(): AdsBookmakerWidgetMapper = AdsBookmakerWidgetMapper()

    fun createAdsBettingOddsWidgetMapper(): AdsBettingOddsWidgetMapper = AdsBettingOddsWidgetMapper()

    fun createAdsTeaserMapper(): AdsTeaserMapper = AdsTeaserMapper()

    fun createAdsChatCommentMapper(): AdsChatCommentMapper = AdsChatCommentMapper()

    /**
     * AdsDelegates is returned without being constructed, so every call yields the same object.
     */
    fun createAdsDelegates(): AdsDelegateSet = AdsDelegates

    /**
     * The app-open source needs only the context, manager and dispatcher; it takes no mapper.
     */
    fun createAppOpenSource(
        applicationContext: Context,
        adsManager: AdsManager,
        dispatcherProvider: DispatcherProvider,
    ): AppOpenSource = AppOpenSourceImpl(
        applicationContext = applicationContext,
        adsManager = adsManager,
        dispatcherProvider = dispatcherProvider
    )

    /**
     * Each control factory returns a fresh instance, so two calls give two independent controls.
     */
    fun createAdsControl(): AdsControl = AdsControlImpl()

    fun createAdsVisibilityControl(): AdsVisibilityControl = AdsVisibilityControlImpl()

    /**
     * Unlike the other sources, the preload source takes no arguments.
     */
    fun createAdsPreloadSource(): AdsPreloadSource = AdsPreloadSourceImpl()

    /**
     * The app type is read once when the control is built and passed in as a fixed value.
     */
    fun createAdsAppTypeControl(appTypeHolder: AppTypeHolder): AdsAppTypeControl = AdsAppTypeControlImpl(
        appType = appTypeHolder.getAppType()
    )

    fun createAdsLifecycleControl(): AdsLifecycleControl = AdsLifecycleControlImpl()
}
