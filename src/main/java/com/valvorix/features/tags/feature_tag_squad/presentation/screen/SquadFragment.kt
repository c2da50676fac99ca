/*
 * Shows a team's squad tab. On attach it finds the squad component in the application's dependency
 * map and takes its view model factory from it. Its view is a Compose screen that reads the view
 * model's state and sends clicks back to it. It shows a toast for each load failure the view model
 * reports. Injection in onAttach must happen before anything reads viewModel, since the delegate
 * needs the factory.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadEvent
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/** A team's squad tab. */
class SquadFragment : Fragment() {

    /**
     * Set by TagSquadComponent.inject. Reading it before then throws, as with any lateinit.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The factory is only fetched when viewModel is first read, which happens after onAttach has
     * injected it.
     */
    private val viewModel: SquadViewModel by viewModels { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        // The application context must be a DaggerComponentProvider whose map holds a Provider of
        // TagSquadComponent under that class. A missing entry or one of another type fails the
        // cast.
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[TagSquadComponent::class.java] as Provider<*>).get()
            .let { it as TagSquadComponent }.inject(this)
    }

    /**
     * collectAsState recomposes the screen on each new state. The year chips report an index, not
     * a year.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        SquadScreen(
            state = viewModel.collectAsState().value,
            onButtonClick = { viewModel.onButtonClick(it) },
            onYearSelect = { viewModel.onYearSelect(it) },
            onPlayerClick = viewModel::onPlayerClick,
            onRetryClick = { viewModel.retry() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so side effects are only collected while the view exists.
        // Only LoadFailed produces a toast.
        viewModel.observe(viewLifecycleOwner, sideEffect = { event ->
            if (event == SquadEvent.LoadFailed) Toast.makeText(requireContext(), R.string.error_message, Toast.LENGTH_SHORT).show()
        })
    }

    companion object {
        /**
         * The tagId argument is the one the component's factory requires to build the view model.
         */
        fun newInstance(tagId: String, tagHru: String, category: TagCategory, subTab: String) = SquadFragment().apply { arguments = bundleOf("tagId" to tagId, "tagHru" to tagHru, "category" to category, "subTab" to subTab) }
    }
}
