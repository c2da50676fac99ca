/*
 * Hosts a tag's main tab. It fetches its component from the application on attach, lets it install
 * the view-model factory, and renders the Compose screen from the view model's state. User actions
 * in the screen go straight to view-model methods. Report outcomes come back as side effects,
 * which the fragment turns into snackbar messages. The order matters: onAttach must inject before
 * onCreateView first touches the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import org.orbitmvi.orbit.viewmodel.observe
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A tag's main tab. */
class MainFeedFragment : Fragment() {

    /**
     * Set only by TagsMainFeedComponent.inject; reading the view model before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel: MainFeedViewModel by viewModels { viewModelFactory.get() }

    /**
     * The application must implement DaggerComponentProvider and map TagsMainFeedComponent's class
     * to a Provider of it; otherwise the casts throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[TagsMainFeedComponent::class.java] as Provider<*>).get()
            .let { it as TagsMainFeedComponent }.inject(this)
    }

    /**
     * One controller per fragment instance: the screen reads its host state, and side effects post
     * messages to it.
     */
    private val snackbar = ComposeSnackbarUIController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        MainFeedScreen(
            state = viewModel.collectAsState().value,
            onMatchClick = viewModel::onMatchClick,
            onScorerClick = viewModel::onScorerClick,
            onContentClick = viewModel::onContentClick,
            onReportOpen = viewModel::onReportDialogShown,
            onReport = { id, reason -> viewModel.onReportSubmit(id, reason) },
            onLinkClick = viewModel::onLinkClick,
            onRankingShown = viewModel::onRankingShown,
            onFullStatisticsClick = viewModel::onFullStatisticsClick,
            onRetryClick = { viewModel.retry() },
            snackbarState = snackbar.snackbarState(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are collected against the view's lifecycle owner. An ACCEPTED report shows
        // report_sent and any other status shows report_refused. ReportRetry shows report_retry,
        // and every other event maps to null and shows nothing.
        viewModel.observe(viewLifecycleOwner, sideEffect = { event ->
            when (event) {
                is ReportEvent.ShowReportSuccessful -> getString(if (event.status == ComplaintStatus.ACCEPTED) R.string.report_sent else R.string.report_refused)
                ReportEvent.ReportRetry -> getString(R.string.report_retry)
                else -> null
            }?.let { snackbar.showMessage(it, viewLifecycleOwner) }
        })
    }

    companion object {
        /**
         * tagId and category are the keys the component's factory reads, category travelling as a
         * Serializable enum; tagName, tagSlug and tagHru are stored alongside.
         */
        fun newInstance(tagId: String, category: TagCategory, tagName: String, tagSlug: String, tagHru: String) = MainFeedFragment().apply { arguments = bundleOf("tagId" to tagId, "category" to category, "tagName" to tagName, "tagSlug" to tagSlug, "tagHru" to tagHru) }
    }
}
