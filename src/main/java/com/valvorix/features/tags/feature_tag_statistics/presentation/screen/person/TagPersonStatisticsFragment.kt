/*
 * Hosts a Compose screen of per-person tag statistics and routes every UI callback to an
 * Orbit-backed view model. On attach it takes TagStatisticsDependencies from the application's
 * DaggerComponentProvider, initializes the shared TagStatisticsComponentHolder and injects itself.
 * Injection must finish before the view model is first read. onResume forwards to the view model,
 * and onDestroy clears the holder.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose.TagPersonStatisticsScreen
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class TagPersonStatisticsFragment : Fragment() {
    @Inject
    lateinit var injector: dagger.MembersInjector<*>

    @Inject
    lateinit var viewModelFactory: PersonStatisticsViewModelFactory

    /**
     * The viewModels delegate is lazy, so the factory is read only on first access. That happens
     * in onCreateView, after onAttach has injected it; any earlier access would fail on the
     * uninitialized lateinit field.
     */
    private val viewModel: PersonStatisticsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return createComposeView {
            // collectAsState subscribes to the view model's Orbit state, and each new state
            // recomposes the screen.
            val state by viewModel.collectAsState()

            TagPersonStatisticsScreen(
                state = state,
                onMatchClick = viewModel::onMatchClick,
                onRetryClick = viewModel::onRetryClick,
                onBottomSheetMatchClick = viewModel::onBottomSheetMatchClick,
                onBottomSheetDismiss = viewModel::onBottomSheetDismiss,
                onSaveScrollState = viewModel::onSaveScrollState,
                onFilterItemSelect = viewModel::onFilterItemSelect,
                onHintShown = viewModel::onHintShown,
                onHintDismiss = viewModel::onHintDismiss,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment with no host activity cannot reach the application's dependency map, so this
        // fails at once.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TagStatisticsDependencies::class.java} $this"
        )
        val appProvider = activity.applicationContext as? DaggerComponentProvider
        val tagStatisticsProvider = appProvider
            ?.dependencies
            ?.get(TagStatisticsDependencies::class.java) as? Provider<*>

        val dependencies =
            tagStatisticsProvider?.get() as ComponentDependencies? ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagStatisticsDependencies::class.java} $activity"
            )
        // The cast throws ClassCastException if the provider yields a different
        // ComponentDependencies type.
        TagStatisticsComponentHolder.initialize(dependencies as TagStatisticsDependencies)
        TagStatisticsComponentHolder.requireComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears the holder before super.onDestroy, so a later attach must call initialize again.
        TagStatisticsComponentHolder.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"
        /**
         * Both ids go into the arguments Bundle, which survives system recreation of the fragment.
         */
        fun newInstance(tagId: String, tagObjectId: String): TagPersonStatisticsFragment {
            return TagPersonStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAG_ID, tagId)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                }
            }
        }
    }
}
