/*
 * Hosts the tournament statistics Compose screen inside a fragment. onAttach builds the feature's
 * Dagger component from the dependencies the application supplies, then injects the factory. This
 * must happen before the lazily created view model is first read during composition. onDestroy
 * clears the component holder.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament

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
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A tournament's statistics tab. */
class TagTournamentStatisticsFragment : Fragment() {

    /**
     * This is set by inject in onAttach, and reading it earlier throws.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel: TournamentStatisticsViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement DaggerComponentProvider and map
        // TagStatisticsDependencies to a Provider. A missing entry or a wrong type makes a cast
        // throw.
        TagStatisticsComponentHolder.initialize(((context.applicationContext as DaggerComponentProvider).dependencies[TagStatisticsDependencies::class.java] as Provider<*>).get() as TagStatisticsDependencies)
        // Injection must follow initialize, because requireComponent needs the holder set.
        TagStatisticsComponentHolder.requireComponent().inject(this)
    }

    /**
     * The state is collected as Compose state, so each new container state recomposes the screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        TournamentStatisticsScreen(
            state = viewModel.collectAsState().value,
            onSeasonSelect = viewModel::onSeasonSelect,
            onPlayerClick = viewModel::onPlayerClick,
            onTeamClick = viewModel::onTeamClick,
            onRetryClick = { viewModel.retry() },
        )
    }

    override fun onDestroy() {
        // The component is released before the superclass tears the fragment down.
        TagStatisticsComponentHolder.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The three strings are stored under the keys "tagId", "tagHru" and "subTab".
         */
        fun newInstance(tagId: String, tagHru: String, subTab: String) = TagTournamentStatisticsFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "subTab" to subTab) }
    }
}
