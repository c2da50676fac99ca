/*
 * Hosts the match statistics screen as a Compose view inside a fragment. On attach it looks up its
 * dependencies in the application's provider map, binds them into the component holder and injects
 * the lazy view-model factory. The view model is built from that factory only on first access, so
 * injection has to run before the view is created. The Compose content collects the view model's
 * state and sends user actions back to it through remembered lambdas. On destroy the component
 * holder is cleared, and newInstance puts the match id into the arguments bundle.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsComponentHolder
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies
import com.valvorix.features.match.feature_match_statistics.presentation.compose.MatchStatisticsScreen
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

public class MatchStatisticsFragment : Fragment() {

    /**
     * The delegate calls factoryCreator.get() only on first access, which happens in onCreateView
     * after onAttach has injected the field; any earlier access would hit the uninitialized
     * lateinit and throw.
     */
    private val viewModel by viewModels<MatchStatisticsViewModel> { factoryCreator.get() }

    /**
     * Wrapped in Lazy so the factory itself is only obtained when the view model is first
     * requested.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment with no activity fails here with a NullPointerException whose message names
        // the dependencies class.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchStatisticsDependencies::class.java} $this"
        )
        // Dependencies are looked up in the provider map exposed by the application.
        val dependencies = ((activity.applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(MatchStatisticsDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchStatisticsDependencies::class.java} $activity"
            )
        // The unchecked cast throws ClassCastException if the provider returns another
        // ComponentDependencies type; binding must come before the component is read on the next
        // line.
        MatchStatisticsComponentHolder.bind(dependencies as MatchStatisticsDependencies)
        MatchStatisticsComponentHolder
            .component
            .inject(this)
    }

    /**
     * After the Compose view is built, any LayoutTransition on it has parent-hierarchy animation
     * turned off, so its layout changes don't animate the ancestor views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeView {
        val state by viewModel.collectAsState()
        // remember without keys keeps the same lambda instances across recompositions, so the
        // screen gets stable parameters; the trailing Unit fixes each lambda's return type to Unit
        // whatever the view-model method returns.
        val onTeamCLick = remember { { id: String -> viewModel.onTeamClick(id); Unit } }
        val onBestPlayersTeamClick = remember { { id: String -> viewModel.onBestPlayersTeamClick(id); Unit } }
        val onMatchClick = remember { { id: String -> viewModel.onMatchClick(id); Unit } }
        val onPlayerClick = remember { { id: String -> viewModel.onPlayerClick(id); Unit } }
        val onRetryClick = remember { { viewModel.onRetryClick(); Unit } }
        val onRefresh = remember { { viewModel.onRefresh(); Unit } }
        val onLastFiveMatchesTeamSelected = remember { { id: String -> viewModel.onLastFiveMatchesTeamSelected(id); Unit } }
        val onGoalsPerQuarterTeamSelected = remember { { id: String -> viewModel.onGoalsPerQuarterTeamSelected(id); Unit } }
        val onSummaryStatsButtonClick = remember {
            { type: MatchSummaryStatsButtonType -> viewModel.onSummaryStatsButtonClick(type); Unit }
        }
        val onAvgGameStatsButtonClick = remember {
            { type: MatchAvgGameStatsButtonType -> viewModel.onAvgGameStatsButtonClick(type); Unit }
        }
        val onBestPlayersStatsButtonClick = remember {
            { type: MatchBestPlayersStatsButtonType -> viewModel.onBestPlayersStatsButtonClick(type); Unit }
        }
        // Unlike its neighbours this lambda has no trailing Unit, so its return type is whatever
        // onPlayerStatsClick returns.
        val onBestPlayersStatClick = remember { { playerId: String -> viewModel.onPlayerStatsClick(playerId) } }
        val onLastFiveAllResultsClick = remember { { viewModel.onLastFiveAllResultsClick(); Unit } }
        val onSaveScrollState = remember {
            { scrollState: ListScrollPosition -> viewModel.saveScrollState(scrollState); Unit }
        }
        // Arguments are positional, so their order must match MatchStatisticsScreen's parameters;
        // onLastFiveAllResultsClick and onSaveScrollState come before the button-type handlers
        // here, not in the order they are declared above.
        MatchStatisticsScreen(
            state,
            onTeamCLick,
            onBestPlayersTeamClick,
            onMatchClick,
            onPlayerClick,
            onRetryClick,
            onRefresh,
            onLastFiveMatchesTeamSelected,
            onGoalsPerQuarterTeamSelected,
            onLastFiveAllResultsClick,
            onSaveScrollState,
            onSummaryStatsButtonClick,
            onAvgGameStatsButtonClick,
            onBestPlayersStatsButtonClick,
            onBestPlayersStatClick,
        )
    }.also {
        (it.layoutTransition as? LayoutTransition)?.setAnimateParentHierarchy(false)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy; the next instance binds fresh dependencies in its own
        // onAttach.
        MatchStatisticsComponentHolder.clear()
        super.onDestroy()
    }

    public companion object {

        /**
         * The match id is stored under the key "arg_match_id"; nothing in this class reads it
         * back.
         */
        public fun newInstance(matchId: String): MatchStatisticsFragment = MatchStatisticsFragment()
            .apply {
                arguments = bundleOf("arg_match_id" to matchId)
            }
    }
}
