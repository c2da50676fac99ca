/*
 * Shows a tag screen made of a header fragment, a Compose scrollable tab row and a ViewPager2 of
 * tab pages, all driven by TagsMainViewModel state and side effects. onAttach builds the DI
 * component from the application's dependency map, and the view model factory rebuilds its inputs
 * from the arguments that the companion's builders wrote. render switches between shimmer, error
 * and content; content rebuilds the tab lists, the pager adapter and the tab row on each state.
 * The tab row can hold redirect entries with no page, so indices are mapped between the row and
 * the pager, which stay in sync through a shared selectedTabIndex state and a page-change
 * callback. Side-effect jumps push the current tab onto a back stack that back presses pop, and
 * that stack is cleared by the first page change after a short delay.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_delegates.databinding.EmptyStateBinding
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.common.common_ui.presentation.compose.TextStyles
import com.valvorix.common.common_ui.presentation.compose.extensions.runOnComposeViewCreate
import com.valvorix.common.common_ui.presentation.compose.extensions.runOnComposeViewDispose
import com.valvorix.common.common_ui.presentation.compose.resolve
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getIntOrNull
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.observe
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundDrawableRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.intent.share.ShareIntentHelper
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tag.feature_tags_main.R as TagsMainR
import com.valvorix.features.tag.feature_tags_main.databinding.FragmentTagsMainBinding
import com.valvorix.features.tags.feature_tags_main.di.TagsMainComponentHolder
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.ext.getTagId
import com.valvorix.features.tags.feature_tags_main.presentation.ext.putTagId
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TabUiMapper
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagRedirectTabUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagTabUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagTitledUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.AppBarScrollViewController
import com.valvorix.module_injector.ComponentDependencies
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment takes back presses through BackPressListener, so the tab back stack is tried before
 * the view model handles navigation.
 */
@Suppress("TooManyFunctions")
internal class TagsMainFragment :
    Fragment(TagsMainR.layout.fragment_tags_main),
    BackPressListener {
    /**
     * Set in onAttach, before anything reads viewModel; the viewModels delegate calls this factory
     * lazily on first access, which happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: TagsMainFragment.ViewModelFactory

    private val viewBinding: FragmentTagsMainBinding by viewBinding(FragmentTagsMainBinding::bind)

    private val viewModel: TagsMainViewModel by viewModels { viewModelFactory }

    /**
     * dagger.Lazy defers creating ScreensCounter until the first get() in onViewCreated.
     */
    @Inject
    lateinit var screensCounter: dagger.Lazy<ScreensCounter>

    @Inject
    lateinit var tagsMainPagesProvider: TagsMainPagesProvider

    @Inject
    lateinit var tagsHeaderScreenProvider: TagsHeaderScreenProvider

    /**
     * Created only when a header is first added, on the first content render.
     */
    @Inject
    lateinit var appBarScrollViewController: dagger.Lazy<AppBarScrollViewController>

    /**
     * Tabs the user was on before a side effect jumped to another tab, newest last; back pops from
     * the end, and a later page change empties it.
     */
    private val tabBackStack: Deque<TagsTab> = LinkedList()
    /**
     * All entries of the tab row, including redirect entries that have no page; e.g. tabs [A, R,
     * B] give pages [A, B], so tab index 2 is page index 1.
     */
    private var tabs: List<TagTitledUIModel> = emptyList()
    /**
     * One entry per pager position, in the same order as in tabs.
     */
    private var pages: List<TagTabUIModel> = emptyList()
    /**
     * TabScreen swaps this for its remembered state, so writes from selectTab and
     * PageChangeListener recompose the tab row; before the first composition it is a standalone
     * state.
     */
    private var selectedTabIndex: MutableIntState = mutableIntStateOf(0)
    /**
     * Bound the first time the error stub is inflated, and nulled with the view because it holds
     * views of that hierarchy.
     */
    private var emptyStateBinding: EmptyStateBinding? = null

    /**
     * Always returns true, so the host never handles the press itself: either a tab is popped or
     * the view model is told to go back.
     */
    override fun onBackPressed(): Boolean {
        if (!popTabStack()) {
            viewModel.onBackClick()
        }
        return true
    }

    /**
     * Injection runs here, before onCreate, so the factory exists before viewModels needs it. A
     * missing activity throws NullPointerException; an application that is not a
     * DaggerComponentProvider, or that has no provider for TagsMainDependencies, throws
     * IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TagsMainDependencies::class.java} $this",
            )
        val dependenciesProvider = (hostActivity.applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(TagsMainDependencies::class.java) as? Provider<*>
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsMainDependencies::class.java} $hostActivity",
            )
        TagsMainComponentHolder.setDependencies(dependencies as TagsMainDependencies)
        TagsMainComponentHolder.component().inject(this@TagsMainFragment)
    }

    /**
     * The component is released here; the next attach sets dependencies again before injecting.
     */
    override fun onDestroy() {
        TagsMainComponentHolder.clear()
        super.onDestroy()
    }

    /**
     * The adapter is dropped with the view; setupPager creates a new one on the next content
     * render.
     */
    override fun onDestroyView() {
        emptyStateBinding = null
        viewBinding.vpContainer.adapter = null
        super.onDestroyView()
    }

    /**
     * The shimmer shows right away, before any state arrives. Observation is tied to the view
     * lifecycle and set up before the view model is told the view exists; the toolbar is
     * configured from arguments alone.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.shimmer.root.setVisible(true)
        lifecycleScope.launch {
            screensCounter.get().track()
        }
        updateToolbarVisibility()
        setClicks()
        viewModel.observe(
            viewLifecycleOwner,
            ::render,
            ::sideEffect,
        )
        viewModel.onViewCreated()
    }

    /**
     * The back control repeats onBackPressed: pop a tab if one is stacked, otherwise forward to
     * the view model.
     */
    private fun setClicks() {
        with(viewBinding) {
            tvBack.onSingleClick {
                if (!popTabStack()) {
                    viewModel.onBackClick()
                }
            }
            profile.onSingleClick {
                viewModel.openProfile()
            }
            search.onSingleClick {
                viewModel.onSearchClick()
            }
            share.onSingleClick {
                shareCurrentTab()
            }
        }
    }

    /**
     * Hides the content container, the pager group and any error view, leaving only the shimmer.
     */
    private fun showShimmer() {
        with(viewBinding) {
            shimmer.root.setVisible(true)
            contentContainer.setVisible(false)
            setContentVisible(isVisible = false)
            emptyStateBinding?.root?.setVisible(false)
        }
    }

    /**
     * A ViewStub drops out of its parent once inflated, so a non-null parent means this is the
     * first error: inflate, bind and wire retry. Later errors only show the existing view. The
     * content container itself is left as it was; only the pager group is hidden.
     */
    private fun showError() {
        with(viewBinding) {
            shimmer.root.setVisible(false)
            if (errorStub.parent != null) {
                emptyStateBinding = EmptyStateBinding.bind(errorStub.inflate()).apply {
                    retry.setOnClickListener { viewModel.reloadData() }
                }
            } else {
                emptyStateBinding?.root?.setVisible(true)
            }
            setContentVisible(isVisible = false)
        }
    }

    /**
     * Only the container is shown here; renderTabs makes the pager, divider and tab row visible.
     */
    private fun showContent() {
        with(viewBinding) {
            shimmer.root.setVisible(false)
            contentContainer.setVisible(true)
        }
    }

    /**
     * A blank icon shows the placeholder with zero padding; otherwise 12 dp of padding on each
     * side and the image is loaded, with the placeholder as fallback. The padding is reset each
     * time, so going back to a blank icon drops earlier padding.
     */
    private fun TagsMainFragment.setToolbarIcon(icon: String) {
        val logo = viewBinding.profile

        if (icon.isBlank()) {
            logo.setPadding(0, 0, 0, 0)
            logo.setImageRes(R.drawable.ic_profile_icon_placeholder)
        } else {
            val paddingDp = 12
            val padding = logo.context.dpToPx(paddingDp)
            logo.setPadding(padding, padding, padding, padding)
            logo.loadImage(icon, R.drawable.ic_profile_icon_placeholder)
        }
    }

    /**
     * Runs on every content state, so both lists, the adapter and the tab row are rebuilt each
     * time. startTab is applied without animation whenever the state carries one.
     */
    private fun renderTabs(state: TagsMainScreenState) {
        setContentVisible(isVisible = true)
        emptyStateBinding?.root?.setVisible(false)

        tabs = tagsMainPagesProvider.getPages(state)
        pages = tabs.filterIsInstance<TagTabUIModel>()

        setupPager()
        initTabLayout()

        if (state.startTab != null) {
            selectTab(state.startTab, withAnim = false)
        }
    }

    /**
     * createFragment reads the pages field at call time. An offscreenPageLimit equal to the page
     * count keeps every page's fragment created once the pager lays out.
     */
    private fun setupPager() {
        viewBinding.vpContainer.apply {
            adapter = object : FragmentStateAdapter(
                childFragmentManager,
                this@TagsMainFragment.lifecycle,
            ) {
                override fun createFragment(position: Int): Fragment {
                    return pages[position].fragment()
                }

                override fun getItemCount(): Int = pages.size
            }

            offscreenPageLimit = pages.size
        }
    }

    /**
     * The provider may return null; then no header is added and the app bar keeps its look.
     */
    private fun renderHeader(state: TagsMainScreenState) {
        val headerFragment = tagsHeaderScreenProvider.provide(
            tagId = state.tagId,
            objectName = state.tagName,
            objectLogo = state.tagLogo,
            initialObjectId = state.tagObjectId,
            tagCategory = state.category,
        ) ?: return
        this.addHeaderFragment(headerFragment)
    }

    /**
     * The header is found by tag, so repeated renders, or a child fragment restored after
     * recreation, do not add a second copy. The app bar background and scroll controller are bound
     * on every call.
     */
    private fun TagsMainFragment.addHeaderFragment(fragment: Fragment) {
        if (childFragmentManager.findFragmentByTag(TAGS_HEADER_TAG) == null) {
            childFragmentManager.beginTransaction().apply {
                add(TagsMainR.id.headerContainer, fragment, TAGS_HEADER_TAG)
                commit()
            }
        }

        with(viewBinding) {
            appbar.setBackgroundDrawableRes(R.drawable.drawable_rounded_bottom_corner)
            appBarScrollViewController.get().bind(
                appBarLayout = appbar,
                scrolledView = toolbarBackground,
            )
        }
    }

    /**
     * A new callback is made per call; the helpers register it when the Compose content is created
     * and unregister it on dispose, so the pager drives the row only while this content is shown.
     */
    private fun initTabLayout() {
        val pageChangeListener = PageChangeListener()

        viewBinding.tabsComposeView.setContent {
            runOnComposeViewCreate { viewBinding.vpContainer.registerOnPageChangeCallback(pageChangeListener) }
            runOnComposeViewDispose { viewBinding.vpContainer.unregisterOnPageChangeCallback(pageChangeListener) }
            TabScreen(tabs = tabs)
        }
    }

    /**
     * Looks up the page by its tab; no match leaves the pager and row unchanged. e.g. with tabs
     * [A, R, B] and pages [A, B], selecting B moves the pager to 1 and marks tab 2.
     */
    private fun selectTab(tab: TagsTab?, withAnim: Boolean = true) {
        val pageIndex = pages.indexOfFirst { (it as? TagPageUIModel)?.tab == tab }
        if (pageIndex != -1) {
            viewBinding.vpContainer.setCurrentItem(
                pageIndex,
                withAnim,
            )
            selectedTabIndex.intValue = pageIndex.toTabIndex()
        }
    }

    /**
     * The pager, divider and tab row are always shown or hidden together.
     */
    private fun setContentVisible(isVisible: Boolean) {
        viewBinding.run {
            vpContainer.setVisible(isVisible)
            vTabLayoutDivider.setVisible(isVisible)
            tabsComposeView.setVisible(isVisible)
        }
    }

    /**
     * Maps a page index to its tab-row index by equality in tabs; -1 if the page is not there.
     */
    private fun Int.toTabIndex(): Int = tabs.indexOf(pages[this])

    /**
     * Maps a tab-row index to its page index; only called for TagTabUIModel entries, which are in
     * pages.
     */
    private fun Int.toPageIndex(): Int = pages.indexOf(tabs[this])

    /**
     * The current tab is saved only when the pager is on a TagPageUIModel. The stack-clearing
     * callback is scheduled before the animated jump to the new tab.
     */
    private fun TagsMainFragment.pushTabAndOpen(tab: TagsTab) {
        getCurrentTab()?.let {
            tabBackStack.addLast(it)
            clearStackOnFirstPageChangeWithDelay()
        }
        selectTab(tab)
    }

    /**
     * Returns true when a tab was popped and selected, which tells callers that the back press was
     * consumed.
     */
    private fun TagsMainFragment.popTabStack(): Boolean {
        if (tabBackStack.isNotEmpty()) {
            val previousTab = tabBackStack.removeLast()
            selectTab(previousTab)
            return true
        }
        return false
    }

    /**
     * Registering only after the delay keeps the page change started by this push's own selectTab
     * from clearing the stack at once. After that, any page change, whether a swipe, a tab click
     * or a pop, empties the whole stack, and the callback then removes itself. Running in the view
     * lifecycle scope cancels this if the view is destroyed during the delay.
     */
    private fun TagsMainFragment.clearStackOnFirstPageChangeWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(pageChangeDelayMills)
            viewBinding.vpContainer.registerOnPageChangeCallback(
                object : OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        tabBackStack.clear()
                        scheduleUnregisterOnPageChangeCallback(this)
                    }
                },
            )
        }
    }

    // Unregistering is posted so the pager is not modified while it dispatches the callback
    private fun scheduleUnregisterOnPageChangeCallback(callback: OnPageChangeCallback) {
        // Dispatchers.Main queues the block instead of running it inline, as the scope's default
        // immediate dispatcher could.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.vpContainer.unregisterOnPageChangeCallback(callback)
        }
    }

    /**
     * Error takes priority over loading; content shows the container, then builds tabs, then the
     * header.
     */
    private fun render(screenState: TagsMainScreenState) {
        when {
            screenState.isError -> showError()

            screenState.isLoading -> showShimmer()

            else -> {
                showContent()
                renderTabs(screenState)
                renderHeader(screenState)
            }
        }
    }

    /**
     * Tab mode shows search instead of back. Profile is shown unless the arguments turn it off.
     */
    private fun updateToolbarVisibility() {
        with(viewBinding) {
            tvBack.isVisible = !isInTabMode()
            search.isVisible = isInTabMode()
            profile.isVisible = shouldShowProfile()
        }
    }

    private fun shareCurrentTab() {
        viewModel.onShareClick(getCurrentTab())
    }

    /**
     * Null when the pager position is past the pages or the page is not a TagPageUIModel.
     */
    private fun getCurrentTab(): TagsTab? = (pages.getOrNull(viewBinding.vpContainer.currentItem) as? TagPageUIModel)?.tab

    /**
     * Every Open* effect goes through pushTabAndOpen, so back returns to the tab the user was on.
     */
    private fun sideEffect(sideEffect: TagsMainSideEffect) {
        when (sideEffect) {
            is TagsMainSideEffect.ShareLink -> shareLink(sideEffect.link)
            is TagsMainSideEffect.ToolbarIcon -> setToolbarIcon(sideEffect.icon)
            TagsMainSideEffect.OpenCalendar -> pushTabAndOpen(TagsTab.CALENDAR)
            TagsMainSideEffect.OpenCareer -> pushTabAndOpen(TagsTab.CAREER)
            TagsMainSideEffect.OpenTransfers -> pushTabAndOpen(TagsTab.TRANSFERS)
            TagsMainSideEffect.OpenSquad -> pushTabAndOpen(TagsTab.SQUAD)
            TagsMainSideEffect.OpenStatistic -> pushTabAndOpen(TagsTab.STATISTICS)
            TagsMainSideEffect.OpenTable -> pushTabAndOpen(TagsTab.TABLE)
        }
    }

    /**
     * Missing arguments or key read as false, so the back control is shown by default.
     */
    private fun isInTabMode(): Boolean = arguments?.getBoolean(TagsMainFragment.ARG_IS_IN_TAB_MODE) ?: false

    /**
     * Defaults to true, so only newProfileInstance can hide the profile control.
     */
    private fun shouldShowProfile(): Boolean = arguments?.getBoolean(TagsMainFragment.ARG_SHOW_PROFILE) ?: true

    /**
     * Builds and starts the share intent from the view model's link.
     */
    private fun shareLink(link: String) {
        ShareIntentHelper.share(requireContext(), link)
    }

    /**
     * The remembered state starts from the pager's current page mapped to its row index and is
     * stored in selectedTabIndex, so outside updates reach this composition. A page tab click sets
     * the index and moves the pager; a redirect tab leaves both alone and goes to the view model.
     */
    @Composable
    fun TabScreen(tabs: List<TagTitledUIModel>) {
        val tabIndexState = remember { mutableIntStateOf(viewBinding.vpContainer.currentItem.toTabIndex()) }
        this.selectedTabIndex = tabIndexState
        var tabIndex by tabIndexState
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
            containerColor = ColorTokens.backgroundColor.resolve(),
            contentColor = ColorTokens.backgroundColor.resolve(),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.run {
                    // The indicator follows the position of the tab at the current tabIndex.
                    Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                        color = ColorTokens.primaryTextColor.resolve(),
                    )
                }
            },
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = tabIndex == index,
                        onClick = {
                            if (tab is TagTabUIModel) {
                                tabIndex = index
                                viewBinding.vpContainer.currentItem = tabIndex.toPageIndex()
                            } else if (tab is TagRedirectTabUIModel) {
                                viewModel.onRedirectClick(tab)
                            }
                        },
                        text = { TabText(tab.title, tabIndex == index) },
                        selectedContentColor = ColorTokens.primaryTextColor.resolve(),
                    )
                }
            },
        )
    }

    /**
     * Single-line, centred label, in primary color when selected and secondary otherwise.
     */
    @Composable
    private fun TabText(
        title: String,
        selected: Boolean,
    ) {
        Text(
            modifier = Modifier.wrapContentSize(),
            text = title,
            style = TextStyles.tabTextStyle(),
            color = if (selected) ColorTokens.primaryTextColor.resolve() else ColorTokens.secondaryTextColor.resolve(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }

    /**
     * Keeps the tab row in step with swipes and programmatic page changes by mapping the page
     * position to its row index.
     */
    inner class PageChangeListener : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectedTabIndex.intValue = position.toTabIndex()
        }
    }

    /**
     * Builds TagsMainViewModel from the fragment arguments, which the viewModels delegate passes
     * under DEFAULT_ARGS_KEY. Any other class fails require, and missing arguments or a missing
     * tag id throw IllegalArgumentException.
     */
    class ViewModelFactory
        @Inject
        constructor(
            private val tagsMainInteractor: Provider<TagsMainInteractor>,
            private val appNavigator: Provider<AppNavigator>,
            private val eventMediator: Provider<EventMediator>,
            private val userDataLocalSource: Provider<UserDataLocalSource>,
            private val tabUIMapper: Provider<TabUiMapper>,
            private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
            private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras,
            ): T {
                require(modelClass == TagsMainViewModel::class.java)
                val arguments = extras[DEFAULT_ARGS_KEY]
                if (arguments != null) {
                    val tagId = arguments.getTagId()
                    tagId ?: throw IllegalArgumentException("provide tag id to show tag screen")
                    val startTabName = arguments.getString(ARG_START_TAB)
                    // valueOf throws on a name that is not a TagsTab constant, so startTab must be
                    // the exact enum name.
                    val startTag = startTabName?.let { TagsTab.valueOf(it) }
                    // An empty sub-tab string is treated the same as none.
                    val pageSubTabString = arguments.getString(ARG_PAGE_SUB_TAB)?.run { this.ifEmpty { null } }
                    val tournamentTour = arguments.getIntOrNull(ARG_TAG_TOURNAMENT_TOUR)
                    val elementAnchorId = arguments.getString(ARG_ELEMENT_ANCHOR_ID)
                    // The mode is stored as an ordinal plus its class name and is decoded only
                    // when the name matches; a missing or negative ordinal gives null, and e.g. a
                    // stored 1 gives entries[1].
                    val matchesTabModeId =
                        if (arguments.getString(ARG_MATCHES_TAB_MODE_ID_TYPE) == TabMatchesTimeMode::class.qualifiedName) {
                            arguments.getInt(ARG_MATCHES_TAB_MODE_ID, -1)
                                .takeIf { it >= 0 }
                                ?.let { TabMatchesTimeMode.entries[it] }
                        } else {
                            null
                        }
                    @Suppress("UNCHECKED_CAST")
                    return TagsMainViewModel(
                        tagIdModel = tagId,
                        tab = startTag,
                        selectedId = pageSubTabString,
                        seasonId = tournamentTour,
                        seasonName = elementAnchorId,
                        matchesTimeMode = matchesTabModeId,
                        tagsMainInteractor = tagsMainInteractor.get(),
                        appNavigator = appNavigator.get(),
                        eventMediator = eventMediator.get(),
                        userDataLocalSource = userDataLocalSource.get(),
                        getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
                        getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
                        tabUIMapper = tabUIMapper.get(),
                    ) as T
                } else {
                    throw IllegalArgumentException("provide tag id to show tag screen")
                }
            }
        }

    /**
     * Argument keys written by the builders below and read by the factory and the toolbar checks.
     */
    companion object Factory {
        const val ARG_TAG_CATEGORY_TYPE = "arg_tag_category_type"
        const val ARG_TAG_CATEGORY = "arg_tag_category"
        const val ARG_START_TAB = "arg_start_tab"
        const val ARG_PAGE_SUB_TAB = "arg_page_sub_tab"
        const val ARG_TAG_TOURNAMENT_TOUR = "arg_tag_tournament_tour"
        const val ARG_IS_IN_TAB_MODE = "arg_is_in_tab_mode"
        const val ARG_ELEMENT_ANCHOR_ID = "arg_element_anchor_id"
        const val ARG_SHOW_PROFILE = "arg_show_profile"
        const val ARG_MATCHES_TAB_MODE_ID = "arg_matches_tab_mode_id"
        const val ARG_MATCHES_TAB_MODE_ID_TYPE = "arg_matches_tab_mode_id_type"
        const val ARG_TAG_OBJECT_NAME = "arg_tag_object_name"
        const val ARG_TAG_OBJECT_LOGO = "arg_tag_object_logo"
        const val ARG_TAG_OBJECT_ID = "arg_tag_object_id"

        /**
         * Only non-null options are written, so the factory reads absent ones as null; the tour is
         * read back with getIntOrNull.
         */
        fun newInstance(
            tagId: TagIdModel,
            startTab: String? = null,
            subTab: String? = null,
            tournamentTour: Int? = null,
            anchorId: String? = null,
            startTabMode: TabMatchesTimeMode? = null,
        ): TagsMainFragment {
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    startTab?.let { putString(ARG_START_TAB, it) }
                    subTab?.let { putString(ARG_PAGE_SUB_TAB, it) }
                    putTagId(tagId)
                    tournamentTour?.let { putInt(ARG_TAG_TOURNAMENT_TOUR, it) }
                    anchorId?.let { putString(ARG_ELEMENT_ANCHOR_ID, it) }
                    startTabMode?.let {
                        putInt(ARG_MATCHES_TAB_MODE_ID, it.ordinal)
                        putString(ARG_MATCHES_TAB_MODE_ID_TYPE, it::class.qualifiedName)
                    }
                }
            }
        }

        /**
         * The category is stored as its ordinal plus its class name, the same scheme used for the
         * matches mode.
         */
        fun newCategoryInstance(
            tagId: TagIdModel,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ): TagsMainFragment {
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAG_CATEGORY, tagCategory.ordinal)
                    putString(ARG_TAG_CATEGORY_TYPE, tagCategory::class.qualifiedName)
                    putTagId(tagId)
                    putString(ARG_TAG_OBJECT_NAME, tagObjectName)
                    putString(ARG_TAG_OBJECT_LOGO, tagObjectLogo)
                    putString(ARG_TAG_OBJECT_ID, tagObjectId)
                }
            }
        }

        /**
         * Both flags are always written, so the toolbar checks here never fall back to their
         * defaults.
         */
        fun newProfileInstance(
            tagId: TagIdModel,
            startTab: String? = null,
            subTab: String? = null,
            isInTabMode: Boolean = false,
            showProfile: Boolean = true,
        ): TagsMainFragment {
            return TagsMainFragment().apply {
                arguments = Bundle().apply {
                    startTab?.let { putString(ARG_START_TAB, it) }
                    subTab?.let { putString(ARG_PAGE_SUB_TAB, it) }
                    putBoolean(ARG_IS_IN_TAB_MODE, isInTabMode)
                    putTagId(tagId)
                    putBoolean(ARG_SHOW_PROFILE, showProfile)
                }
            }
        }

        /**
         * Milliseconds to wait after a push before a page change may clear the tab back stack.
         */
        private const val pageChangeDelayMills = 300L
        /**
         * Tag used to find an existing header fragment before adding one.
         */
        private const val TAGS_HEADER_TAG = "tags_header_tag"
    }
}
