/*
 * Builds the adapter for a profile's posts list: ad, posts header, empty, post, status selector,
 * posts-empty, skeleton, divider and error rows. As in the other profile adapters, lists set
 * through items are diffed in the background with ListDiffCallback, and each item goes to the
 * first registered delegate that accepts it. Two empty delegates are registered here,
 * CommonDelegates.emptyDelegate before CommonPostsDelegates.postsEmptyDelegate. If both accept the
 * same item, the common one binds it.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates

/**
 * Nearly every post callback is wired into the single postDelegate, which is built with newFormat
 * = true. Deleting one's own post and deleting another user's post arrive through separate
 * callbacks. onEditClick may receive a null post, and onAdminPostMenuClick is passed under the
 * name onAdminMenuListener. Ad callbacks here take a non-null title, and lifecycleOwner and
 * screenKey reach only the ads delegate.
 */
internal class ProfilePostsAdapter(
    adsDelegatesProvider: AdsDelegateSet,
    openPostListener: (id: String) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (post: PostDisplayable, position: Int) -> Unit,
    reportDialogShownListener: (post: PostDisplayable) -> Unit,
    adShownListener: (title: String) -> Unit,
    adClickListener: (title: String) -> Unit,
    openCommentsListener: (id: String) -> Unit,
    onDeleteOwnPostClick: (post: PostDisplayable) -> Unit,
    onEditClick: (post: PostDisplayable?) -> Unit,
    onPostsStatusClick: (status: PostsStatus) -> Unit,
    onAdminPostMenuClick: (post: PostDisplayable) -> Unit,
    onDeleteUserPostClick: (post: PostDisplayable) -> Unit,
    onPremiumClick: () -> Unit,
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
        ProfileDelegates.postHeaderDelegate(),
        CommonDelegates.emptyDelegate(),
        CommonPostsDelegates.postDelegate(
            openPostListener = openPostListener,
            reportClickListener = reportClickListener,
            openCommentsListener = openCommentsListener,
            reportDialogShownListener = reportDialogShownListener,
            onDeleteUserPostClick = onDeleteUserPostClick,
            onEditClick = onEditClick,
            newFormat = true,
            onAdminMenuListener = onAdminPostMenuClick,
            onDeleteOwnPostClick = onDeleteOwnPostClick,
            onPremiumClick = onPremiumClick,
        ),
        CommonPostsDelegates.postsStatusDelegate(
            statusClickListener = onPostsStatusClick,
        ),
        CommonPostsDelegates.postsEmptyDelegate(),
        CommonPostsDelegates.postSkeletonDelegate(),
        CommonDelegates.dividerDelegate(),
        CommonDelegates.errorDelegate(
            retryClickListener = retryClickListener,
        ),
    ),
)
