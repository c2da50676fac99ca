/*
 * Hosts the live-matches Compose screen in a Fragment and connects it to an Orbit view model, a
 * device calendar manager and a snackbar controller. Injection happens in onAttach from the
 * application's dependency map, and the permission launcher is registered in onCreate. The
 * calendar listener and side-effect observer start in onViewCreated. Screen callbacks go either
 * straight to the view model or through fragment methods that first handle calendar access or
 * notification permission. The composition stores its coroutine scope and list state in fields, so
 * side effects can scroll the list from outside the composable.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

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
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.compose.extensions.scrollToTop
import com.valvorix.common.common_ui.presentation.extensions.appName
import com.valvorix.common.common_ui.presentation.extensions.domain.confirmationDialog
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.intent.IntentUtils
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.compose.MatchCenterLiveScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model.LiveMatchesViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

internal class LiveMatchesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarManager

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * The factory is only resolved when liveViewModel is first read, and by then onAttach has
     * already injected viewModelFactory.
     */
    private val liveViewModel: LiveMatchesViewModel by viewModels { viewModelFactory.get() }

    /**
     * This stays null until the first composition, so any side effect that arrives earlier does
     * nothing because of the ?. calls below.
     */
    private var coroutineScope: CoroutineScope? = null

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * An empty value means no subscription is waiting. It is set only when the user confirms the
     * permission dialog, and every permission result clears it again.
     */
    private var pendingMatchId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // Saved so that handleSideEffect can launch scrolls in a scope that belongs to the
        // composition.
        coroutineScope = rememberCoroutineScope()
        val state = liveViewModel.collectAsState()
        // Keeps the scroll position when the composition is recreated
        listState = rememberLazyListState(
            listState?.firstVisibleItemIndex ?: 0,
            listState?.firstVisibleItemScrollOffset ?: 0,
        )
        // snackbarState is cast to the type MatchCenterLiveScreen expects before it is passed in.
        val snackbarState = composeSnackbarUIController.snackbarState()
        // listState is assigned just above, so the !! here sees a non-null value. The calendar and
        // subscribe callbacks go through this fragment because they need Android permissions or
        // dialogs.
        MatchCenterLiveScreen(
            state = state.value,
            listState = listState!!,
            snackbarState = snackbarState.cast(),
            onTagClick = liveViewModel::onTagClick,
            onMatchClick = liveViewModel::onMatchClick,
            onRetryClick = { liveViewModel.retry() },
            onRefresh = liveViewModel::refresh,
            onFavoriteClick = liveViewModel::toggleFavorite,
            onCalendarClick = ::addMatchToCalendar,
            onSubscribeClick = ::subscribeWithNotificationPermission,
        )
    }.apply {
        // layoutTransition is null unless one is set on the view. When it exists, this stops
        // layout changes from also animating the ancestor views.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onAttach(context: Context) {
        // Without a host activity there is no way to reach the application's dependency map.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this"
        )
        // Dependencies are provided by the application through its component map
        val provider = (activity.applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java) as? Provider<*>
        // A missing map entry, a provider that is not a Provider, or a null result from get() all
        // lead to the IllegalStateException.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity"
            )
        // The holder must be initialised before get() on the next line can build the component
        // used for injection.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)

        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        MatchCenterComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX only allows registerForActivityResult before the fragment is started, and
        // onCreate meets that rule.
        registerPermissionLauncher()
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions -> onPermissionResult(permissions) }
    }

    /**
     * If POST_NOTIFICATIONS maps to true and pendingMatchId is "m1", the method calls
     * subscribe("m1"). If the permission is denied and no rationale should be shown, it opens the
     * system notification settings instead. If the key is missing from the map, nothing happens
     * except the reset.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            val isGranted = permissions[Manifest.permission.POST_NOTIFICATIONS] ?: false
            if (isGranted && pendingMatchId.isNotEmpty()) {
                liveViewModel.subscribe(pendingMatchId)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                openAppNotificationSettings()
            }
        }
        pendingMatchId = ""
    }

    private fun openAppNotificationSettings() {
        IntentUtils.openNotificationSettings(requireContext())
    }

    private fun subscribeWithNotificationPermission(matchId: String) {
        // The runtime check applies only from API 33 (TIRAMISU), where POST_NOTIFICATIONS has to
        // be requested. On older versions, or when the permission is already granted, the match is
        // subscribed right away.
        if (BuildInfo.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU) &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The explanatory dialog comes before the system prompt. The match id is stored only
            // if the user presses OK, so cancelling leaves nothing pending.
            requireContext().confirmationDialog(
                title = getString(R.string.F6).format(requireContext().appName),
                text = getString(R.string.E6),
                positiveButtonText = getString(android.R.string.ok),
                negativeButtonText = getString(android.R.string.cancel),
                onPositiveButtonClick = {
                    pendingMatchId = matchId
                    permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                },
            ).show()
        } else {
            liveViewModel.subscribe(matchId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is reset together with the fragment, and the next onAttach initialises it
        // again.
        MatchCenterComponentHolder.reset()
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onResume() {
        super.onResume()
        liveViewModel.onResumed()
    }

    override fun onDestroyView() {
        // This undoes the register call made in setupDeviceCalendar, so each new view registers
        // once.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeviceCalendar()
        // Side effects are collected only while the view lifecycle is active, which keeps them
        // from reaching a destroyed composition.
        liveViewModel.observe(
            viewLifecycleOwner,
            sideEffect = { handleSideEffect(it) },
        )
    }

    private fun handleSideEffect(sideEffect: LiveMatchesSideEffect) {
        when (sideEffect) {
            // A reselected tab scrolls only when this fragment is resumed, while ScrollToTop
            // scrolls in any state.
            LiveMatchesSideEffect.BottomTabReselected -> scrollListToTop()
            LiveMatchesSideEffect.ScrollToTop -> coroutineScope?.launch { listState?.scrollToTop() }
        }
    }

    private fun scrollListToTop() {
        if (isResumed) {
            coroutineScope?.launch {
                listState?.scrollToTop()
            }
        }
    }

    private fun setupDeviceCalendar() {
        // The manager reports the outcome of addMatchToCalendar through this listener. On success
        // the event goes to the view model, and on failure a snackbar is shown.
        matchDeviceCalendarManager.register(
            fragment = this,
            listener = object : DeviceCalendarManager.Listener {
                override fun onSuccess(match: DeviceCalendarEvent) {
                    liveViewModel.addToCalendar(match)
                }

                override fun onFailure() {
                    showSnackbar(R.string.Gb)
                }
            },
        )
    }

    private fun addMatchToCalendar(match: MatchUiModel) {
        // The result comes back later through the listener registered in setupDeviceCalendar, not
        // from this call.
        matchDeviceCalendarManager.addMatch(match)
    }

    private fun showSnackbar(@StringRes stringRes: Int) {
        // The message is tied to the view lifecycle, so it follows the current view.
        composeSnackbarUIController.showMessage(
            message = getString(stringRes),
            lifecycleOwner = viewLifecycleOwner,
        )
    }

    /**
     * Because this is a field of the fragment, it outlives each ComposeView, and onCreateView
     * reads its index and offset to restore the scroll position.
     */
    private var listState: LazyListState? = null

    companion object {
        fun newInstance(): LiveMatchesFragment = LiveMatchesFragment()
    }
}
