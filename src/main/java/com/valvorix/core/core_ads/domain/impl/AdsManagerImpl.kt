/*
 * Configures the Google Mobile Ads SDK and computes isAdsAllowed in the background when init is
 * called. Until that coroutine finishes, readers see false, so a check made right after init may
 * treat ads as off.
 */
package com.valvorix.core.core_ads.domain.impl

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Decides whether this user sees ads: not when hidden settings turn them off, and not for premium
 * users. init makes that decision at start and configures the ads SDK for it.
 */
class AdsManagerImpl(
    private val isDebug: Boolean,
    private val appId: String,
    private val publisherId: String,
    remoteConfigSource: RemoteConfigSource,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    dispatcherProvider: DispatcherProvider,
    eventMediator: EventMediator,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
) : AdsManager {

    /**
     * This is the manager's own scope on the io dispatcher. SupervisorJob keeps one failed launch
     * from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    @Volatile
    override var isAdsAllowed: Boolean = false
        private set

    override fun init() {
        // Debug builds mark the emulator as a test device, so ad requests made there get test ads.
        if (isDebug) {
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(listOf(RequestConfiguration.DEVICE_ID_EMULATOR)).build()
            )
        }
        scope.launch {
            // Ads stay on unless the local switch is off or premium is confirmed. An Error from
            // hasActivePremium fails the as? cast, so data is null, null != true, and ads stay on.
            // Success(true) turns them off.
            isAdsAllowed = networkSettingsLocalSource.getIsAdEnabled() &&
                (hasUserActivePremiumInteractor.hasActivePremium(false) as? OperationResult.Success)?.data != true
            Logger.info("Ads for $appId ($publisherId): ${if (isAdsAllowed) "on" else "off"}")
        }
    }
}
