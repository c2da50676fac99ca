/*
 * Shows one news item as a RecyclerView built in code. In onAttach it looks up its component in
 * the application's dependency map and lets the component set the view model factory. In
 * onCreateView it builds a NewsDelegatesAdapter whose listeners call into the view model, then
 * passes the view model's state to the adapter's setNewsItems. The component reads the news id
 * from the arguments that newInstance sets, so the attach step must finish before the view is
 * created.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.observe
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.core.core_ads.presentation.control.AdsVisibilityControlImpl
import com.valvorix.features.content.feature_content_news.di.ContentNewsComponent
import com.valvorix.features.content.feature_content_news.presentation.adapter.delegates.NewsDelegatesAdapter
import javax.inject.Provider

/** A news item with its comments. */
class NewsFragment : Fragment() {

    /**
     * Set by ContentNewsComponent.inject in onAttach; any read before that throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, through the factory injected above.
     */
    private val viewModel: NewsViewModel by viewModels { viewModelFactory }

    /**
     * Runs before onCreateView, which guarantees the factory is set before the adapter touches the
     * view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((context.applicationContext as DaggerComponentProvider).dependencies[ContentNewsComponent::class.java] as Provider<*>).get()
            .let { it as ContentNewsComponent }.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RecyclerView(requireContext()).apply {
        // The background is a color resource used as a drawable.
        setBackgroundResource(R.color.c)
        layoutManager = LinearLayoutManager(context)
        // One lambda shared by sending, replying and reporting comments and by reporting the news;
        // each of these routes to onSignedInAction.
        val signIn = { viewModel.onSignedInAction() }
        // The bound references such as viewModel::openUrl read viewModel when the adapter is
        // built, so the view model is first created here. Listeners given {} do nothing.
        // openCommentsListener drops its id and opens the screen's own news thread. Share drops
        // its arguments and shares viewModel.url, which is null until the news has loaded.
        val newsAdapter = NewsDelegatesAdapter(
            adsDugoutViewController = AdsVisibilityControlImpl(),
            adsDelegatesProvider = AdsDelegates,
            sendCommentListener = signIn,
            commentTextChangedListener = {},
            sourceClickListener = viewModel::openUrl,
            textLinkListener = viewModel::openUrl,
            imageLinkListener = viewModel::openUrl,
            iFrameLinkListener = viewModel::openUrl,
            openCommentsListener = { viewModel.openComments() },
            openAllCommentsListener = viewModel::openComments,
            tagClickListener = viewModel::openTag,
            retryLoadListener = viewModel::retry,
            openUserListener = viewModel::openUser,
            structuredBodyShownListener = {},
            adShownListener = {},
            adClickListener = {},
            loadMoreResponsesListener = {},
            replyResponseListener = { signIn() },
            replyParentListener = { signIn() },
            commentVoteClickListener = { id, isLiked, _ -> viewModel.onVote(id, isLiked) },
            expandParentListener = {},
            commentReportClickListener = { _, _ -> signIn() },
            commentEditClick = { _, _ -> },
            commentDeleteClick = { _, _ -> },
            openMatchBroadcastListener = viewModel::openMatch,
            openMatchStatisticsListener = viewModel::openMatch,
            openMatchListener = viewModel::openMatch,
            openPlayerListener = { _, _ -> },
            openStadiumListener = {},
            matchWidgetShownListener = {},
            reportDialogShownListener = {},
            reportNewsClickListener = { signIn() },
            reportNewsDialogShowListener = {},
            shareClickListener = { _, _, _ -> share(viewModel.url) },
            imageClicked = viewModel::openUrl,
            onAdminMenuClick = {},
            onCopyCommentClick = {},
            onShowHiddenCommentClick = {},
            onPremiumClick = {},
            lifecycle = viewLifecycleOwner.lifecycle,
        )
        // The adapter is attached before observing starts, so the first state has somewhere to go.
        adapter = newsAdapter
        // Observing is tied to the view's lifecycle owner, and the second lambda is empty, so only
        // state reaches the adapter.
        viewModel.observe(viewLifecycleOwner, newsAdapter::setNewsItems, {})
    }

    /**
     * Sends the url as plain text through a chooser with no title; a null url is put as a null
     * extra.
     */
    private fun share(url: String?) =
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))

    companion object {
        // The keys must match what the component reads, which is "newsId".
        fun newInstance(newsId: String, startPage: String?) = NewsFragment().apply { arguments = bundleOf("newsId" to newsId, "startPage" to startPage) }
    }
}
