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

/**
 * Maps each AppNavigator call onto the router, using screens from NavigationScreens.instance.
 * Every chain handed to router.e starts with createFragmentScreen(), so the listed screens always
 * follow the main fragment screen in that one call.
 */
internal class MainNavigator(
    private val router: Router,
    private val mainFragmentStarter: MainFragmentStarter
) : AppNavigator {

    override fun openPostComments(postId: String) {
        router.d(NavigationScreens.instance.postCommentsScreen(postId = postId))
    }

    override fun openThreadScreen(threadId: String) {
        router.d(NavigationScreens.instance.discussionScreen(threadId))
    }

    override fun openTagPreview(
        tagId: TagIdModel,
        tagPath: String?
    ) {
        router.d(
            NavigationScreens.instance.tagScreen(tagId, tagPath)
        )
    }

    override fun openPostReactions(postId: String, reactionsCount: String?) {
        router.d(
            NavigationScreens.instance.postScreen(postId = postId, reactionsCount = reactionsCount)
        )
    }

    override fun openTagObjectDetails(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String
    ) {
        router.d(
            NavigationScreens.instance.tagObjectScreen(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId
            )
        )
    }

    override fun goBack() {
        // Builds a fresh main fragment screen with all defaults: no container, clearContainer
        // false, and no package or tournament data.
        router.f(createFragmentScreen())
    }

    override fun openContentComments(
        contentId: String,
        count: String?
    ) {
        // Order matters here. The main fragment screen comes first and the news screen comes last.
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.newsScreen(contentId, count)
        )
    }

    override fun openContentReactions(
        contentId: String,
        reactionsCount: String?
    ) {
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.postScreen(contentId, reactionsCount)
        )
    }

    override fun openSettingsScreen(
        needToOpenPhoneInput: Boolean,
        isNeedToCheckVerification: Boolean,
        isNeedToRequestEmailUpdate: Boolean,
        isNeedToShowVerification: Boolean
    ) {
        // Both branches build an identical settings screen. Only the router method differs, g when
        // the phone input is needed and d otherwise.
        if (needToOpenPhoneInput) {
            router.g(
                NavigationScreens.instance.settingsScreen(
                    isNeedToCheckVerification = isNeedToCheckVerification,
                    isNeedToRequestEmailUpdate = isNeedToRequestEmailUpdate,
                    isNeedToShowVerification = isNeedToShowVerification
                )
            )
        } else {
            router.d(
                NavigationScreens.instance.settingsScreen(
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
        router.d(NavigationScreens.instance.chatScreen(chatId = chatId, item = messageId))
    }

    override fun openSupport() {
        router.d(NavigationScreens.instance.notificationsPreferencesScreen())
    }

    override fun openTagDialog(
        tagId: TagIdModel,
        tagName: String?,
        tagPath: String?
    ) {
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.tagsTabScreen(
                tagId = tagId,
                tagName = tagName,
                tagPath = tagPath
            )
        )
    }

    override fun openTagScreen(
        tagId: TagIdModel,
        tagName: String?,
        tagPath: String?
    ) {
        router.d(
            NavigationScreens.instance.tagsTabScreen(
                tagId = tagId,
                tagName = tagName,
                tagPath = tagPath
            )
        )
    }

    override fun openTagSection(
        tagId: TagIdModel,
        tagSectionPath: String?,
        tabIndex: Int?
    ) {
        router.d(
            NavigationScreens.instance.tagsScreen(tagId, tagSectionPath, tabIndex)
        )
    }

    override fun openTagMatches(
        tagId: TagIdModel,
        tagPath: String?,
        mode: TabMatchesTimeMode?
    ) {
        router.d(
            NavigationScreens.instance.tagsMatchesScreen(tagId, tagPath, mode)
        )
    }

    override fun openUserProfile(userId: String) {
        router.d(
            NavigationScreens.instance.profileScreen(profileId = userId)
        )
    }

    override fun openUserScreen(userId: String) {
        router.d(NavigationScreens.instance.userScreen(userId))
    }

    override fun openPlacementDialog(placementId: String) {
        router.d(
            NavigationScreens.instance.subscriptionScreen(placementId = placementId)
        )
    }

    override fun openMatchTabInDialog(matchId: String, matchTab: MatchTab) {
        // Match tab opened as a chain from the main fragment screen. openMatchTab opens the same
        // screen without that prefix.
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.matchScreen(matchId, matchTab)
        )
    }

    override fun openChatMessage(chatId: String, messageId: String) {
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.chatScreen(chatId = chatId, item = messageId)
        )
    }

    override fun openThread(threadId: String) {
        // Three-step chain of main fragment, then notifications, then discussion. The discussion
        // screen must stay last so it follows the other two.
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.notificationsScreen(),
            NavigationScreens.instance.discussionScreen(threadId)
        )
    }

    override fun openMatchTab(matchId: String, tab: MatchTab) {
        router.d(
            NavigationScreens.instance.matchScreen(matchId, tab)
        )
    }

    override fun openPostDetails(postId: String) {
        router.d(
            NavigationScreens.instance.postEditorScreen(postId = postId)
        )
    }

    override fun openFeed() {
        router.d(NavigationScreens.instance.onboardingScreen())
    }

    override fun openTabWithFlags(
        isClearStack: Boolean,
        isClubTab: Boolean,
        isSportsmenTab: Boolean,
        isTeamsTab: Boolean
    ) {
        // Same screen in both branches. isClearStack only chooses between router.g and router.d.
        if (isClearStack) {
            router.g(
                NavigationScreens.instance.signInScreen(
                    isClubs = isClubTab,
                    isSportsmen = isSportsmenTab,
                    isTeams = isTeamsTab
                )
            )
        } else {
            router.d(
                NavigationScreens.instance.signInScreen(
                    isClubs = isClubTab,
                    isSportsmen = isSportsmenTab,
                    isTeams = isTeamsTab
                )
            )
        }
    }

    override fun openQuickSearch() {
        router.d(NavigationScreens.instance.hiddenSettingsScreen())
    }

    override fun openSplash() {
        router.d(NavigationScreens.instance.searchScreen())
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
        router.d(
            NavigationScreens.instance.blogScreen(
                id = blogId,
                title = blogTitle,
                articleTitle = articleId,
                articleId = articleTitle,
                sourceId = sourceId,
                source = source,
                blogType = blogType
            )
        )
    }

    override fun openPollResults(title: String?, needBackButton: Boolean) {
        router.d(
            NavigationScreens.instance.postsContainerScreen(title, needBackButton)
        )
    }

    override fun openOnboarding() {
        router.d(NavigationScreens.instance.rulesScreen())
    }

    override fun openTabsSettings(isClub: Boolean, isPlayers: Boolean) {
        // The arguments are positional, so their order must follow signInScreen's parameter order.
        // The first one is fixed to false.
        router.d(
            NavigationScreens.instance.signInScreen(false, isClub, isPlayers)
        )
    }

    override fun openUser(url: String) {
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.browserScreen(url)
        )
    }

    override fun openEmailSupport(
        needToCheckVerification: Boolean,
        email: String,
        showVerification: Boolean
    ) {
        // Always uses router.g, the same router call the settings screen uses when phone input is
        // needed.
        router.g(
            NavigationScreens.instance.emailVerificationScreen(
                isNeedToCheckVerification = needToCheckVerification,
                newUserEmail = email,
                isNeedToShowVerification = showVerification
            )
        )
    }

    override fun openNotifications() {
        router.d(NavigationScreens.instance.profileSettingsScreen())
    }

    override fun openSettingsToggle(
        isFromNewRegistration: Boolean,
        canResetPassword: Boolean
    ) {
        router.d(
            NavigationScreens.instance.resetPasswordScreen(
                needVerification = isFromNewRegistration,
                canResetPassword = canResetPassword
            )
        )
    }

    override fun openUrl(url: String) {
        router.d(NavigationScreens.instance.browserScreen(url))
    }

    override fun openPlacement(placementId: String) {
        // Same placement screen as openPlacementDialog, but chained after the main fragment
        // screen.
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.subscriptionScreen(placementId = placementId)
        )
    }

    override fun openNewsComments(newsId: String, newsTitle: String?) {
        router.d(NavigationScreens.instance.newsScreen(newsId, newsTitle))
    }

    override fun openNewsDetails(newsId: String) {
        router.d(NavigationScreens.instance.newsCommentsScreen(newsId))
    }

    override fun openGroup(groupId: String, groupType: String, groupTitle: String) {
        router.d(
            NavigationScreens.instance.selectedTournamentsGroupScreen(
                groupId = groupId,
                groupType = groupType,
                groupTypeTitle = groupTitle
            )
        )
    }

    override fun openTournament(matchCenterTournament: Long?) {
        router.d(
            NavigationScreens.instance.matchCenterScreen(matchCenterTournament)
        )
    }

    override fun openBlog(blogId: String) {
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.blogScreen(id = blogId)
        )
    }

    override fun openImageViewer(imageView: String) {
        router.d(
            NavigationScreens.instance.imageViewerScreen(
                imageUrlString = imageView
            )
        )
    }

    override fun openTagAnchor(tagId: TagIdModel, elementAnchorId: String) {
        router.d(
            NavigationScreens.instance.careerTagsScreen(
                tagId = tagId,
                itemAnchor = elementAnchorId
            )
        )
    }

    override fun openWebUrl(url: String) {
        router.d(NavigationScreens.instance.urlScreen(url))
    }

    override fun openCountry(countryId: String) {
        router.d(
            NavigationScreens.instance.matchesByCountryScreen(countryId = countryId)
        )
    }

    override fun openProfileScreen(profileId: String) {
        router.e(
            createFragmentScreen(),
            NavigationScreens.instance.profileScreen(profileId = profileId)
        )
    }

    override fun openHeaderButtonScreen() {
        // Fixed placement id "header_btn" passed positionally as the first argument.
        router.d(
            NavigationScreens.instance.subscriptionScreen("header_btn")
        )
    }

    override fun openFragment(
        containerId: Int?,
        addToBackStack: Boolean,
        packageId: Long?,
        tournamentTitle: String?,
        tournamentIsCoolScore: Any?
    ) {
        // This is the only chain made of the main fragment screen alone with caller-supplied
        // arguments. A null containerId or packageId is passed through unchanged.
        router.e(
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
        router.c()
    }

    override fun openDefaultTab() {
        router.d(NavigationScreens.instance.selectLanguageScreen())
    }

    // Screen hosting the main fragment; chains that must start from it put it first
    private fun createFragmentScreen(
        containerId: Int? = null,
        clearContainer: Boolean = false,
        packageId: Long? = null,
        tournamentTitle: String? = null,
        tournamentIsCoolScore: Any? = null
    ): FragmentScreen {
        // A new FragmentScreen is created on every call. The lambda captures the arguments, so the
        // fragment is built only when the screen's creator is invoked, and each invocation asks
        // mainFragmentStarter for a new fragment.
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
        // createMainFragment, whether they are the defaults or the ones from openFragment.
        return mainFragmentStarter.createMainFragment(
            containerId = containerId,
            clearContainer = clearContainer,
            packageId = packageId,
            tournamentTitle = tournamentTitle,
            tournamentIsCoolScore = tournamentIsCoolScore
        )
    }
}
