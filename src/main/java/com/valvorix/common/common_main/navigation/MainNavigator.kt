/*
 * Turns each AppNavigator request into one Cicerone Router call, and each call uses one of three
 * stack behaviours. navigateTo pushes a screen onto the current stack. newRootScreen clears the
 * stack and keeps one screen. newRootChain clears it and rebuilds it with the main fragment screen
 * as root under the target. Most screens come from NavigationScreens. The main screen comes from
 * createFragmentScreen, whose fragment mainFragmentStarter builds only when Cicerone creates it.
 * The class holds no state beyond the router and the starter, so its methods can be called in any
 * order.
 */
package com.valvorix.common.common_main.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * Maps each AppNavigator call onto the router, using screens from NavigationScreens.
 * Every chain handed to router.e starts with createFragmentScreen(), so the listed screens always
 * follow the main fragment screen in that one call.
 */
internal class MainNavigator(
    private val router: Router,
    private val mainFragmentStarter: MainFragmentStarter
) : AppNavigator {

    /**
     * Onboarding replaces the whole stack, so back from it leaves the activity instead of
     * returning to an earlier screen.
     */
    override fun openStartScreen() {
        router.newRootScreen(NavigationScreens.onboardingScreen())
    }

    override fun openMainScreen() {
        // With nothing chained after it, the main fragment becomes the only screen in the stack.
        router.newRootScreen(createFragmentScreen())
    }

    /** When the first screen can't be decided, the app opens on the main screen. */
    override fun openFallbackScreen() = openMainScreen()

    override fun openPost(postId: String) {
        // The main screen becomes root and the post is pushed above it, so back from the post
        // shows the main screen rather than what was open before. null fills the slot where
        // openPostReactions passes a reactions count.
        router.newRootChain(createFragmentScreen(), NavigationScreens.postScreen(postId, null))
    }

    override fun openNews(newsId: String) {
        router.newRootChain(createFragmentScreen(), NavigationScreens.newsScreen(newsId, null))
    }

    override fun openMatch(matchId: String) {
        // The tab is always MatchTab.MAIN; openMatchTabInDialog builds the same chain with a
        // chosen tab.
        router.newRootChain(createFragmentScreen(), NavigationScreens.matchScreen(matchId, MatchTab.MAIN))
    }

    override fun openCommentThread(threadId: String) {
        router.newRootChain(createFragmentScreen(), NavigationScreens.discussionScreen(threadId))
    }

    override fun openChat(chatId: String, messageId: String) {
        // Same chain shape as openChatMessage. openChatMessageScreen instead pushes the chat onto
        // the existing stack.
        router.newRootChain(createFragmentScreen(), NavigationScreens.chatScreen(chatId, messageId))
    }

    override fun openPostComments(postId: String) {
        // Pushed on top, so back returns to the calling screen, not to the main screen.
        router.navigateTo(NavigationScreens.postCommentsScreen(postId = postId))
    }

    override fun openThreadScreen(threadId: String) {
        router.navigateTo(NavigationScreens.discussionScreen(threadId))
    }

    override fun openTagPreview(
        tagId: TagIdModel,
        tagPath: String?
    ) {
        router.navigateTo(
            NavigationScreens.tagScreen(tagId, tagPath)
        )
    }

    override fun openPostReactions(postId: String, reactionsCount: String?) {
        router.navigateTo(
            NavigationScreens.postScreen(postId, reactionsCount)
        )
    }

    override fun openTagObjectDetails(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String
    ) {
        router.navigateTo(
            NavigationScreens.tagObjectScreen(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId
            )
        )
    }

    override fun goBack() {
        // backTo pops screens until one whose key matches this new main fragment screen is on top.
        // If none matches, Cicerone's AppNavigator goes back to the root instead.
        router.backTo(createFragmentScreen())
    }

    override fun openContentComments(
        contentId: String,
        count: String?
    ) {
        // Same root chain as openNews, except the optional count is forwarded instead of null.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.newsScreen(contentId, count)
        )
    }

    override fun openContentReactions(
        contentId: String,
        reactionsCount: String?
    ) {
        // Same root chain as openPost, except the optional reactionsCount is forwarded.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.postScreen(contentId, reactionsCount)
        )
    }

    override fun openSettingsScreen(
        needToOpenPhoneInput: Boolean,
        isNeedToCheckVerification: Boolean,
        isNeedToRequestEmailUpdate: Boolean,
        isNeedToShowVerification: Boolean
    ) {
        // needToOpenPhoneInput only decides how settings is shown. true clears the stack so
        // settings becomes root; false pushes it. The other three flags reach settingsScreen
        // unchanged either way.
        if (needToOpenPhoneInput) {
            router.newRootScreen(
                NavigationScreens.settingsScreen(
                    isNeedToCheckVerification = isNeedToCheckVerification,
                    isNeedToRequestEmailUpdate = isNeedToRequestEmailUpdate,
                    isNeedToShowVerification = isNeedToShowVerification
                )
            )
        } else {
            router.navigateTo(
                NavigationScreens.settingsScreen(
                    isNeedToCheckVerification = isNeedToCheckVerification,
                    isNeedToRequestEmailUpdate = isNeedToRequestEmailUpdate,
                    isNeedToShowVerification = isNeedToShowVerification
                )
            )
        }
    }

    override fun openChatMessageScreen(
        chatId: String,
        messageId: String
    ) {
        router.navigateTo(NavigationScreens.chatScreen(chatId, messageId))
    }

    override fun openSupport() {
        router.navigateTo(NavigationScreens.notificationsPreferencesScreen())
    }

    override fun openTagDialog(
        tagId: TagIdModel,
        tagName: String?,
        tagPath: String?
    ) {
        // openTagScreen pushes the same tagsTabScreen; this method rebuilds the stack with the
        // main screen underneath.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.tagsTabScreen(
                tagId,
                tagName,
                tagPath
            )
        )
    }

    override fun openTagScreen(
        tagId: TagIdModel,
        tagName: String?,
        tagPath: String?
    ) {
        router.navigateTo(
            NavigationScreens.tagsTabScreen(
                tagId,
                tagName,
                tagPath
            )
        )
    }

    override fun openTagSection(
        tagId: TagIdModel,
        tagSectionPath: String?,
        tabIndex: Int?
    ) {
        // tagSectionPath and tabIndex may be null and are handed on exactly as given.
        router.navigateTo(
            NavigationScreens.tagsScreen(tagId, tagSectionPath, tabIndex)
        )
    }

    override fun openTagMatches(
        tagId: TagIdModel,
        tagPath: String?,
        mode: TabMatchesTimeMode?
    ) {
        // mode may be null here. openCalendar always passes a non-null mode to the same screen.
        router.navigateTo(
            NavigationScreens.tagsMatchesScreen(tagId, tagPath, mode)
        )
    }

    override fun openUserProfile(userId: String) {
        router.navigateTo(
            NavigationScreens.profileScreen(userId)
        )
    }

    override fun openUserScreen(userId: String) {
        router.navigateTo(NavigationScreens.userScreen(userId))
    }

    override fun openPlacementDialog(placementId: String) {
        router.navigateTo(
            NavigationScreens.subscriptionScreen(placementId = placementId)
        )
    }

    override fun openMatchTabInDialog(matchId: String, matchTab: MatchTab) {
        // The chained form of openMatchTab: the chosen tab opens above a fresh main screen, not
        // above the current stack.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.matchScreen(matchId, matchTab)
        )
    }

    override fun openChatMessage(chatId: String, messageId: String) {
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.chatScreen(chatId, messageId)
        )
    }

    override fun openThread(threadId: String) {
        // A three-screen chain: main screen, then notifications, then the discussion. The first
        // back from the thread shows notifications, and the second shows the main screen.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.notificationsScreen(),
            NavigationScreens.discussionScreen(threadId)
        )
    }

    override fun openTagId(tagId: TagIdModel) {
        // null fills the slot where openTagWithTab passes a tab name.
        router.navigateTo(NavigationScreens.tagScreen(tagId, null))
    }

    override fun openTagWithTab(tagId: TagIdModel, tab: String) {
        router.navigateTo(NavigationScreens.tagScreen(tagId, tab))
    }

    override fun openSquad(tagId: TagIdModel, tab: String, subTab: String) {
        // This screen is built inline rather than in NavigationScreens. TagsMainFragment receives
        // both tab and subTab, as startTab and subTab.
        router.navigateTo(FragmentScreen { TagsMainFragment.newInstance(tagId, startTab = tab, subTab = subTab) })
    }

    override fun openCalendar(tagId: TagIdModel, tab: String, mode: TabMatchesTimeMode) {
        router.navigateTo(NavigationScreens.tagsMatchesScreen(tagId, tab, mode))
    }

    override fun openMatchTab(matchId: String, tab: MatchTab) {
        router.navigateTo(
            NavigationScreens.matchScreen(matchId, tab)
        )
    }

    override fun openPostDetails(postId: String) {
        router.navigateTo(
            NavigationScreens.postEditorScreen(postId = postId)
        )
    }

    override fun openFeed() {
        router.navigateTo(NavigationScreens.onboardingScreen())
    }

    override fun openTabWithFlags(
        isClearStack: Boolean,
        isClubTab: Boolean,
        isSportsmenTab: Boolean,
        isTeamsTab: Boolean
    ) {
        // Works like openSettingsScreen: true makes sign-in the root, false pushes it. The three
        // tab flags pass through in their given order.
        if (isClearStack) {
            router.newRootScreen(
                NavigationScreens.signInScreen(
                    isClubTab,
                    isSportsmenTab,
                    isTeamsTab
                )
            )
        } else {
            router.navigateTo(
                NavigationScreens.signInScreen(
                    isClubTab,
                    isSportsmenTab,
                    isTeamsTab
                )
            )
        }
    }

    override fun openQuickSearch() {
        router.navigateTo(NavigationScreens.hiddenSettingsScreen())
    }

    override fun openSplash() {
        router.navigateTo(NavigationScreens.searchScreen())
    }

    override fun openBlogPost(
        blogId: String,
        blogTitle: String?,
        articleId: String?,
        articleTitle: String?,
        sourceId: String?,
        source: String?,
        blogType: String?
    ) {
        // Named arguments send each value to the blogScreen parameter written beside it. Any of
        // the nullable values may reach it as null.
        router.navigateTo(
            NavigationScreens.blogScreen(
                blogId = blogId,
                blogName = blogTitle,
                blogLink = articleTitle,
                blogAvatarImage = articleId,
                type = blogType,
                blogMarket = source,
                imagePath = sourceId
            )
        )
    }

    override fun openPollResults(title: String?, needBackButton: Boolean) {
        router.navigateTo(
            NavigationScreens.postsContainerScreen(title, needBackButton)
        )
    }

    override fun openOnboarding() {
        router.navigateTo(NavigationScreens.rulesScreen())
    }

    override fun openTabsSettings(isClub: Boolean, isPlayers: Boolean) {
        // Equivalent to openTabWithFlags(false, false, isClub, isPlayers): the screen is pushed,
        // the first tab flag is false, and isClub and isPlayers fill the second and third.
        router.navigateTo(
            NavigationScreens.signInScreen(false, isClub, isPlayers)
        )
    }

    override fun openUser(url: String) {
        // The browser screen sits above a fresh main screen; openUrl pushes the same browserScreen
        // onto the current stack instead.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.browserScreen(url)
        )
    }

    override fun openEmailSupport(
        needToCheckVerification: Boolean,
        email: String,
        showVerification: Boolean
    ) {
        // The email screen replaces the whole stack, so back from it leaves the activity.
        router.newRootScreen(
            NavigationScreens.emailVerificationScreen(
                needToCheckVerification,
                email,
                showVerification
            )
        )
    }

    override fun openNotifications() {
        router.navigateTo(NavigationScreens.profileSettingsScreen())
    }

    override fun openSettingsToggle(
        isFromNewRegistration: Boolean,
        canResetPassword: Boolean
    ) {
        router.navigateTo(
            NavigationScreens.resetPasswordScreen(
                isFromNewRegistration,
                canResetPassword
            )
        )
    }

    override fun openUrl(url: String) {
        router.navigateTo(NavigationScreens.browserScreen(url))
    }

    override fun openPlacement(placementId: String) {
        // The chained form of openPlacementDialog, with the same subscriptionScreen above a fresh
        // main screen.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.subscriptionScreen(placementId = placementId)
        )
    }

    override fun openNewsComments(newsId: String, newsTitle: String?) {
        // newsTitle goes in the slot where openNews passes null and openContentComments passes a
        // count.
        router.navigateTo(NavigationScreens.newsScreen(newsId, newsTitle))
    }

    override fun openNewsDetails(newsId: String) {
        router.navigateTo(NavigationScreens.newsCommentsScreen(newsId))
    }

    override fun openGroup(groupId: String, groupType: String, groupTitle: String) {
        router.navigateTo(
            NavigationScreens.selectedTournamentsGroupScreen(
                groupId = groupId,
                groupType = groupType,
                groupTitle = groupTitle
            )
        )
    }

    override fun openTournament(matchCenterTournament: Long?) {
        // A null tournament is passed through as is; matchCenterScreen decides how to treat it.
        router.navigateTo(
            NavigationScreens.matchCenterScreen(matchCenterTournament)
        )
    }

    override fun openBlog(blogId: String) {
        // Only blogId reaches blogScreen here, so every other blog argument keeps blogScreen's
        // defaults. openBlogPost pushes the same screen with details.
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.blogScreen(blogId)
        )
    }

    override fun openImageViewer(imageView: String) {
        router.navigateTo(
            NavigationScreens.imageViewerScreen(
                imageView
            )
        )
    }

    override fun openTagAnchor(tagId: TagIdModel, elementAnchorId: String) {
        router.navigateTo(
            NavigationScreens.careerTagsScreen(
                tagId = tagId,
                elementAnchorId = elementAnchorId
            )
        )
    }

    override fun openWebUrl(url: String) {
        // Uses urlScreen, whereas openUrl uses browserScreen.
        router.navigateTo(NavigationScreens.urlScreen(url))
    }

    override fun back() {
        // exit pops the top screen; at the root, Cicerone's AppNavigator finishes the activity.
        router.exit()
    }

    override fun openSearch() {
        router.navigateTo(NavigationScreens.searchScreen())
    }

    override fun openProfile(nickname: String) {
        router.navigateTo(NavigationScreens.profileScreen(nickname))
    }

    override fun openCountry(countryId: String) {
        router.navigateTo(
            NavigationScreens.matchesByCountryScreen(countryId = countryId)
        )
    }

    override fun openProfileScreen(profileId: String) {
        router.newRootChain(
            createFragmentScreen(),
            NavigationScreens.profileScreen(profileId)
        )
    }

    override fun openHeaderButtonScreen() {
        // A fixed placement id is passed positionally, where openPlacementDialog names the
        // argument.
        router.navigateTo(
            NavigationScreens.subscriptionScreen("header_btn")
        )
    }

    override fun openFragment(
        containerId: Int?,
        addToBackStack: Boolean,
        packageId: Long?,
        tournamentTitle: String?,
        tournamentIsCoolScore: Any?
    ) {
        // A one-screen chain, so it acts like newRootScreen, but the main fragment gets all five
        // values instead of the defaults. addToBackStack is passed in as clearContainer.
        router.newRootChain(
            createFragmentScreen(
                containerId = containerId,
                clearContainer = addToBackStack,
                packageId = packageId,
                tournamentTitle = tournamentTitle,
                tournamentIsCoolScore = tournamentIsCoolScore
            )
        )
    }

    override fun exit() {
        // Makes the same router.exit call as back().
        router.exit()
    }

    override fun openDefaultTab() {
        router.navigateTo(NavigationScreens.selectLanguageScreen())
    }

    // Screen hosting the main fragment; chains that must start from it put it first
    private fun createFragmentScreen(
        containerId: Int? = null,
        clearContainer: Boolean = false,
        packageId: Long? = null,
        tournamentTitle: String? = null,
        tournamentIsCoolScore: Any? = null
    ): FragmentScreen {
        // The lambda captures the arguments and runs only when Cicerone creates the fragment. Each
        // call therefore yields a new screen object, and the starter runs only when the command is
        // applied.
        return FragmentScreen { fragmentFactory ->
            createFragment(
                fragmentFactory = fragmentFactory,
                containerId = containerId,
                clearContainer = clearContainer,
                packageId = packageId,
                tournamentTitle = tournamentTitle,
                tournamentIsCoolScore = tournamentIsCoolScore
            )
        }
    }

    private fun createFragment(
        fragmentFactory: FragmentFactory,
        containerId: Int?,
        clearContainer: Boolean,
        packageId: Long?,
        tournamentTitle: String?,
        tournamentIsCoolScore: Any?
    ): Fragment {
        // Every main fragment comes from mainFragmentStarter. The same arguments always reach
        // createStartFragment, whether they are the defaults or the ones from openFragment.
        return mainFragmentStarter.createStartFragment(
            containerId,
            clearContainer,
            packageId,
            tournamentTitle,
            tournamentIsCoolScore
        )
    }
}
