/*
 * Hosts the table screen in Compose. onAttach takes TagTableComponent from the application's
 * DaggerComponentProvider and injects a lazy factory. The view model is then built from that
 * factory on first use in onCreateView, and every screen callback forwards to it. newInstance
 * packs the arguments that the factory later reads.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.tags.feature_tag_table.di.TagTableComponent
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A team's or tournament's table tab. */
class TableFragment : Fragment() {

    /**
     * Set by TagTableComponent.inject during onAttach; reading it earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The viewModels lambda is called only when no TableViewModel is stored for this fragment yet,
     * so a fragment recreated after a configuration change reuses the stored model and its state.
     */
    private val viewModel: TableViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // The application context must implement DaggerComponentProvider, and its entry for
        // TagTableComponent must be a Provider that yields a TagTableComponent; otherwise one of
        // the casts throws before inject runs.
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[TagTableComponent::class.java] as Provider<*>).get()
            .let { it as TagTableComponent }.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        // collectAsState recomposes the screen with each new TableScreenState the container emits.
        TableScreen(
            state = viewModel.collectAsState().value,
            onTeamClick = viewModel::onTeamClick,
            onMatchClick = viewModel::onMatchClick,
            onPairClick = { viewModel.onPairExpandedChanged(it) },
            onPairToggle = { id, expanded -> viewModel.onDuelToggle(id, expanded) },
            onPreviousRoundClick = { viewModel.onPreviousRound() },
            onNextRoundClick = { viewModel.onNextRound() },
            onTeaserFavoriteClick = { viewModel.onTeaserFavoriteClick(it) },
            onPlayerClick = viewModel::onPlayerClick,
            onRetryClick = { viewModel.retry() },
        )
    }

    companion object {
        /** The arguments as the table's view model factory reads them: the category by its ordinal, under its type's name. */
        fun newInstance(tagId: String, tagHru: String, category: TagCategory) = TableFragment().apply {
            // Storing the category as an ordinal ties the stored number to TagCategory's
            // declaration order; for example, the third entry is stored as 2, so reordering the
            // enum changes which category the number reads back as.
            arguments = bundleOf(
                "arg_tag_id" to tagId, "tagHru" to tagHru, "arg_tag_category" to category.ordinal,
                "arg_tag_category_type" to TagCategory::class.simpleName, "arg_object_id" to "",
            )
        }
    }
}
