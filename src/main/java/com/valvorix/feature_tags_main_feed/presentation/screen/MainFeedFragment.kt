package com.valvorix.feature_tags_main_feed.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/** A tag's main tab. */
class MainFeedFragment : Fragment() {

    private val viewModel: MainFeedViewModel by viewModels {
        val component = ((requireActivity().application as DaggerComponentProvider).dependencies[TagsMainFeedComponent::class.java] as Provider<*>).get()
        (component as TagsMainFeedComponent).viewModelFactory(requireArguments().getString("tagId").orEmpty(), requireArguments().getSerializable("category") as TagCategory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeView {
        MainFeedScreen(viewModel.collectAsState().value, viewModel::onMatchClick, viewModel::onScorerClick, viewModel::onLinkClick) { viewModel.retry() }
    }

    companion object {
        fun newInstance(tagId: String, category: TagCategory, tagName: String, tagSlug: String, tagHru: String) = MainFeedFragment().apply { arguments = bundleOf("tagId" to tagId, "category" to category, "tagName" to tagName, "tagSlug" to tagSlug, "tagHru" to tagHru) }
    }
}
