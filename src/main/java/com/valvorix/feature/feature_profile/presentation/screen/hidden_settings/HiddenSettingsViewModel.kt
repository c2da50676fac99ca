/*
 * Runs a hidden debug settings screen through an Orbit MVI container. When the container is
 * created, it loads each stored setting into HiddenSettingsState. After that, each public method
 * handles one UI event as its own intent. A toggle writes the new value through an interactor and
 * then copies it into state. The environment and push-token actions pass the interactor's result
 * to helper steps or intent classes.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.CheckFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_utils.result_api.handleResult
import com.valvorix.common.common_utils.result_api.handleResultSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetProdEnvInteractor
import com.valvorix.feature.feature_profile.domain.push.CheckIfFirebaseTestAppSupportedInteractor
import com.valvorix.feature.feature_profile.domain.push.FirebaseTestAppDisposable
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Takes one interactor for each read or write of a setting. The three internal ones can be reached
 * by other code in the same module, and the rest are private to this class.
 */
class HiddenSettingsViewModel(
    private val navigator: AppNavigator,
    private val setProdEnvInteractor: SetProdEnvInteractor,
    private val copyCurrentPushTokenInteractor: CopyCurrentPushTokenInteractor,
    private val checkEnabledCustomEnvInteractor: CheckEnabledCustomEnvInteractor,
    private val getCurrentCustomEnvInteractor: GetCurrentCustomEnvInteractor,
    private val setCustomEnvInteractor: SetCustomEnvInteractor,
    private val getIsAdEnabledInteractor: GetIsAdEnabledInteractor,
    internal val saveAdEnableStateInteractor: SaveAdEnableStateInteractor,
    private val setNetworkMonitorEnabledInteractor: SetNetworkMonitorEnabledInteractor,
    private val checkNetworkMonitorEnabledInteractor: CheckNetworkMonitorEnabledInteractor,
    private val setLogServerEnabledInteractor: SetLogServerEnabledInteractor,
    private val checkLogServerEnabledInteractor: CheckLogServerEnabledInteractor,
    private val checkIsFirebaseTestAppEnabledInteractor: CheckFirebaseTestAppEnabledInteractor,
    internal val setFirebaseTestAppEnabledInteractor: SetFirebaseTestAppEnabledInteractor,
    internal val firebaseTestAppDisposable: FirebaseTestAppDisposable,
    private val checkIfFirebaseTestAppSupportedInteractor: CheckIfFirebaseTestAppSupportedInteractor
) : ViewModel(), ContainerHost<HiddenSettingsState, HiddenSettingsSideEffect> {

    /**
     * Starts from a default HiddenSettingsState. The trailing lambda is Orbit's onCreate, so
     * loadState runs once when the container is created and replaces the defaults with stored
     * values.
     */
    override val container = container<HiddenSettingsState, HiddenSettingsSideEffect>(
        HiddenSettingsState()
    ) {
        loadState()
    }

    /**
     * Navigation runs inside an intent, so it is queued on the container like any other event.
     */
    fun goBack() = intent {
        navigator.goBack()
    }

    /**
     * The follow-up steps run only through handleResult, so whether they run depends on how that
     * call treats the interactor's outcome.
     */
    fun resetEnvToDefault() = intent {
        setProdEnvInteractor.execute()
            .handleResult {
                resetEnvToDefaultSteps()
            }
    }

    /**
     * The url is passed on as given, so any check of its form is left to the interactor.
     */
    fun setCustomEnv(url: String) = intent {
        setCustomEnvInteractor.execute(url)
            .handleResult {
                setCustomEnvSteps()
            }
    }

    /**
     * The outcome goes to two chained handlers. The success value goes to
     * CopyPushTokenSuccessIntent, and through handleResultSideEffect the other outcome goes to
     * CopyPushTokenErrorIntent. Each handler is given the current scope.
     */
    fun copyPushToken() = intent {
        copyCurrentPushTokenInteractor
            .execute()
            .handleResult {
                CopyPushTokenSuccessIntent(this)(it)
            }.handleResultSideEffect {
                CopyPushTokenErrorIntent(this)(it)
            }
    }

    fun setAdEnabled(isEnabled: Boolean) = intent {
        // Saves and tells the outcome; the switch then follows the tap.
        applyAdEnabled(this, isEnabled)
        reduce { state.copy(isAdEnabled = isEnabled) }
    }

    fun setNetworkMonitorChecked(isChecked: Boolean) = intent {
        // The interactor's return value is not checked. Once the write returns, the switch shows
        // isChecked whatever the interactor reported.
        setNetworkMonitorEnabledInteractor.execute(isEnabled = isChecked)
        reduce { state.copy(isNetworkMonitorEnabled = isChecked) }
    }

    fun setLogServerChecked(isChecked: Boolean) = intent {
        // The same pattern as the network monitor applies: write first, then update state without
        // checking the result.
        setLogServerEnabledInteractor.execute(isEnabled = isChecked)
        reduce { state.copy(isLogServerEnabled = isChecked) }
    }

    fun setFirebaseTestAppChecked(isChecked: Boolean) = intent {
        // The helper gets this intent's scope, and the reduce waits for it to return. State
        // therefore changes only after the helper's work is done.
        applyFirebaseTestAppChecked(this, isChecked)
        reduce { state.copy(isFirebaseTestAppEnabled = isChecked) }
    }

    /**
     * The queries run one after another in this single intent, and each is awaited before the next
     * one starts. The support check comes first, so its result is applied before the Firebase test
     * app flag is loaded at the end.
     */
    private fun loadState() = intent {
        checkIfFirebaseTestAppSupportedInteractor.execute().handleResult { supported ->
            LoadSupportedIntent(this)(supported)
        }
        checkEnabledCustomEnvInteractor.execute().handleResult {
            LoadEnabledIntent(this)(it)
        }
        getCurrentCustomEnvInteractor.execute().handleResult {
            LoadUrlIntent(this)(it)
        }
        // Unlike the other results, the ad flag goes to applyLoadedEnabled instead of a
        // Load…Intent class.
        getIsAdEnabledInteractor.execute().handleResult {
            applyLoadedEnabled(it)
        }
        checkNetworkMonitorEnabledInteractor.execute().handleResult {
            LoadNetworkMonitorIntent(this)(it)
        }
        checkLogServerEnabledInteractor.execute().handleResult {
            LoadLogServerIntent(this)(it)
        }
        checkIsFirebaseTestAppEnabledInteractor.execute().handleResult {
            LoadFirebaseTestAppIntent(this)(it)
        }
    }

    companion object
}
