/*
 * Reads and writes app settings through suspending calls that each return an OperationResult.
 * Onboarding shown, activation counter, network monitor, log server and Firebase test app each
 * have a getter and setter; push settings are read-only here. The Facebook deprecation date is a
 * String whose getter is typed nullable, so callers must handle null.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.PushSettings

interface SettingsRepository {
    suspend fun getOnboardingShownFlag(): OperationResult<Boolean>
    suspend fun getOnboardingActivationCounter(): OperationResult<Int>
    suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean>
    suspend fun getPushSettings(): OperationResult<PushSettings>
    suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit>
    suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit>
    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit>
    suspend fun setLastShowFBDeprecationDate(date: String): OperationResult<Unit>
    suspend fun getLastShowFBDeprecationDate(): OperationResult<String?>
    suspend fun setFirebaseTestAppEnabled(enabled: Boolean): OperationResult<Unit>
    suspend fun getFirebaseTestAppEnabled(): OperationResult<Boolean>
    suspend fun getLogServerIsEnabledFlag(): OperationResult<Boolean>
    suspend fun setLogServerIsEnabledFlag(enabled: Boolean): OperationResult<Unit>
}
