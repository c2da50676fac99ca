/*
 * Builds the adapter for the profile notifications list: ad, bottom progress, bottom error,
 * divider, header, empty, loader, notification and full-screen error rows. Lists set through items
 * are diffed in the background with ListDiffCallback. Each row is bound by the first registered
 * delegate that accepts it, so order decides ties.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates

/**
 * There are two retry paths. retryClickListener takes no arguments and belongs to the full error
 * row, while onRetryClick gets the ErrorModel from the bottom error row. openThreadListener
 * receives the tapped ProfileNotification, and onDiscussionsBottomProgressVisible is passed only
 * to the bottom progress delegate.
 */
internal class ProfileNotificationsAdapter(
    adsDelegatesProvider: AdsDelegateSet,
    retryClickListener: () -> Unit,
    adShownListener: (title: String?) -> Unit,
    adClickListener: (title: String?) -> Unit,
    openThreadListener: (notification: ProfileNotification) -> Unit,
    onDiscussionsBottomProgressVisible: () -> Unit,
    onRetryClick: (errorModel: ErrorModel) -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Item>(
    ListDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.getAdsDelegate(
            clickListener = adClickListener,
            adShownListener = adShownListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
        CommonDelegates.bottomProgressDelegate(
            onDiscussionsBottomProgressVisible = onDiscussionsBottomProgressVisible,
        ),
        CommonDelegates.bottomErrorDelegate(
            onRetryClick = onRetryClick,
        ),
        CommonDelegates.dividerDelegate(),
        ProfileNotificationsDelegates.notificationsHeaderDelegate(),
        ProfileNotificationsDelegates.notificationsEmptyDelegate(),
        ProfileDelegates.loaderDelegate(),
        ProfileNotificationsDelegates.notificationDelegate(
            openThreadListener = openThreadListener,
        ),
        CommonDelegates.errorDelegate(
            retryClickListener = retryClickListener,
        ),
    ),
)
