/*
 * Compose screen of hidden developer switches, driven by HiddenSettingsViewModel through Orbit. In
 * onAttach the fragment injects itself from the feature's Dagger component. It draws the state as
 * a scrolling column and shows each side effect as a snackbar. The server field keeps its own
 * text, so typing changes nothing until the set button passes that text to the view model, while
 * the switches send each change straight away. Back presses are always consumed and handed to the
 * view model's goBack.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.feature.feature_profile.R as ProfileR
import com.valvorix.feature.feature_profile.di.ProfileComponentDependencies
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** The developers' settings: the data server's address, the push token, ads and diagnostics switches. */
class HiddenSettingsFragment : Fragment(), BackPressListener {

    companion object {
        fun newInstance() = HiddenSettingsFragment().apply { arguments = bundleOf() }
    }

    /**
     * Lateinit and read by the viewModels delegate on first access, so injection in onAttach must
     * come first.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: HiddenSettingsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the list screens, this reaches the application context through the activity; it
        // must implement DaggerComponentProvider and hold a Provider for this key, or the casts
        // throw.
        val dependencies = ((requireActivity().applicationContext as DaggerComponentProvider)
            .dependencies[ProfileComponentDependencies::class.java] as Provider<*>).get()
        ProfileComponentHolder.init(dependencies as ProfileComponentDependencies)
        ProfileComponentHolder.component().inject(this)
    }

    override fun onDestroy() {
        // Resets the holder that onAttach filled, so the next attach builds the component again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        // Returning true marks the press as handled, so the view model's goBack is the only back
        // step taken.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            // The screen recomposes with each new state.
            val state by viewModel.collectAsState()
            // Each side effect maps to one message in showMessage.
            viewModel.collectSideEffect { showMessage(it) }
            // Keyed on the stored address: when the state's address changes, for example after a
            // reset, the field is refilled from it; until then it holds whatever was typed.
            var url by remember(state.currentCustomEnv) { mutableStateOf(state.currentCustomEnv) }
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                // The title row is also the way back.
                TextButton(onClick = viewModel::goBack) { Text(stringResource(ProfileR.string.hidden_settings_title)) }
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text(stringResource(ProfileR.string.hidden_settings_server)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (state.isCustomEnvEnabled) Text(stringResource(ProfileR.string.hidden_settings_custom_env_on))
                Row {
                    // Sends the field's current text, not the state's address.
                    Button(onClick = { viewModel.setCustomEnv(url) }) { Text(stringResource(ProfileR.string.hidden_settings_set_env)) }
                    TextButton(onClick = viewModel::resetEnvToDefault) { Text(stringResource(ProfileR.string.hidden_settings_reset_env)) }
                }
                TextButton(onClick = viewModel::copyPushToken) { Text(stringResource(ProfileR.string.hidden_settings_copy_token)) }
                SettingSwitch(ProfileR.string.hidden_settings_ads, state.isAdEnabled, viewModel::setAdEnabled)
                SettingSwitch(ProfileR.string.hidden_settings_network_monitor, state.isNetworkMonitorEnabled, viewModel::setNetworkMonitorChecked)
                SettingSwitch(ProfileR.string.hidden_settings_log_server, state.isLogServerEnabled, viewModel::setLogServerChecked)
                // The test-app switch appears only when the state says it is supported.
                if (state.isFirebaseTestAppSupported) {
                    SettingSwitch(ProfileR.string.hidden_settings_firebase_test_app, state.isFirebaseTestAppEnabled, viewModel::setFirebaseTestAppChecked)
                }
            }
        }

    @Composable
    private fun SettingSwitch(title: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
        // The whole row is toggleable and the Switch gets a null handler, so a tap anywhere flips
        // the value once and the row carries a single toggle for accessibility.
        Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(title), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    private fun showMessage(sideEffect: HiddenSettingsSideEffect) {
        // An exhaustive when over the sealed side effects: a new side effect will not compile
        // until it gets a message here.
        val text = when (sideEffect) {
            HiddenSettingsSideEffect.SettingsSaved -> ProfileR.string.hidden_settings_saved
            HiddenSettingsSideEffect.SettingsApplied -> ProfileR.string.hidden_settings_applied
            HiddenSettingsSideEffect.PushTokenCopied -> ProfileR.string.hidden_settings_token_copied
            HiddenSettingsSideEffect.PushTokenCopyFailed -> ProfileR.string.hidden_settings_token_copy_failed
        }
        // requireView throws if the view is gone; effects arrive while the composition lives
        // inside that view.
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }
}
