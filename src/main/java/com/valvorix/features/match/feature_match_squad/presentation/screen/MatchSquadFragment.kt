/*
 * Hosts a match's squad tab as a Compose screen. On attach it pulls the feature's dependencies
 * from the application, binds them into the component holder and has the component inject this
 * fragment, all before the view model is first read. The screen renders the view model's state and
 * routes each user action back to one of the view model's methods. On destroy it clears the
 * holder.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_squad.di.MatchSquadComponentHolder
import com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies
import com.valvorix.features.match.feature_match_squad.presentation.compose.MatchSquadScreen
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A match page's squad tab, over the view model its component's factory builds. */
class MatchSquadFragment : Fragment() {

    /**
     * Must be assigned before the view model is first read. Reading a lateinit before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The factory is fetched only on first access to viewModel, which happens during composition
     * in onCreateView, after onAttach has run.
     */
    private val viewModel by viewModels<MatchSquadViewModel> { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application isn't a DaggerComponentProvider or the
        // entry isn't a Provider. A missing entry throws too, since null can't be cast to the
        // non-null Provider type.
        val dependencies = ((context.applicationContext as DaggerComponentProvider).dependencies[MatchSquadDependencies::class.java] as Provider<*>).get()
        // The holder is bound before its component is read on the next line.
        MatchSquadComponentHolder.bind(dependencies as MatchSquadDependencies)
        MatchSquadComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView = composeView {
        // Recomposes the screen with each new state the container emits.
        val state by viewModel.collectAsState()
        MatchSquadScreen(
            state = state,
            onRetryClick = viewModel::onRetryClick,
            onRefresh = viewModel::onRefresh,
            onSaveScrollState = viewModel::saveScrollState,
            onViewTypeClick = viewModel::onViewTypeClick,
            onGroupClick = viewModel::onGroupClick,
            onSquadTeamClick = viewModel::onSquadTeamClick,
            onPlayerClick = viewModel::onPlayerClick,
            onBottomDialogDismiss = viewModel::onBottomDialogDismiss,
            onPopularLineupTeamClick = viewModel::onPopularLineupTeamClick,
            onTopPlayersTeamClick = viewModel::onTopPlayersTeamClick,
            onTagClick = viewModel::onTagClick,
        )
    }

    override fun onDestroy() {
        // Clears the holder when the fragment goes away; the next onAttach binds the dependencies
        // again before the component is read.
        MatchSquadComponentHolder.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The match id rides in the fragment's arguments under "arg_match_id", so it survives the
         * fragment being recreated.
         */
        fun newInstance(matchId: String) = MatchSquadFragment().apply { arguments = bundleOf("arg_match_id" to matchId) }
    }
}
