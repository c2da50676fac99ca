/*
 * Shows a country list built with Compose inside a Fragment, and connects it to an Orbit view
 * model that Dagger supplies. onAttach must inject the factory before anything reads the view
 * model. The composable content reads the view model's state and sends user actions back to it as
 * lambdas. It also saves its list state and coroutine scope in fields. The scroll side effects
 * observed in onViewCreated use those fields to jump to the top of the list.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.compose.extensions.scrollToFirstItem
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.compose.MatchCenterCountriesScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect.MatchCenterCountriesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.MatchCenterCountriesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.ui_model.CountryItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model.MatchCenterCountriesViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class MatchCenterCountriesFragment : Fragment() {

    /**
     * This is a dagger.Lazy, so the factory is resolved only when the viewModels delegate first
     * needs it. That happens after the injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: MatchCenterCountriesViewModel by viewModels {
        viewModelFactory.get()
    }
    /**
     * This field outlives the view. When onCreateView runs again, it seeds the new list from the
     * old index and offset. Until the first composition, both fields are null, and
     * scrollToFirstPosition does nothing.
     */
    private var scrollState: LazyListState? = null
    private var scrollScope: CoroutineScope? = null

    private fun onSideEffect(sideEffect: MatchCenterCountriesSideEffect) {
        when (sideEffect) {
            MatchCenterCountriesSideEffect.ScrollToFirstPosition -> scrollToFirstPosition()
            MatchCenterCountriesSideEffect.ScrollIfResumed -> scrollIfResumed()
        }
    }

    /**
     * A ScrollIfResumed effect that arrives while the fragment is not resumed is dropped, not
     * queued.
     */
    private fun scrollIfResumed() {
        if (isResumed) {
            scrollToFirstPosition()
        }
    }

    private fun scrollToFirstPosition() {
        scrollScope?.launch { scrollState?.scrollToFirstItem() }
    }

    /**
     * Throws NullPointerException when there is no activity. Throws IllegalStateException when the
     * application is not a DaggerComponentProvider, has no entry for MatchCenterDependencies, or
     * its provider yields null. Injection runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        // Resolves the feature's dependencies from the application's component map
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this"
            )
        val provider = activity.applicationContext as? DaggerComponentProvider
        val dependenciesProvider = provider?.dependencies?.get(MatchCenterDependencies::class.java) as? Provider<*>
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity"
            )
        // The holder must be initialised before get() can return the component that injects
        // viewModelFactory.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is cleared here, and the next onAttach initialises it again.
        MatchCenterComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are tied to the view's lifecycle, so they are handled while the ComposeView
        // and its scroll fields exist.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        val state: MatchCenterCountriesScreenState by viewModel.collectAsState()
        // On a recreated view whose old list stood at item 5 with offset 30, the new list starts
        // there. On first creation, both values fall back to 0.
        val firstVisibleItemIndex = scrollState?.firstVisibleItemIndex ?: 0
        val firstVisibleItemScrollOffset = scrollState?.firstVisibleItemScrollOffset ?: 0
        // The initial index and offset only take effect when this state is first remembered in the
        // composition.
        val listState = rememberLazyListState(
            firstVisibleItemIndex,
            firstVisibleItemScrollOffset,
        )
        val coroutineScope = rememberCoroutineScope()
        // Each composition stores its current scope, so scroll launches run in the live
        // composition's scope.
        scrollScope = coroutineScope
        // Wrapping each callback in remember keeps the lambda instance the same across
        // recompositions.
        val onSearchTextChanged: (String) -> Unit = remember { { text: String -> viewModel.onSearchTextChanged(text) } }
        // Only the countryId of the clicked item reaches the view model.
        val onCountryClick: (CountryItem) -> Unit = remember { { item: CountryItem -> viewModel.onCountryClick(item.countryId) } }
        val onRetryClick: () -> Unit = remember { { viewModel.onRetryClick() } }
        val onSearchButtonClick: () -> Unit = remember { { viewModel.onSearchButtonClick() } }
        val onBottomDialogDismiss: () -> Unit = remember { { viewModel.onBottomDialogDismiss() } }
        val onRefresh: () -> Unit = remember { { viewModel.onRefresh() } }
        // Saved so that side effects and a later view recreation can reach the current list
        // position.
        scrollState = listState
        MatchCenterCountriesScreen(
            listState,
            state,
            onSearchTextChanged,
            onCountryClick,
            onSearchButtonClick,
            onRetryClick,
            onRefresh,
            onBottomDialogDismiss,
        )
    }.apply {
        // Stops the view's layout transition from animating parent layouts. If layoutTransition is
        // null, nothing happens.
        layoutTransition?.setAnimateParentHierarchy(false)
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun create(): MatchCenterCountriesFragment = MatchCenterCountriesFragment()
    }
}
