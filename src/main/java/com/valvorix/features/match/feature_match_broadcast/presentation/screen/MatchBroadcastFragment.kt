/*
 * Shows a match's broadcast tab as a Compose view over MatchBroadcastViewModel. onAttach gets the
 * feature's dependencies from the application, binds them into MatchBroadcastComponentHolder and
 * injects this fragment. Only after that may viewModel be read, because its factory comes from the
 * injected factoryCreator. onCreateView collects the view model's Orbit state and wires each
 * screen callback to a view model method, and onDestroy clears the holder. newInstance puts the
 * match id into the arguments under "arg_match_id".
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen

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
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastComponentHolder
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose.MatchBroadcastScreen
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A match page's text broadcast tab, over the view model its component's factory builds. */
class MatchBroadcastFragment : Fragment() {

    /**
     * Must be set before the view model is first read; reading this lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * The factory lambda runs only on first access, which is why injection in onAttach can come
     * before it.
     */
    private val viewModel by viewModels<MatchBroadcastViewModel> { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement DaggerComponentProvider and hold a Provider under
        // MatchBroadcastDependencies; a missing entry fails the cast to Provider.
        val dependencies = ((context.applicationContext as DaggerComponentProvider).dependencies[MatchBroadcastDependencies::class.java] as Provider<*>).get()
        MatchBroadcastComponentHolder.bind(dependencies as MatchBroadcastDependencies)
        MatchBroadcastComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView = composeView {
        val state by viewModel.collectAsState()
        MatchBroadcastScreen(
            state = state,
            onSaveScrollState = viewModel::saveScrollState,
            onRetryClick = viewModel::onRetryClick,
            onRefresh = viewModel::onRefresh,
            // The header names an order by its id; the view model takes the order itself.
            onSortItemSelected = { id ->
                state.renderItems.items.filterIsInstance<MatchBroadcastMessagesHeaderModel>().flatMap { it.sortItems }
                    .firstOrNull { it.id == id }?.let(viewModel::onSortItemSelected)
            },
            onBroadcastSwitcherTypeSelected = viewModel::onBroadcastSwitcherTypeSelected,
        )
    }

    /**
     * A new instance binds the holder again in its onAttach.
     */
    override fun onDestroy() {
        MatchBroadcastComponentHolder.clear()
        super.onDestroy()
    }

    companion object {
        fun newInstance(matchId: String) = MatchBroadcastFragment().apply { arguments = bundleOf("arg_match_id" to matchId) }
    }
}
