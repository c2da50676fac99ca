/*
 * Hosts the all-matches Compose screen in a fragment: UI callbacks go to AllMatchesViewModel, and
 * the view model's side effects come back as scrolls, dialogs and swipe-animation flags.
 * Dependencies are injected in onAttach from a component found through the application context,
 * and the component holder is reset in onDestroy. Composition stores the list states, coroutine
 * scope, swipe flag and collapsing controller in nullable fields so that sideEffect, which runs
 * outside composition, can reach them; until the first composition those calls do nothing.
 * Subscribing may first pass through a notification-permission dialog, with pendingMatchId
 * carrying the match id to the result callback.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_ui.presentation.compose.common.CollapsingLayoutController
import com.valvorix.common.common_ui.presentation.compose.common.rememberCollapsingLayoutController
import com.valvorix.common.common_ui.presentation.compose.extensions.scrollToTop
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarManager
import com.valvorix.common.common_ui.presentation.extensions.appName
import com.valvorix.common.common_ui.presentation.extensions.domain.showAlertDialog
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.intent.IntentUtils
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose.MatchCenterAllScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class AllMatchesFragment : Fragment() {

    companion object {
        /**
         * bundleOf accepts the nullable Long, so the "arg_matches_for_date" key is written even
         * when no date is passed.
         */
        fun newInstance(dateToLoad: Long?): AllMatchesFragment {
            val fragment = AllMatchesFragment()
            fragment.arguments = bundleOf("arg_matches_for_date" to dateToLoad)
            return fragment
        }
    }

    /**
     * Wrapped in Lazy so the factory is resolved only when the viewModels delegate first needs it,
     * after injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarManager

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    @Inject
    lateinit var calendarDialog: CalendarDialog

    /**
     * Reading viewModel before onAttach has injected viewModelFactory fails, because the lateinit
     * factory is still unset.
     */
    private val viewModel: AllMatchesViewModel by viewModels { viewModelFactory.get() }

    private var notificationPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * An empty string means no subscription is waiting for a permission result; it is set when the
     * dialog is confirmed and cleared after every result.
     */
    private var pendingMatchId: String = ""

    /**
     * Composition writes these fields and sideEffect reads them; they outlive the view, which lets
     * the next composition reuse the last scroll position.
     */
    private var listState: LazyListState? = null
    private var matchesListState: LazyListState? = null
    private var coroutineScope: CoroutineScope? = null
    private var isSwipeAnimating: MutableState<Boolean>? = null
    private var collapsingLayoutController: CollapsingLayoutController? = null

    /**
     * Injection runs before super.onAttach, so every injected field is set before any later
     * callback. A missing activity raises NullPointerException; a missing or wrong-typed
     * dependencies provider raises IllegalStateException.
     */
    override fun onAttach(context: Context) {
        val activity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this")
        val dependencies = ((activity.applicationContext as? DaggerComponentProvider)
            ?.dependencies?.get(MatchCenterDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException("Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity")
        // init must come before get, since get returns the component built from these
        // dependencies.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here keeps the launcher ahead of the started state, which the Activity
        // Result API requires.
        registerPermissionLauncher()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset here, on destroy of the whole fragment, so a new instance builds a fresh component
        // in its own onAttach.
        MatchCenterComponentHolder.reset()
        notificationPermissionLauncher?.unregister()
        notificationPermissionLauncher = null
    }

    override fun onDestroyView() {
        // Pairs with register in setupCalendar, so each created view has exactly one registered
        // calendar listener.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        coroutineScope = rememberCoroutineScope()
        isSwipeAnimating = remember { mutableStateOf(false) }
        val snackbarState = composeSnackbarUIController.snackbarState()
        val state = viewModel.collectAsState()
        // Each callback is wrapped in remember so MatchCenterAllScreen gets the same lambda
        // instance on every recomposition.
        val onTagClick = remember { { tagId: String -> viewModel.onTagClick(tagId) } }
        val onMatchClick = remember { { id: String -> viewModel.onMatchClick(id) } }
        val onRetryClick = remember { { viewModel.onRefresh() } }
        val onRefresh = remember { { viewModel.onRefresh() } }
        val onSwipeItemAnimationEnd = remember {
            {
                viewModel.onSwipeAnimationEnd()
                // Clears the flag that the SwipeAnimationStarted side effect set, ending the swipe
                // animation shown on screen.
                isSwipeAnimating?.value = false
            }
        }
        val onFavoriteClick = remember { { match: MatchTeaserUiModel -> viewModel.onFavoriteClick(match) } }
        val onSubscribeClick = remember { { matchId: String -> requestNotificationPermissionOptionalAndProceed(matchId) } }
        val onAddToCalendarClick = remember { { match: MatchUiModel -> addToCalendar(match) } }
        val onSelectedCalendarItem = remember { { date: Long -> viewModel.onSelectedCalendarItem(date) } }
        val onShowFullCalendarClick = remember { { viewModel.onShowFullCalendarClick() } }
        val onCalendarSaveCollapseState = remember { { progress: Float -> viewModel.onCalendarCollapseStateChanged(progress) } }
        // Seeded from the previous listState field, so a recreated view resumes where it was. For
        // example, item 5 at offset 12 before destruction starts again at 5 and 12.
        listState = rememberLazyListState(
            listState?.firstVisibleItemIndex ?: 0,
            listState?.firstVisibleItemScrollOffset ?: 0
        )
        // Until items arrive, each recomposition creates a fresh, unremembered state. Once items
        // exist, the remembered state starts at focusedIndex, and later moves come only through
        // the ScrollToItem side effect.
        matchesListState = if (state.value.matchCenterData.items.isNotEmpty()) {
            rememberLazyListState(state.value.calendarData.focusedIndex)
        } else {
            LazyListState()
        }
        collapsingLayoutController = rememberCollapsingLayoutController()
        // The non-null assertions hold because each field was assigned earlier in this same
        // composition.
        MatchCenterAllScreen(
            state = state.value,
            scrollState = listState!!,
            horizontalCalendarScrollState = matchesListState!!,
            collapsingState = collapsingLayoutController!!,
            bottomNotificationState = snackbarState.cast(),
            onTagClick = onTagClick,
            onMatchClick = onMatchClick,
            onRetryClick = onRetryClick,
            onRefresh = onRefresh,
            showSwipeItemAnimationState = isSwipeAnimating!!,
            onSwipeItemAnimationEnd = onSwipeItemAnimationEnd,
            onFavoriteClick = onFavoriteClick,
            onSubscribeClick = onSubscribeClick,
            onAddToCalendarClick = onAddToCalendarClick,
            onSelectedCalendarItem = onSelectedCalendarItem,
            onShowFullCalendarClick = onShowFullCalendarClick,
            onCalendarSaveCollapseState = onCalendarSaveCollapseState,
        )
    }.apply {
        // If the view has a LayoutTransition, its changes are kept from animating the parent
        // hierarchy.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar listener is registered before side effects are observed, so calendar
        // results have a receiver from the start.
        setupCalendar()
        viewModel.observe(
            viewLifecycleOwner,
            sideEffect = ::sideEffect
        )
    }

    private fun requestNotificationPermissionOptionalAndProceed(matchId: String) {
        // A runtime request is needed only on API 33 and above when notifications are not yet
        // granted. Otherwise the subscription goes straight to the view model.
        if (BuildInfo.isSdkAtLeast(33) && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The match id is stored only when the user confirms; dismissing the dialog leaves
            // nothing pending and subscribes to nothing.
            requireContext().showAlertDialog(
                title = String.format(getString(R.string.F6), requireContext().appName),
                message = getString(R.string.E6),
                onPositiveButtonClick = {
                    pendingMatchId = matchId
                    notificationPermissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                }
            ).show()
        } else {
            viewModel.subscribeToMatch(matchId)
        }
    }

    private fun registerPermissionLauncher() {
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults ->
            handlePermissionResult(grantResults)
        }
    }

    /**
     * The whole branch is skipped when the result map lacks POST_NOTIFICATIONS, for example when
     * the request was cancelled.
     */
    private fun handlePermissionResult(grantResults: Map<String, Boolean>) {
        if (grantResults.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            val isGranted = grantResults[Manifest.permission.POST_NOTIFICATIONS] ?: false
            if (isGranted && pendingMatchId.isNotEmpty()) {
                viewModel.subscribeToMatch(pendingMatchId)
            } else {
                // When the permission was refused and the system no longer offers a rationale, the
                // user is sent to the app's notification settings, the only place left to grant
                // it.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    openNotificationSettings()
                }
            }
        }
        // Cleared on every result, so a later grant cannot subscribe an older match.
        pendingMatchId = ""
    }

    private fun openNotificationSettings() {
        IntentUtils.openNotificationSettings(requireContext())
    }

    private fun addToCalendar(match: MatchUiModel) {
        // The outcome arrives asynchronously through the listener registered in setupCalendar, not
        // from this call.
        matchDeviceCalendarManager.addMatch(match)
    }

    private fun setupCalendar() {
        matchDeviceCalendarManager.register(
            fragment = this,
            listener = object : DeviceCalendarManager.Listener {
                override fun onFailure() {
                    // Failure only shows a message; the view model is not told.
                    showSnackbar(R.string.Gb)
                }

                override fun onSuccess(match: DeviceCalendarEvent) {
                    // The created device event is handed to the view model, which decides how to
                    // reflect it in state.
                    viewModel.onAddToCalendarRequested(match)
                }
            }
        )
    }

    private fun showSnackbar(stringRes: Int) {
        // Tied to the view lifecycle so the message is not shown after the view is destroyed.
        composeSnackbarUIController.showMessage(
            message = getString(stringRes),
            lifecycleOwner = viewLifecycleOwner
        )
    }

    private fun sideEffect(sideEffect: AllMatchesSideEffect) {
        when (sideEffect) {
            // Animated and instant scrolls both act on the vertical list; the horizontal calendar
            // strip has its own state, matchesListState.
            AllMatchesSideEffect.ScrollToTopAnimated -> coroutineScope?.launch {
                listState?.scrollToTop()
            }

            AllMatchesSideEffect.ScrollToTop -> coroutineScope?.launch {
                listState?.scrollToItem(0)
            }

            // Composition shows the swipe animation while this flag is true;
            // onSwipeItemAnimationEnd resets it.
            AllMatchesSideEffect.SwipeAnimationStarted -> {
                isSwipeAnimating?.value = true
            }

            is AllMatchesSideEffect.ShowCalendarDialog -> {
                // The fragment is the lifecycle owner here, and a picked date goes to the same
                // view model handler as a tap on the calendar strip.
                calendarDialog.show(
                    events = sideEffect.events,
                    selectedDate = sideEffect.selectedDate,
                    lifecycleOwner = this,
                    onDateSelected = viewModel::onSelectedCalendarItem,
                )
            }

            is AllMatchesSideEffect.ScrollToItem -> coroutineScope?.launch {
                // matchesListState is the state passed as horizontalCalendarScrollState, so this
                // scrolls the calendar strip to the given index.
                matchesListState?.animateScrollToItem(sideEffect.index)
            }

            AllMatchesSideEffect.TabReselected -> onBottomTabReselected()
        }
    }

    // Обработка повторного нажатия на таб (ReSelected)
    private fun onBottomTabReselected() {
        // Reselections are ignored unless the fragment is resumed, so no scroll or reload runs
        // while it is in the background.
        if (!isResumed) return

        // 1. Если список прокручен вниз — скроллим наверх анимированно
        if (listState?.canScrollBackward == true) {
            coroutineScope?.launch {
                listState?.scrollToTop()
            }
        } else {
            // 2. Если уже наверху — обновляем календарь / данные
            viewModel.onSelectedCalendarItem(System.currentTimeMillis())
        }

        // The collapsing header expands in both branches, so a reselection always shows the full
        // header.
        collapsingLayoutController?.expand()
    }
}
