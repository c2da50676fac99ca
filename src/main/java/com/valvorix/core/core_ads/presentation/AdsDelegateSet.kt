package com.valvorix.core.core_ads.presentation

import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_delegates.presentation.adapter.delegates.rowDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.show
import com.valvorix.common.common_models.domain.DisplayableItem
import org.talnotix.inter.R

/** An ad's place in a list; the ad network's stand-in fills none, so lists hold none yet. */
data class AdItem(val title: String, override val id: String = "ad_$title") : DisplayableItem

/** The list rows of ads. */
interface AdsDelegateSet {
    fun getAdsDelegate(clickListener: (String) -> Unit, adShownListener: (String) -> Unit, lifecycleOwner: LifecycleOwner, screenKey: String) = nativeAdDelegate(adShownListener, clickListener)

    fun bannerAdDelegate() = nativeAdDelegate({}, {})

    fun bannerAdPlaceholderDelegate() = bannerAdDelegate()

    fun nativeAdDelegate(shown: (String) -> Unit, click: (String) -> Unit) = rowDelegate<AdItem> { ad ->
        shown(ad.title)
        text.show(root.context.getString(R.string.content_ad)) { click(ad.title) }
    }

    fun nativeAdPlaceholderDelegate() = bannerAdDelegate()
}
