/*
 * Shows a tournament's calendar as a Compose screen driven by TagTournamentMatchesViewModel. It
 * injects in the same order as the team tab: onAttach has TagMatchesComponent set viewModelFactory
 * before onCreateView first reads the lazily created view model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A tournament's calendar tab. */
class TagTournamentMatchesFragment : Fragment() {

    /**
     * Must be set by inject before viewModel is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel: TagTournamentMatchesViewModel by viewModels { viewModelFactory.get() }

    /**
     * Both casts throw if the application is not a DaggerComponentProvider or holds no provider
     * for TagMatchesComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[TagMatchesComponent::class.java] as Provider<*>).get()
            .let { it as TagMatchesComponent }.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        TournamentMatchesScreen(
            state = viewModel.collectAsState().value,
            onRoundSelect = viewModel::onRoundSelect,
            onMatchClick = viewModel::onMatchClick,
            onRetryClick = { viewModel.retry() },
        )
    }

    companion object {
        /**
         * tournamentId is the only argument the component's factory reads, and it must be present.
         */
        fun newInstance(tagId: String, tagHru: String, tournamentId: String) = TagTournamentMatchesFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "tournamentId" to tournamentId) }
    }
}
