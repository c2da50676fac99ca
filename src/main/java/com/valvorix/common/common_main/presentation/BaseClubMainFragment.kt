package com.valvorix.common.common_main.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import javax.inject.Provider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_main.presentation.control.BottomNavigationContextMenuViewControllerImpl
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.core.core_navigation_api.AppNavigator
import kotlinx.coroutines.launch
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_main.presentation.control.CatfishPromoViewControllerImpl
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.valvorix.common.common_main.navigation.NavigationScreens
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * A club app's main screen: the bottom tabs and the selected tab's content above them. It opens on
 * the tab given by the "start_position" argument, or on the first; each tab shows its root screen
 * above the tabs: the match centre, the club's tag page, the profile settings.
 */
abstract class BaseClubMainFragment : Fragment(R.layout.fragment_club_main) {

    abstract val appName: String
    abstract val appCode: String

    private var startPosition: Int = 0

    /** The tab shown last, selected again when the screen comes back from a screen opened over it. */
    private var selectedTab: BottomTabs? = null

    fun setStartPosition(position: Int) {
        startPosition = position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = view.requireViewById<BottomNavigationView>(R.id.clubMainBottomNavigation)
        BottomTabs.values().forEach { tab -> navigation.menu.add(0, tab.ordinal, tab.ordinal, getString(tab.titleRes())) }
        navigation.setOnItemSelectedListener { item ->
            showTab(BottomTabs.values()[item.itemId].also { selectedTab = it })
            true
        }
        // A recreated screen (a theme change) stays on the tab it was on.
        selectedTab = selectedTab ?: savedInstanceState?.getString(SELECTED_TAB)?.let(BottomTabs::valueOf)
        navigation.selectedItemId = (selectedTab ?: BottomTabs.values().getOrElse(startPosition) { BottomTabs.MAIN }).ordinal
        // A long press on a tab shows its sections; one picked opens.
        BottomTabs.values().forEach { tab ->
            navigation.findViewById<View>(tab.ordinal)?.setOnLongClickListener { item ->
                BottomNavigationContextMenuViewControllerImpl(dependencies().commonUtilsApi().appTypeHolder())
                    .showContextMenu(item, tab) { openSection(it, navigation) }
                true
            }
        }
        showPromotion(view.requireViewById(R.id.clubMainCatfishContainer))
        // Set after the first selection, which may pick the tab that is already checked.
        navigation.setOnItemReselectedListener { item ->
            eventMediator().send(AnalyticsParamsEvent(BOTTOM_TAB_RESELECTED, bottomTab = BottomTabs.values()[item.itemId]))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedTab?.let { outState.putString(SELECTED_TAB, it.name) }
    }

    /** The premium promo at the bottom, while the launcher's state shows it; close and subscribe go to its view model. */
    private fun showPromotion(container: FrameLayout) {
        val host = activity as? MainActivity ?: return
        val viewModel = ViewModelProvider(host)[MainActivityViewModel::class.java]
        val promo = CatfishPromoViewControllerImpl()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.container.stateFlow.map { it.isAdShowing && it.catfishAd != null }.distinctUntilChanged().collect { visible ->
                promo.showPromotion(container, { viewModel.onPromoClosed() }, { viewModel.onPromoSubscribed() }, visible)
            }
        }
    }

    private fun dependencies() = ((requireActivity().application as DaggerComponentProvider).dependencies[CommonMainDependencies::class.java] as Provider<*>).get()
        as CommonMainDependencies

    /** The app's event mediator, through which the tabs' screens hear that their tab was tapped again. */
    private fun eventMediator(): EventMediator = dependencies().commonUtilsApi().eventMediator()

    /**
     * A tab's section from its long-press menu: the user's posts (sign-in when nobody has signed in), the profile
     * settings and match centre tabs, the club's calendar, results, table, squad, transfers and news, the posts, and
     * the home tab for the football news.
     */
    private fun openSection(section: BottomNavContextMenuItem, navigation: BottomNavigationView) {
        val navigator = dependencies().appNavigator()
        val club = TagIdModel(getString(R.string.club_tag_id), TagIdModel.Type.ID)
        when (section.type) {
            BottomNavContextMenuType.POSTS -> if (section.tab == BottomTabs.PROFILE) openOwnPosts(navigator) else navigator.openPollResults(null, true)
            BottomNavContextMenuType.SETTINGS -> navigation.selectedItemId = BottomTabs.PROFILE.ordinal
            BottomNavContextMenuType.MATCH_CENTER -> navigation.selectedItemId = BottomTabs.MATCHES.ordinal
            BottomNavContextMenuType.FOOTBALL_NEWS -> navigation.selectedItemId = BottomTabs.MAIN.ordinal
            BottomNavContextMenuType.CALENDAR -> navigator.openTagMatches(club, "CALENDAR", TabMatchesTimeMode.CALENDAR)
            BottomNavContextMenuType.RESULTS -> navigator.openTagMatches(club, "CALENDAR", TabMatchesTimeMode.RESULTS)
            BottomNavContextMenuType.TABLE -> navigator.openTagWithTab(club, "TABLE")
            BottomNavContextMenuType.LINE_UP -> navigator.openTagWithTab(club, "SQUAD")
            BottomNavContextMenuType.TRANSFERS -> navigator.openTagWithTab(club, "TRANSFERS")
            BottomNavContextMenuType.CLUB_FEED -> navigator.openTagWithTab(club, "NEWS")
        }
    }

    private fun openOwnPosts(navigator: AppNavigator) = lifecycleScope.launch {
        val userId = dependencies().settingsCoreApi().userDataLocalSource().getUserId()
        if (userId.isEmpty()) navigator.openTabsSettings(isClub = false, isPlayers = false) else navigator.openUserProfile(userId)
    }

    /**
     * Puts the tab's root screen in the container; a tab whose feature has not landed shows none. The
     * screen already there for the tab stays, as it was when a screen over the main one closes.
     */
    private fun showTab(tab: BottomTabs) {
        val current = childFragmentManager.findFragmentById(R.id.clubMainContainer)
        if (current != null && current.tag == tab.name) return
        val root = tab.rootScreen()?.createFragment(childFragmentManager.fragmentFactory)
        childFragmentManager.beginTransaction().apply {
            if (root != null) replace(R.id.clubMainContainer, root, tab.name) else current?.let(::remove)
        }.commit()
    }

    private fun BottomTabs.rootScreen(): FragmentScreen? = when (this) {
        BottomTabs.MAIN -> null
        BottomTabs.MATCHES -> FragmentScreen { MatchCenterMainFragment.newInstance(matchId = null, showCloseButton = false) }
        BottomTabs.TEAM -> FragmentScreen {
            TagsMainFragment.newProfileInstance(TagIdModel(getString(R.string.club_tag_id), TagIdModel.Type.ID), isInTabMode = true)
        }
        BottomTabs.PROFILE -> NavigationScreens.profileSettingsScreen()
    }

    private fun BottomTabs.titleRes(): Int = when (this) {
        BottomTabs.MAIN -> R.string.tab_main
        BottomTabs.MATCHES -> R.string.tab_matches
        BottomTabs.TEAM -> R.string.tab_team
        BottomTabs.PROFILE -> R.string.tab_profile
    }

    companion object {
        private const val START_POSITION = "start_position"
        private const val BOTTOM_TAB_RESELECTED = "bottom_tab_reselected"
        private const val SELECTED_TAB = "selected_tab"

        /** The main screen's arguments: the start tab (-1 for the default) and the caller's extra arguments. */
        fun createArguments(startPositionId: Int?, params: Any?): Bundle = bundleOf(START_POSITION to (startPositionId ?: -1)).apply {
            (params as? Bundle)?.let { putAll(it) }
        }
    }
}
