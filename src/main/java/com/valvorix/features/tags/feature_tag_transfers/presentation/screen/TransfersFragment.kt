/*
 * Abstract base for the transfers tabs, fixed to team or tournament by the subclass's constructor
 * flag. onAttach takes TagTransfersComponent from the application's DaggerComponentProvider and
 * injects a lazy factory. onCreateView renders TransfersScreen from the view model's state and
 * forwards every event to it.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A team's or tournament's transfers tab, over the tag id it was opened with. */
abstract class TransfersFragment(internal val isTournament: Boolean) : Fragment() {

    /**
     * Set by inject during onAttach; reading it earlier throws.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel: TransfersViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // The fragment's arguments must hold a string under "id", which the component's factory
        // reads as the tag id.
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[TagTransfersComponent::class.java] as Provider<*>).get()
            .let { it as TagTransfersComponent }.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        // The view model is created on first access here; the state recomposes the screen on each
        // change.
        TransfersScreen(
            state = viewModel.collectAsState().value,
            onPeriodSelect = viewModel::onPeriodSelect,
            onPlayerClick = viewModel::onPlayerClick,
            onNewsClick = viewModel::onNewsClick,
            onShowMoreClick = { viewModel.onShowMoreClick() },
            onRetryClick = { viewModel.retry() },
        )
    }
}
