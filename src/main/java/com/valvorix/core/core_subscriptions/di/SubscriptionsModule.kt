/*
 * Builds the subscription objects by hand: one method makes the product mapper from a date
 * formatter, and the other passes that mapper, remote settings, activity tracking, dispatchers,
 * local network settings, the premium-granting interactor and the event mediator into a
 * PremiumSubscriptionsManagerImpl. Callers get the manager only as the PremiumSubscriptionsManager
 * interface. A mapper has to be built first, since the manager takes one as an argument. Each call
 * makes a new instance, because nothing here is cached or shared.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManagerImpl
import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper

class SubscriptionsModule {

    /**
     * Returns the interface type so callers depend on PremiumSubscriptionsManager and not on its
     * implementation; all seven arguments are passed through by name, unchanged.
     */
    fun providePremiumSubscriptionsManager(
        subscriptionsProductMapper: SubscriptionsProductMapper,
        remoteConfigSource: RemoteConfigSource,
        activitiesWatcher: ActivitiesWatcher,
        dispatcherProvider: DispatcherProvider,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
        eventMediator: EventMediator
    ): PremiumSubscriptionsManager = PremiumSubscriptionsManagerImpl(
        subscriptionsProductMapper = subscriptionsProductMapper,
        remoteConfigSource = remoteConfigSource,
        activitiesWatcher = activitiesWatcher,
        dispatcherProvider = dispatcherProvider,
        networkSettingsLocalSource = networkSettingsLocalSource,
        addPremiumForCurrentUserInteractor = addPremiumForCurrentUserInteractor,
        eventMediator = eventMediator
    )

    /**
     * Makes a new mapper on every call, bound to the given date formatter.
     */
    fun provideSubscriptionsProductMapper(
        dateFormat: DateFormat
    ): SubscriptionsProductMapper = SubscriptionsProductMapper(
        dateFormat = dateFormat
    )

}
