/*
 * Exposes stored app settings to callers as suspend getters and setters. Each method runs one
 * local-source call inside resultHandler.execute and returns its OperationResult. Push settings
 * come from userDataLocalSource, and every other value is read from or written to
 * settingsLocalSource. Only the onboarding-shown getter and setter and the push-settings getter
 * chain onError to Logger.logError. The class keeps no state of its own, so its calls need no set
 * order.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * Both sources and the result handler come in through the constructor, so tests or other wiring
 * can supply their own.
 */
class SettingsRepositoryImpl(
    private val userDataLocalSource: UserDataLocalSource,
    private val settingsLocalSource: MainSettingsLocalSource,
    private val resultHandler: ResultHandler
) : SettingsRepository {
    /**
     * The onError step sends the error to Logger.logError and still returns the same
     * OperationResult to the caller.
     */
    override suspend fun getOnboardingShownFlag(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getOnboardingShownFlag()
        }.onError { error -> Logger.logError(error) }

    /**
     * Unlike the onboarding flag, this counter has no onError step, so its failures reach the
     * caller without being logged here.
     */
    override suspend fun getOnboardingActivationCounter(): OperationResult<Int> =
        resultHandler.execute {
            settingsLocalSource.getOnboardingActivationCounter()
        }

    override suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getNetworkMonitorIsEnabledFlag()
        }

    /**
     * The return type is not declared and is inferred from resultHandler.execute over
     * userDataLocalSource.getPushSettings().
     */
    override suspend fun getPushSettings() =
        resultHandler.execute {
            userDataLocalSource.getPushSettings()
        }.onError { error -> Logger.logError(error) }

    override suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setOnboardingShownFlag(shown)
        }.onError { error -> Logger.logError(error) }

    override suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setOnboardingActivationCounter(counter)
        }

    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setNetworkMonitorIsEnabledFlag(enabled)
        }

    /**
     * The date string goes to the source exactly as received, with no parsing or format check
     * here.
     */
    override suspend fun setLastShowFBDeprecationDate(date: String): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setLastShowFBDeprecationDate(date)
        }

    /**
     * The result type allows null, so a successful read can still carry no date.
     */
    override suspend fun getLastShowFBDeprecationDate(): OperationResult<String?> =
        resultHandler.execute {
            settingsLocalSource.getLastShowFBDeprecationDate()
        }

    override suspend fun setFirebaseTestAppEnabled(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setFirebaseTestAppEnabled(enabled)
        }

    override suspend fun getFirebaseTestAppEnabled(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getFirebaseTestAppEnabled()
        }

    override suspend fun getLogServerIsEnabledFlag(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getLogServerIsEnabledFlag()
        }

    override suspend fun setLogServerIsEnabledFlag(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setLogServerIsEnabledFlag(enabled)
        }
}
