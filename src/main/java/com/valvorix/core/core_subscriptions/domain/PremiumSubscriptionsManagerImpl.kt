/*
 * init asks Adapty for the profile through a callback. The callback maps the profile's
 * subscriptions and access levels with SubscriptionsProductMapper. It then launches a coroutine on
 * the class's IO scope, which passes the access levels to AddPremiumForCurrentUserInteractor and
 * logs the mapped periods. The launch doesn't wait for that work, so the interactor runs
 * separately from the callback.
 */
package com.valvorix.core.core_subscriptions.domain

import android.app.Application
import com.adapty.Adapty
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reads the user's subscriptions from the billing profile at start, stores the active access
 * levels as the user's premium.
 */
class PremiumSubscriptionsManagerImpl(
    private val subscriptionsProductMapper: SubscriptionsProductMapper,
    remoteConfigSource: RemoteConfigSource,
    activitiesWatcher: ActivitiesWatcher,
    dispatcherProvider: DispatcherProvider,
    networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    eventMediator: EventMediator,
) : PremiumSubscriptionsManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so a later launch can still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    override fun init(app: Application) {
        // The mapping runs inside Adapty's callback, on whatever thread Adapty uses for it; only
        // the interactor call moves to the IO dispatcher.
        Adapty.getProfile { profile ->
            val periods = subscriptionsProductMapper.mapActiveSubscriptions(profile.subscriptions.values.toList())
            // Only the values of the profile's maps reach the mapper, and their keys are dropped.
            val accessLevels = subscriptionsProductMapper.mapAccessLevels(profile.accessLevels.values.toList())
            scope.launch {
                addPremiumForCurrentUserInteractor.execute(accessLevels)
                // Runs after the interactor returns, so a failure there skips the log.
                Logger.info("Premium subscriptions: $periods")
            }
        }
    }
}
