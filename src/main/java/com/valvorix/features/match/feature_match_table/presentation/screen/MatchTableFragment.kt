/*
 * Hosts the match table Compose screen inside a Fragment and forwards every user action to
 * MatchTableViewModel. In onAttach it looks up MatchTableDependencies from the application, hands
 * them to MatchTableComponentHolder and injects the factory that the view model delegate later
 * uses. The component must be injected before the view model is first read, which the order
 * onAttach then onCreateView ensures. onDestroy resets the holder, so each new attach sets up its
 * dependencies again.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.TournamentUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_table.di.MatchTableComponentHolder
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.match.feature_match_table.presentation.screen.compose.MatchTableScreen
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class MatchTableFragment : Fragment() {

    /**
     * Wrapped in Lazy so the factory is built only when the view model is first created, not at
     * injection time.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The delegate resolves lazily on first access, so reading it before onAttach has run inject
     * would fail on the uninitialised lateinit field.
     */
    private val viewModel: MatchTableViewModel by viewModels { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are resolved through the host activity, so attaching without one fails
        // right away with an explicit message.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchTableDependencies::class.java} $this"
        )
        // Dependencies are provided by the application through a map of providers
        val dependencies = ((activity.applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(MatchTableDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchTableDependencies::class.java} $activity"
            )
        // Dependencies have to be set before get(), because the holder builds the component from
        // them.
        MatchTableComponentHolder.setDependencies(dependencies as MatchTableDependencies)
        MatchTableComponentHolder.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = createComposeView {
            // Collects the view model's state, so the screen recomposes on each new state.
            val state by viewModel.collectAsState()
            // remember keeps each lambda the same instance across recompositions, so
            // MatchTableScreen does not receive new callback objects on every state change.
            val onTagClick = remember { { tagId: String -> viewModel.onTagClick(tagId) } }
            val onMatchClick = remember { { id: String -> viewModel.onMatchClick(id) } }
            val onRetryClick = remember { { viewModel.onRetryClick() } }
            val onRefresh = remember { { viewModel.onRefresh() } }
            val onPreviousRoundClick = remember { { viewModel.onPreviousRoundClick() } }
            val onNextRoundClick = remember { { viewModel.onNextRoundClick() } }
            val onMatchBettingOddsClick = remember { { viewModel.onMatchBettingOddsClick() } }
            val onTeamPromotionTourSelected = remember {
                { tour: TournamentUIModel -> viewModel.onTeamPromotionTourSelected(tour) }
            }
            val onTeamsTournamentPromotionTeamSelected = remember {
                { teamId: String -> viewModel.onTeamsTournamentPromotionTeamSelected(teamId) }
            }
            val onDuelExpandToggle = remember {
                { id: String, expanded: Boolean -> viewModel.onDuelExpandToggle(id, expanded) }
            }
            val onMatchTeaserFavoriteClick = remember {
                { item: MatchTeaserUIModel -> viewModel.onMatchTeaserFavoriteClick(item) }
            }
            val onShowFullStatsClick = remember { { viewModel.onShowFullStatsClick() } }
            // Player taps reuse the view model's tag handler and pass the player's tag id.
            val onPlayerClick = remember { { playerTagId: String -> viewModel.onTagClick(playerTagId) } }
            val onSaveScrollState = remember {
                { scrollState: ListScrollPosition -> viewModel.saveScrollState(scrollState) }
            }
            MatchTableScreen(
                state = state,
                onTagClick = onTagClick,
                onMatchClick = onMatchClick,
                onRetryClick = onRetryClick,
                onRefresh = onRefresh,
                onPreviousRoundClick = onPreviousRoundClick,
                onNextRoundClick = onNextRoundClick,
                onMatchBettingOddsClick = onMatchBettingOddsClick,
                onTeamPromotionTourSelected = onTeamPromotionTourSelected,
                onTeamsTournamentPromotionTeamSelected = onTeamsTournamentPromotionTeamSelected,
                onDuelExpandToggle = onDuelExpandToggle,
                onMatchTeaserFavoriteClick = onMatchTeaserFavoriteClick,
                onShowFullStatsClick = onShowFullStatsClick,
                onPlayerClick = onPlayerClick,
                onSaveScrollState = onSaveScrollState,
            )
        }
        // The layout transition may be absent. When present, it stops layout changes in this view
        // from animating parent containers.
        view.layoutTransition?.setAnimateParentHierarchy(false)
        return view
    }

    override fun onDestroy() {
        // Clearing the shared component here means a later instance of this fragment rebuilds it
        // with fresh dependencies.
        MatchTableComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        fun newInstance(matchId: String) = MatchTableFragment().apply {
            // The match id is stored under "arg_match_id" in the fragment arguments, so it
            // survives fragment recreation.
            arguments = bundleOf("arg_match_id" to matchId)
        }
    }
}
