/*
 * Provides the hidden settings repository and interactors, plus the profile lists' repository,
 * interactors and screen state, each as a plain object built from the arguments it receives. Most
 * hidden settings interactors are small anonymous implementations over HiddenSettingsRepository;
 * the ad-flag ones call NetworkSettingsLocalSource through resultHandler instead. The custom
 * address is stored as a nullable string: null means no custom address, and in that case the key
 * argument is reported as the address in use.
 */
package com.valvorix.feature.feature_profile.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.operationResultOf
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.data.HiddenSettingsRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetProdEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.HiddenSettingsRepository
import dagger.Module
import dagger.Provides
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.source.NetworkService
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.feature.feature_profile.data.ProfileRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsState

/** The hidden settings' pieces (the key is the production server's address) and the profile lists'. */
@Module
class ProfileModule {

    @Provides
    fun provideHiddenSettingsRepository(
        networkSettings: NetworkSettingsLocalSource,
        userDataLocalSource: UserDataLocalSource,
        resultHandler: ResultHandler,
    ): HiddenSettingsRepository = HiddenSettingsRepositoryImpl(networkSettings, userDataLocalSource, resultHandler)

    @Provides
    fun provideHiddenSettings(key: String, repository: HiddenSettingsRepository): CheckEnabledCustomEnvInteractor = object : CheckEnabledCustomEnvInteractor {
        // True only for a stored address that differs from key. Null gives false, an address equal
        // to key gives false, and any other address gives true.
        override suspend fun execute() = repository.getCustomEnvUrl().map { it != null && it != key }
    }

    @Provides
    fun provideHiddenSettingsLoader(key: String, repository: HiddenSettingsRepository): GetCurrentCustomEnvInteractor = object : GetCurrentCustomEnvInteractor {
        // Returns the stored address, or key when none is stored; after provideSetProdEnv writes
        // null, this yields key.
        override suspend fun execute() = repository.getCustomEnvUrl().map { it ?: key }
    }

    @Provides
    fun provideHiddenSettingsNetwork(networkSettings: NetworkSettingsLocalSource, resultHandler: ResultHandler): GetIsAdEnabledInteractor = object : GetIsAdEnabledInteractor {
        // Reads the ad flag straight from the network settings, wrapped by resultHandler in the
        // same way as the repository calls.
        override suspend fun execute() = resultHandler.execute { networkSettings.getIsAdEnabled() }
    }

    @Provides
    fun provideHiddenSettingsWithContext(repository: HiddenSettingsRepository, context: Context): CopyCurrentPushTokenInteractor = object : CopyCurrentPushTokenInteractor {
        // The clipboard step runs on the token read from the repository. Inside operationResultOf,
        // a null token throws IllegalArgumentException with the message no push token yet, and a
        // missing clipboard service throws NullPointerException.
        override suspend fun execute() = repository.getPushToken().flatMap { token ->
            operationResultOf {
                val clipboard = context.getSystemService(ClipboardManager::class.java)!!
                // The label push token is the clip's description; only the token itself is copied
                // as text.
                clipboard.setPrimaryClip(ClipData.newPlainText("push token", requireNotNull(token) { "no push token yet" }))
            }
        }
    }

    @Provides
    fun provideSetProdEnv(repository: HiddenSettingsRepository): SetProdEnvInteractor = object : SetProdEnvInteractor {
        // Writes null, which provideHiddenSettings reads as false and provideHiddenSettingsLoader
        // turns into key.
        override suspend fun execute() = repository.setCustomEnvUrl(null)
    }

    @Provides
    fun provideSetCustomEnv(repository: HiddenSettingsRepository): SetCustomEnvInteractor = object : SetCustomEnvInteractor {
        // Stores url as given; a url equal to key makes the check interactor report false.
        override suspend fun execute(url: String) = repository.setCustomEnvUrl(url)
    }

    @Provides
    fun provideSaveAdEnableState(networkSettings: NetworkSettingsLocalSource, resultHandler: ResultHandler): SaveAdEnableStateInteractor = object : SaveAdEnableStateInteractor {
        override suspend fun execute(isEnabled: Boolean) = resultHandler.execute { networkSettings.setIsAdEnabled(isEnabled) }
    }

    @Provides
    fun provideProfileRepository(
        networkService: NetworkService,
        resultHandler: ResultHandler,
        mainSettingsLocalSource: MainSettingsLocalSource,
        userDataLocalSource: UserDataLocalSource,
    ): ProfileRepository = ProfileRepositoryImpl(networkService, resultHandler)

    @Provides
    fun provideDiscussionsInteractor(repository: ProfileRepository) = DiscussionsInteractor(repository)

    @Provides
    fun provideDiscussionsLoadInteractor(repository: ProfileRepository) = DiscussionsLoadInteractor(repository)

    /**
     * The mapper keeps resourceManager, and provideDiscussionState below wraps that mapper, so the
     * discussion state reaches resources through it.
     */
    @Provides
    fun provideDiscussionUIMapper(resourceManager: ResourceManager) = DiscussionUIMapper(resourceManager)

    @Provides
    fun provideDiscussionState(mapper: DiscussionUIMapper) = DiscussionState(mapper)

    @Provides
    fun provideNotificationsState(resourceManager: ResourceManager) = NotificationsState(resourceManager)
}
