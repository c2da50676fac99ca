/*
 * Shows a match page with a toolbar, a header fragment, a tab row and a ViewPager2 of one page per
 * tab. onAttach fetches the dependencies and injects the factory and pages provider, and that must
 * happen before the view model is first read. The view model's states feed render, which stores
 * them in Compose state for the toolbar and tabs. The first state with tabs builds the pager
 * adapter once and moves to the start tab. The pager callback and tab clicks keep selectedPage and
 * the pager in step.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.common.common_ui.presentation.compose.TextStyles
import com.valvorix.common.common_ui.presentation.compose.common.ErrorView
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment
import com.valvorix.features.match.feature_match_main.di.MatchMainComponentHolder
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_main.presentation.screen.model.MatchPageUIModel
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModel
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A match's page: its header over a pager of the tabs the match has, opened on the tab it was
 * asked for.
 */
class MatchMainFragment : Fragment() {

    /**
     * Set by inject in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    lateinit var pagesProvider: MatchMainPagesProvider

    /**
     * The factory is resolved on the first access to viewModel.
     */
    private val viewModel: MatchMainViewModel by viewModels { viewModelFactory.get() }
    private val headerContainerId = View.generateViewId()
    private val pagerId = View.generateViewId()
    /**
     * Held only between onCreateView and onDestroyView, so a state arriving with no view is
     * ignored.
     */
    private var pager: ViewPager2? = null
    /**
     * Compose state, so Toolbar and Tabs recompose whenever these change.
     */
    private var screenState by mutableStateOf(MatchMainScreenState())
    private var pages by mutableStateOf(emptyList<MatchPageUIModel>())
    private var selectedPage by mutableIntStateOf(0)
    /**
     * Ensures the start tab is applied only once per fragment instance.
     */
    private var startTabShown = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement DaggerComponentProvider and map this dependencies class
        // to a Provider; otherwise the casts throw.
        val dependencies = ((context.applicationContext as DaggerComponentProvider).dependencies[MatchMainDependencies::class.java] as Provider<*>).get()
        // init keeps an existing component, so later attaches reuse it.
        MatchMainComponentHolder.init(dependencies as MatchMainDependencies)
        MatchMainComponentHolder.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(composeView { Toolbar() })
            addView(FragmentContainerView(context).apply { id = headerContainerId })
            addView(composeView { Tabs() })
            // The pager gets weight 1 with zero height, so it fills what the rows above leave.
            pager = ViewPager2(context).apply {
                id = pagerId
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the tab row's selection in step with swipes.
                        selectedPage = position
                    }
                })
            }
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is added only while its container is empty, so a second view creation does
        // not add another.
        if (childFragmentManager.findFragmentById(headerContainerId) == null) {
            childFragmentManager.commit { replace(headerContainerId, MatchHeaderFragment.newInstance(requireArguments().getString(ARG_MATCH_ID)!!)) }
        }
        // Collects states only while the view lifecycle is active.
        viewModel.observe(viewLifecycleOwner, state = { render(it) })
    }

    override fun onDestroyView() {
        pager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops the shared component so the next match page builds a new one.
        MatchMainComponentHolder.reset()
        super.onDestroy()
    }

    /** The pages are built once the match's tabs are known; the start tab is shown the first time only. */
    private fun render(state: MatchMainScreenState) {
        screenState = state
        val pager = pager ?: return
        // Once an adapter exists, later states only refresh screenState. The page list is built
        // once.
        if (state.tabs.isEmpty() || pager.adapter != null) return
        pages = pagesProvider.getPageModels(state.matchId, state.tabs)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position].fragment()
        }
        if (!startTabShown) {
            startTabShown = true
            val startTab = MatchTab.valueOf(requireArguments().getString(ARG_START_TAB)!!)
            // A start tab the match lacks gives -1 from indexOfFirst, which becomes page 0.
            // Jumping without animation avoids scrolling through the pages in between.
            pager.setCurrentItem(pages.indexOfFirst { it.tab == startTab }.coerceAtLeast(0), false)
        }
    }

    @Composable
    private fun Toolbar() {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "‹", style = TextStyles.tabTextStyle(), modifier = Modifier.clickable { viewModel.onBackClick() }.padding(12.dp))
            Spacer(Modifier.weight(1f))
            // A placeholder icon stands in whenever the user has any picture.
            if (screenState.userImage.isNotEmpty()) {
                Image(painterResource(R.drawable.ic_profile_icon_placeholder), contentDescription = null, modifier = Modifier.size(32.dp))
            }
        }
    }

    @Composable
    private fun Tabs() {
        when {
            // Loading takes precedence over error, and error over the tab row.
            screenState.loadingState == LoadUIStateType.LOADING -> CircularProgressIndicator(Modifier.padding(16.dp))
            screenState.loadingState == LoadUIStateType.ERROR -> ErrorView(onRetryClick = { viewModel.onRetryClick() })
            pages.isNotEmpty() -> ScrollableTabRow(
                selectedTabIndex = selectedPage.coerceIn(pages.indices),
                containerColor = ColorTokens.backgroundColor.resolve(),
                edgePadding = 0.dp,
            ) {
                pages.forEachIndexed { index, page ->
                    Tab(selected = index == selectedPage, onClick = { pager?.currentItem = index }, text = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = page.title,
                                style = TextStyles.tabTextStyle(),
                                color = if (index == selectedPage) ColorTokens.primaryTextColor.resolve() else ColorTokens.secondaryTextColor.resolve(),
                            )
                            // The match's chat is the page's newest tab.
                            if (page.tab == MatchTab.CHAT) ComposableSingletonsMatchMainFragmentKt.newLabel()
                        }
                    })
                }
            }
        }
    }

    companion object {
        private const val ARG_MATCH_ID = "matchId"
        private const val ARG_START_TAB = "startTab"

        fun newInstance(matchId: String, startTab: MatchTab) = MatchMainFragment().apply {
            // The tab is stored by enum name, and render turns it back with MatchTab.valueOf.
            arguments = bundleOf(ARG_MATCH_ID to matchId, ARG_START_TAB to startTab.name)
        }
    }
}
