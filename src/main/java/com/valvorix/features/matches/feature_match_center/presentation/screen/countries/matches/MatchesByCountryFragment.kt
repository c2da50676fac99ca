/*
 * Hosts a Compose screen that lists matches for one country. In onAttach it pulls its Dagger
 * dependencies from the application and injects itself. In onCreateView it wires the screen's
 * callbacks to MatchesByCountryViewModel. Two actions stay in the fragment: subscribing, which
 * first obtains the notification permission, and adding a match to the device calendar. The
 * fragment keeps state across calls: listState and coroutineScope are set during composition and
 * later used by the side-effect handler, and pendingMatchId holds a match id from the permission
 * dialog until the permission result arrives.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches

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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.composeWithInitialization
import com.valvorix.common.common_ui.presentation.compose.extensions.scrollToTop
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_ui.presentation.extensions.appName
import com.valvorix.common.common_ui.presentation.extensions.domain.showAlertDialog
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.intent.IntentUtils
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model.MatchesByCountryViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.compose.MatchCenterByCountryScreen

class MatchesByCountryFragment : Fragment(), BackPressListener {

    /**
     * Created on first access using the injected factory, so nothing may touch viewModel before
     * onAttach has run inject.
     */
    private val viewModel: MatchesByCountryViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Kept outside composition so a recreated view can start at the old scroll position; also read
     * by handleSideEffect to scroll.
     */
    private var listState: LazyListState? = null
    /**
     * Null until the first composition, so a ScrollToTop effect arriving earlier does nothing.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Registered in onCreate and unregistered and nulled in onDestroy.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * An empty value means no subscription is waiting on the permission result.
     */
    private var pendingMatchId: String = ""

    /**
     * The Lazy wrapper means the factory is fetched only when viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeWithInitialization {
        // The scope lives as long as the composition, so launched scrolls are cancelled when the
        // composition leaves.
        coroutineScope = rememberCoroutineScope()
        val uiState by viewModel.collectAsState()
        // Seeds the new state from the previous one. For example, a view destroyed while at item 5
        // with offset 40 reopens there, and the first composition starts at 0 and 0.
        listState = rememberLazyListState(
            initialFirstVisibleItemIndex = listState?.firstVisibleItemIndex ?: 0,
            initialFirstVisibleItemScrollOffset = listState?.firstVisibleItemScrollOffset ?: 0,
        )
        val scaffoldState = composeSnackbarUIController.snackbarState()
        // Each callback is remembered so the screen receives the same lambda instance on every
        // recomposition.
        val onTagClick: (String) -> Unit = remember { { viewModel.onTagClick(it) } }
        val onMatchClick: (String) -> Unit = remember { { viewModel.onMatchClick(it) } }
        val onRetryClick: () -> Unit = remember { { viewModel.onRetryClick() } }
        val onRefresh: () -> Unit = remember { { viewModel.onRefresh() } }
        val onFavoriteClick: (MatchTeaserUiModel) -> Unit = remember { { viewModel.onFavoriteClick(it) } }
        // Subscribing goes through the fragment's permission flow instead of straight to the view
        // model.
        val onSubscribeClick: (String) -> Unit = remember {
            { matchId -> requestNotificationAndSubscribe(matchId) }
        }
        val onCalendarClick: (MatchUiModel) -> Unit = remember { { match -> addToCalendar(match) } }
        val openProfile: () -> Unit = remember { { viewModel.openProfile() } }
        val openProfileNotifications: () -> Unit = remember { { viewModel.openProfileNotifications() } }
        val onBackClick: () -> Unit = remember { { viewModel.onBackClick() } }

        // listState was assigned earlier in this same composition, so the non-null assertion holds
        // here.
        MatchCenterByCountryScreen(
            screenState = uiState,
            listState = listState!!,
            onTagClick = onTagClick,
            onRetryClick = onRetryClick,
            onMatchClick = onMatchClick,
            onFavoriteClick = onFavoriteClick,
            onSubscribeClick = onSubscribeClick,
            onCalendarClick = onCalendarClick,
            snackbarHostState = scaffoldState.cast(),
            openProfile = openProfile,
            openProfileNotifications = openProfileNotifications,
            onBackClick = onBackClick,
            onRefreshClick = onRefresh,
        )
    }

    /**
     * Returns true so the back press is always consumed; the view model decides what back means.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    /**
     * Dependencies must be resolved before super.onAttach. The application context has to be a
     * DaggerComponentProvider whose map holds a Provider for MatchCenterDependencies. Otherwise
     * this throws IllegalStateException, or NullPointerException when there is no activity.
     */
    override fun onAttach(context: Context) {
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this",
        )
        val applicationContext = hostActivity.applicationContext
        val dependenciesProvider = (applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java) as? Provider<*>
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $hostActivity",
            )
        // The holder is initialised and then injects this fragment, filling the @Inject fields
        // that viewModel and the callbacks depend on.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because result launchers must be registered
        // before the fragment is started.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions -> onPermissionResult(permissions) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component holder is reset when the fragment is destroyed.
        MatchCenterComponentHolder.reset()
        notificationPermissionLauncher?.unregister()
        notificationPermissionLauncher = null
    }

    override fun onDestroyView() {
        // Clears the calendar manager that registerCalendarListener set up in onViewCreated,
        // matching the view lifecycle.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, not only the first one.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        registerCalendarListener()
        // Side effects are collected against viewLifecycleOwner, so none are handled while the
        // view is gone.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::handleSideEffect,
        )
    }

    private fun requestNotificationAndSubscribe(matchId: String) {
        // A permission is needed only on Android 13 (TIRAMISU) or later when POST_NOTIFICATIONS is
        // not granted; on older versions the subscription goes straight through.
        val needsPermission = BuildInfo.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU) &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED

        if (needsPermission) {
            // Only the positive button stores the id and launches the request; dismissing the
            // dialog leaves the match unsubscribed.
            requireContext().showAlertDialog(
                title = getString(R.string.F6).format(requireContext().appName),
                message = getString(R.string.E6),
                onPositiveButtonClick = {
                    pendingMatchId = matchId
                    notificationPermissionLauncher?.launch(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    )
                },
            ).show()
        } else {
            viewModel.subscribeToMatch(matchId)
        }
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Results that lack the notification key are ignored, apart from clearing the pending id.
        if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            val granted = permissions[Manifest.permission.POST_NOTIFICATIONS] == true
            if (granted && pendingMatchId.isNotEmpty()) {
                viewModel.subscribeToMatch(pendingMatchId)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                openAppNotificationSettings()
            }
        }
        // The id is cleared after every result, so a later grant cannot subscribe a match chosen
        // earlier.
        pendingMatchId = ""
    }

    private fun openAppNotificationSettings() {
        IntentUtils.openNotificationSettings(requireContext())
    }

    private fun addToCalendar(match: MatchUiModel) {
        // The outcome is delivered later through the listener registered in
        // registerCalendarListener.
        matchDeviceCalendarManager.addMatch(match)
    }

    private fun registerCalendarListener() {
        // On failure a snackbar is shown; on success the saved event is passed to the view model.
        matchDeviceCalendarManager.register(
            fragment = this,
            listener = object : DeviceCalendarManager.Listener {
                override fun onFailure() {
                    showSnackbar(R.string.Gb)
                }

                override fun onSuccess(match: DeviceCalendarEvent) {
                    viewModel.onMatchAddedToCalendar(match)
                }
            },
        )
    }

    private fun showSnackbar(stringRes: Int) {
        // The snackbar is tied to the view lifecycle.
        composeSnackbarUIController.showMessage(
            message = getString(stringRes),
            lifecycleOwner = viewLifecycleOwner,
        )
    }

    private fun handleSideEffect(effect: MatchesByCountrySideEffect) {
        // Only ScrollToTop is handled here; every other effect is ignored. The scroll runs in the
        // composition's scope and is skipped if that scope or listState is still null.
        when (effect) {
            MatchesByCountrySideEffect.ScrollToTop -> coroutineScope?.launch {
                listState?.scrollToTop()
            }

            else -> return
        }
    }

    companion object {

        /**
         * Stores the country id in the arguments under the "country_id" key, so it survives
         * fragment recreation.
         */
        fun newInstance(countryId: String): MatchesByCountryFragment =
            MatchesByCountryFragment().apply {
                arguments = bundleOf(
                    "country_id" to countryId,
                )
            }
    }
}
