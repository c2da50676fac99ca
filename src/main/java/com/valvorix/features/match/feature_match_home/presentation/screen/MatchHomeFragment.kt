/*
 * Hosts the match home screen as a Compose view inside a fragment and connects it to a view model
 * and a snackbar controller supplied by Dagger. onAttach first sets up the shared feature
 * component holder with dependencies taken from the application, then injects the fields. This
 * order matters because the view model's factory comes from an injected field. onCreateView
 * collects the view model's state and passes it to MatchScreen together with remembered callbacks,
 * each of which forwards one user action to the view model. Side effects observed from
 * onViewCreated become snackbar messages, and onDestroy clears the shared component holder.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_home.di.MatchHomeComponentDependencies
import com.valvorix.features.match.feature_match_home.di.MatchHomeComponentHolder
import com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreen
import com.valvorix.features.match.feature_match_home.presentation.screen.view_model.MatchViewModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenSideEffect
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchHomeFragment : Fragment() {

    /**
     * Wrapped in Dagger's Lazy so the factory is only created when get() is called, which happens
     * the first time viewModel is read.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * Provides the snackbar state that the composable reads, and receives the error texts sent by
     * showMessage.
     */
    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * The delegate resolves on first access, and factoryProducer reads a lateinit field. Reading
     * viewModel before inject in onAttach therefore throws UninitializedPropertyAccessException.
     */
    private val viewModel: MatchViewModel by viewModels(
        factoryProducer = {
            factoryCreator.get()
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val view = composeView {
            val snackbarMessage = composeSnackbarUIController.snackbarState()
            // Reading this delegated value subscribes the composition to the view model's state,
            // so every new state causes a recomposition.
            val screenState by viewModel.collectAsState()
            // Each remember keeps the same lambda instance across recompositions. Without it,
            // every recomposition would pass new lambda objects to MatchScreen, which can stop its
            // children from skipping recomposition.
            val onTagClick = remember { { tagId: String -> viewModel.onTagClick(tagId) } }
            val onTeamClick = remember { { id: String -> viewModel.onTeamClick(id) } }
            val onBestPlayersTeamClick = remember { { id: String -> viewModel.onBestPlayersTeamClick(id) } }
            val onMatchClick = remember { { id: String -> viewModel.onMatchClick(id) } }
            val onPlayerClick = remember { { id: String -> viewModel.onPlayerClick(id) } }
            val onShowMoreStatisticsClick = remember { { viewModel.onShowMoreStatisticsClick() } }
            val onMatchEventSelected = remember { { id: String -> viewModel.onMatchEventSelected(id) } }
            val onInfoWidgetTeamSelected = remember { { id: String -> viewModel.onInfoWidgetTeamSelected(id) } }
            val onInformationWidgetItemClick = remember {
                { payload: Any -> viewModel.onInformationWidgetItemClick(payload) }
            }
            val onFullTableClick = remember { { viewModel.onFullTableClick() } }
            val onSquadViewTypeClick = remember {
                { type: MatchSquadViewType -> viewModel.onSquadViewTypeClick(type) }
            }
            val onSquadLineUpTeamClick = remember { { id: String -> viewModel.onSquadLineUpTeamClick(id) } }
            val onSquadLineUpGroupClick = remember {
                { groupType: MatchSquadGroupType -> viewModel.onSquadLineUpGroupClick(groupType) }
            }
            val onRetryClick = remember { { viewModel.onRetryClick() } }
            val onRefresh = remember { { viewModel.onRefresh() } }
            val onShowAllBroadcastClick = remember { { viewModel.onShowAllBroadcastClick() } }
            val onSquadPlayerClick = remember { { id: String -> viewModel.onSquadPlayerClick(id) } }
            val onSquadCoachClick = remember { { id: String -> viewModel.onSquadCoachClick(id) } }
            val onBottomDialogDismiss = remember { { viewModel.onBottomDialogDismiss() } }
            val onPostClick = remember { { id: String -> viewModel.onPostClick(id) } }
            val onPostCommentsClick = remember { { id: String -> viewModel.onPostCommentsClick(id) } }
            val onPostEditClick = remember { { id: String -> viewModel.onPostEditClick(id) } }
            val onPostDeleteClick = remember { { id: String -> viewModel.onPostDeleteClick(id) } }
            val onPostReportClick = remember {
                { id: String, reason: String -> viewModel.onPostReportClick(id, reason) }
            }
            val onPostAdminMenuClick = remember {
                { adminActionModel: AdminActionModel -> viewModel.onPostAdminMenuClick(adminActionModel) }
            }
            val onPostBlogClick = remember { { id: String -> viewModel.onPostBlogClick(id) } }
            val onNewsClick = remember { { id: String -> viewModel.onNewsClick(id) } }
            val onNewsCommentsClick = remember { { id: String -> viewModel.onNewsCommentsClick(id) } }
            val onTeamNextMatchClick = remember { { id: String -> viewModel.onTeamNextMatchClick(id) } }
            val onTeamMoreContentClick = remember { { id: String -> viewModel.onTeamMoreContentClick(id) } }
            val onSaveScrollState = remember {
                { scrollState: ListScrollPosition -> viewModel.onSaveScrollState(scrollState) }
            }
            val onBestPlayersStatsButtonClick = remember {
                { type: MatchBestPlayersStatsButtonType -> viewModel.onBestPlayersStatsButtonClick(type) }
            }
            val onBestPlayersStatClick = remember {
                { playerId: String -> viewModel.onBestPlayersStatClick(playerId) }
            }
            // Arguments up to onBestPlayersStatClick are positional, so their order must match
            // MatchScreen's parameters. Many of them share the type (String) -> Unit, so swapping
            // two still compiles but sends clicks to the wrong handler. For example,
            // onTeamMoreContentClick is passed before onTeamNextMatchClick here, the reverse of
            // the order in which they are declared above.
            MatchScreen(
                screenState,
                snackbarMessage,
                onTeamClick,
                onBestPlayersTeamClick,
                onMatchClick,
                onShowMoreStatisticsClick,
                onMatchEventSelected,
                onPlayerClick,
                onTagClick,
                onInfoWidgetTeamSelected,
                onInformationWidgetItemClick,
                onFullTableClick,
                onRetryClick,
                onRefresh,
                onSaveScrollState,
                onSquadViewTypeClick,
                onSquadLineUpGroupClick,
                onSquadLineUpTeamClick,
                onShowAllBroadcastClick,
                onSquadPlayerClick,
                onSquadCoachClick,
                onBottomDialogDismiss,
                onPostClick,
                onPostCommentsClick,
                onPostEditClick,
                onPostDeleteClick,
                onPostReportClick,
                onPostAdminMenuClick,
                onPostBlogClick,
                onNewsClick,
                onNewsCommentsClick,
                onTeamMoreContentClick,
                onBestPlayersStatsButtonClick,
                onTeamNextMatchClick,
                onBestPlayersStatClick,
                onReactionClick = remember { { id: String -> viewModel.onReactionClick(id) } },
            )
        }
        // The safe call does nothing when no LayoutTransition is set. When one is set, this stops
        // its change animations from also animating the parent views.
        view.layoutTransition?.setAnimateParentHierarchy(false)
        return view
    }

    override fun onDestroy() {
        // The holder is a shared object, so clearing it drops the component for the feature. The
        // next onAttach builds it again through init.
        MatchHomeComponentHolder.clear()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // init must run before component() so that the component exists when inject fills the
        // @Inject fields.
        MatchHomeComponentHolder.init(getDependencies())
        MatchHomeComponentHolder.component().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are collected using the view's lifecycle rather than the fragment's. This
        // ties delivery to a live view, which showMessage needs for its viewLifecycleOwner.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    // Looks up the feature's dependencies among the providers exposed by the application
    private fun getDependencies(): MatchHomeComponentDependencies {
        // activity is null only when the fragment is detached. Here the method is called from
        // onAttach after super, so the host is normally present.
        val activity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${MatchHomeComponentDependencies::class.java} $this",
            )
        // The application must implement DaggerComponentProvider. If it does not, the safe cast
        // gives null, and the chain ends in the IllegalStateException below.
        val componentProvider = activity.applicationContext as? DaggerComponentProvider
        // The dependencies map is looked up by the interface's class. A missing entry, or an entry
        // that is not a Provider, becomes null.
        val dependenciesProvider =
            componentProvider?.dependencies?.get(MatchHomeComponentDependencies::class.java) as? Provider<*>
        // A null at any step (no provider application, no map entry, or a provider returning null)
        // throws IllegalStateException, with the activity named in the message.
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${MatchHomeComponentDependencies::class.java} $activity",
            )
        // If the registered provider yields a different ComponentDependencies type, this cast
        // throws ClassCastException.
        return dependencies as MatchHomeComponentDependencies
    }

    private fun onSideEffect(sideEffect: MatchScreenSideEffect) {
        // Each of the three side effects maps to one string resource. When has no else branch, so
        // a new side effect type must get a branch here before this compiles.
        when (sideEffect) {
            MatchScreenSideEffect.ErrorMessage -> showMessage(R.string.error_something_went_wrong)
            MatchScreenSideEffect.ShowNetworkError -> showMessage(R.string.error_network)

            MatchScreenSideEffect.ShowGenericError -> showMessage(R.string.error_generic)
        }
    }

    private fun showMessage(stringRes: Int) {
        // getString needs the fragment to be attached to a context, otherwise it throws
        // IllegalStateException.
        val text = getString(stringRes)
        // viewLifecycleOwner is only available between onCreateView and onDestroyView. Side
        // effects arrive through the view-lifecycle observer set up in onViewCreated, which keeps
        // this call within that window.
        composeSnackbarUIController.showMessage(text, viewLifecycleOwner)
    }

    companion object {

        /**
         * @param matchId - id of the match to show
         * @return MatchHomeFragment object
         */
        fun newInstance(matchId: String) = MatchHomeFragment().apply {
            // The match id is stored only under the key arg_match_id. Code that reads it must use
            // the same literal string, and the arguments bundle is restored when the fragment is
            // recreated.
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
