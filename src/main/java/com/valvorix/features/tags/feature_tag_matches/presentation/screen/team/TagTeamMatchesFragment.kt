/*
 * Shows a team's calendar as a Compose screen driven by TagTeamMatchesViewModel. onAttach fetches
 * the TagMatchesComponent from the application's dependency map and lets it set viewModelFactory.
 * The lazy viewModels delegate first reads that factory when onCreateView collects state, so
 * injection must come before the view is made. The screen's callbacks go straight to the view
 * model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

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
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A team's calendar tab. */
class TagTeamMatchesFragment : Fragment() {

    /**
     * Reading this before inject has run in onAttach throws, since it is lateinit.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel: TagTeamMatchesViewModel by viewModels { viewModelFactory.get() }

    /**
     * Throws if the application is not a DaggerComponentProvider or its map holds no provider for
     * TagMatchesComponent, since neither cast allows null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[TagMatchesComponent::class.java] as Provider<*>).get()
            .let { it as TagMatchesComponent }.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        TeamMatchesScreen(
            state = viewModel.collectAsState().value,
            onFilterSelect = { finished, tournamentId -> viewModel.onFilterSelect(finished, tournamentId) },
            onLoadMoreClick = { viewModel.loadMore() },
            onMatchClick = viewModel::onMatchClick,
            onFavoriteClick = { viewModel.onFavoriteClick(it) },
            onRetryClick = { viewModel.retry() },
        )
    }

    companion object {
        fun newInstance(tagId: String, tagHru: String, teamId: String, finished: Boolean = false) =
            TagTeamMatchesFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "teamId" to teamId, "finished" to finished) }
    }
}
