/*
 * Hosts the match header Compose screen, passes its UI callbacks to MatchHeaderViewModel, and
 * handles the notification permission flow and device calendar saves. onAttach reads this
 * feature's dependencies from the application's provider map, hands them to
 * MatchHeaderComponentHolder and injects the fragment. onCreate registers the permission launcher
 * early, as registerForActivityResult requires. onViewCreated registers the calendar listener and
 * observes side effects for the life of the view. The holder is cleared in onDestroy and the
 * calendar manager in onDestroyView.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_ui.presentation.extensions.domain.showAlertDialog
import com.valvorix.common.common_ui.presentation.extensions.appName
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.intent.IntentUtils
import com.valvorix.common.common_utils.intent.share.ShareIntentHelper
import com.valvorix.features.match.feature_match_header.di.MatchHeaderComponentHolder
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_header.presentation.compose.MatchHeaderViews
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderSideEffect
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchHeaderFragment : Fragment() {

    /**
     * Wrapped in Lazy so the factory is only built when the viewModel delegate is first read,
     * after onAttach has injected it.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarManager

    /**
     * Set in onCreate, then unregistered and nulled in onDestroy; callers use a safe call, so a
     * late dialog click launches nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The factory lambda runs on first access of viewModel, so reading it before onAttach has
     * injected factoryCreator fails as an uninitialized lateinit.
     */
    private val viewModel: MatchHeaderViewModel by viewModels { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment attached without a host activity fails at once with a NullPointerException
        // naming the dependencies type.
        val hostActivity =
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for ${MatchHeaderDependencies::class.java} $this",
                )
        // The application exposes a map of feature dependency providers keyed by their interface
        val dependenciesProvider =
            (hostActivity.applicationContext as? DaggerComponentProvider)
                ?.dependencies
                ?.get(MatchHeaderDependencies::class.java) as? Provider<*>
        // A missing provider, an application that is not a DaggerComponentProvider, or a provider
        // returning null all end in IllegalStateException; a value of another type fails the cast
        // instead.
        val matchHeaderDependencies =
            dependenciesProvider?.get() as ComponentDependencies?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${MatchHeaderDependencies::class.java} $hostActivity",
                )
        // Dependencies must be set before component() is called, since the injecting component is
        // built from them.
        MatchHeaderComponentHolder.setDependencies(matchHeaderDependencies as MatchHeaderDependencies)
        MatchHeaderComponentHolder.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissionLauncher()
    }

    override fun onDestroy() {
        // Runs on every fragment destroy, so a new instance goes through onAttach again to set
        // dependencies before injecting.
        MatchHeaderComponentHolder.clear()
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so each new view registers the listener
        // once more.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDeviceCalendarListener()
        // Bound to viewLifecycleOwner so side effects stop arriving once the view is destroyed.
        viewModel.observe(viewLifecycleOwner, sideEffect = { sideEffect -> handleSideEffect(sideEffect) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        // collectAsState recomposes MatchHeaderViews on each new state from the view model.
        val state by viewModel.collectAsState()
        MatchHeaderViews(
            state = state,
            onScreenshotClick = { viewModel.shareMatch() },
            onTeamClick = { teamId -> viewModel.onTeamClick(teamId) },
            onMatchCardClick = { matchId -> viewModel.onMatchClick(matchId) },
            onPlayerClick = { playerId -> viewModel.onGoalPlayerClick(playerId) },
            onTournamentClick = { tournamentId -> viewModel.onTournamentClick(tournamentId) },
            onTourClick = { tournamentId, tour -> viewModel.onTourClick(tournamentId, tour) },
            onNotificationsSwitchChange = { _, isChecked ->
                if (isChecked) {
                    // Turning the switch on does not call the view model directly;
                    // onNotificationsEnabled is only reached once the permission is granted or not
                    // needed.
                    requestNotificationPermission()
                } else {
                    viewModel.onNotificationsDisabled()
                }
            },
            onBodyRetryClick = { viewModel.onRetryClick() },
            onFavoriteClick = { viewModel.onFavoriteClick() },
            onSendPollOption = { option -> viewModel.onPollOptionChosen(option) },
            onCalendarEventSave = { match -> saveToCalendar(match) },
            onOpenNotificationSettings = { viewModel.onNotificationSettingsClick() },
        )
    }

    private fun handleSideEffect(sideEffect: MatchHeaderSideEffect) {
        // Only Share is acted on here; every other side effect is ignored by this fragment.
        when (sideEffect) {
            is MatchHeaderSideEffect.Share -> ShareIntentHelper.share(requireContext(), sideEffect.text)
            else -> Unit
        }
    }

    private fun saveToCalendar(match: MatchUiModel) {
        // The outcome comes back through the listener registered in onViewCreated, not as a return
        // value.
        matchDeviceCalendarManager.addMatch(match)
    }

    private fun registerDeviceCalendarListener() {
        matchDeviceCalendarManager.register(
            fragment = this,
            listener =
                object : DeviceCalendarManager.Listener {
                    // Passes the saved event to the view model so the state can reflect the new
                    // calendar entry.
                    override fun onSuccess(match: DeviceCalendarEvent) {
                        viewModel.onCalendarEventSaved(match)
                    }

                    // A save that fails leaves the state unchanged.
                    override fun onFailure() {}
                },
        )
    }

    private fun registerPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
                    // A result map without the notifications key, for example after a cancelled
                    // request, changes nothing.
                    if (permissions[Manifest.permission.POST_NOTIFICATIONS] == true) {
                        viewModel.onNotificationsEnabled()
                    } else {
                        // After a denial, a false rationale usually means the system will not show
                        // the prompt again, so the user is sent to the notification settings
                        // instead.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            openNotificationSettings()
                        }
                    }
                }
            }
    }

    private fun openNotificationSettings() {
        IntentUtils.openNotificationSettings(requireContext())
    }

    private fun requestNotificationPermission() {
        // Below API 33 (TIRAMISU) POST_NOTIFICATIONS is not a runtime permission, so notifications
        // are enabled without asking.
        if (!BuildInfo.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU) ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.onNotificationsEnabled()
        } else {
            // The dialog message string is formatted with the app name.
            val message =
                getString(R.string.notifications_permission_dialog_message).format(requireContext().appName)
            val positiveText = getString(R.string.notifications_permission_dialog_positive_button)
            // An explanation dialog comes before the system prompt; the launcher runs only from
            // the positive button, and dismissing the dialog leaves notifications off.
            requireContext()
                .showAlertDialog(
                    message = message,
                    positiveButtonText = positiveText,
                    onPositiveButtonClick = {
                        permissionLauncher?.launch(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        )
                    },
                ).show()
        }
    }

    companion object {
        /**
         * The match id is stored under the literal key "arg_match_id", so whatever reads it must
         * use the same string.
         */
        fun newInstance(matchId: String): MatchHeaderFragment = MatchHeaderFragment().apply { arguments = Bundle().apply { putString("arg_match_id", matchId) } }
    }
}
