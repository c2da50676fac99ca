/*
 * Builds the Cicerone screen objects that the app's router navigates to, one factory function per
 * destination, all held in a stateless singleton. Each function captures its arguments in a lambda
 * and returns a FragmentScreen or an ActivityScreen. The fragment or intent is only built later,
 * when the Cicerone navigator calls that lambda, so failures inside a lambda appear at navigation
 * time, not when the screen object is made. The urlScreen function hands its URL to UrlScreen. Two
 * functions near the end only delegate to other functions here, so they produce exactly the same
 * screens.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import android.net.Uri

import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.UrlScreen
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

object NavigationScreens {

    /**
     * The three booleans are passed to ProfileSignInFragment.newInstance by position, so their
     * order here must match that method's parameter order. A swap would still compile and would
     * silently mix up the flags.
     */
    fun signInScreen(
        startedScreen: Boolean,
        removeSignUp: Boolean,
        removeMain: Boolean
    ): FragmentScreen {
        // The FragmentFactory argument is ignored, and the fragment is built through its own
        // newInstance method. Every other FragmentScreen in this object works the same way.
        return FragmentScreen { factory ->
            ProfileSignInFragment.newInstance(
                startedScreen,
                removeSignUp,
                removeMain
            )
        }
    }

    /**
     * Uses the same three flags, in the same positional order, as signInScreen, but opens the
     * sign-up fragment instead.
     */
    fun signUpScreen(
        startedScreen: Boolean,
        removeSignUp: Boolean,
        removeMain: Boolean
    ): FragmentScreen {
        return FragmentScreen { factory ->
            ProfileSignUpFragment.newInstance(
                startedScreen,
                removeSignUp,
                removeMain
            )
        }
    }

    fun rulesScreen(): FragmentScreen = FragmentScreen { factory -> RulesFragment.newInstance() }

    /**
     * Takes no arguments and always passes the literal true to SearchFragment.newInstance.
     */
    fun searchScreen(): FragmentScreen = FragmentScreen { factory -> SearchFragment.newInstance(true) }

    /**
     * Only blogId is required; every other field defaults to null. Named arguments make the call
     * below independent of BlogFragment's parameter order, and blogMarket is passed on as
     * marketFromDeeplink.
     */
    fun blogScreen(
        blogId: String,
        blogName: String? = null,
        blogLink: String? = null,
        blogAvatarImage: String? = null,
        type: String? = null,
        blogMarket: String? = null,
        imagePath: String? = null
    ): FragmentScreen = FragmentScreen { factory ->
        BlogFragment.newInstance(
            blogName = blogName,
            blogLink = blogLink,
            blogId = blogId,
            blogAvatarImage = blogAvatarImage,
            type = type,
            marketFromDeeplink = blogMarket,
            imagePath = imagePath
        )
    }

    fun selectLanguageScreen(): FragmentScreen = FragmentScreen { factory -> SelectLanguageFragment.newInstance() }

    fun selectedTournamentsGroupScreen(
        groupId: String,
        groupType: String,
        groupTitle: String,
    ): FragmentScreen =
        FragmentScreen {
            // The three strings are forwarded by position, so groupId, groupType and groupTitle
            // must stay in this order.
            SelectedTournamentsGroupFragment.newInstance(groupId, groupType, groupTitle)
        }

    /**
     * The message id is passed as the message to reply to, not as a message to scroll to.
     */
    fun chatScreen(chatId: String, messageId: String): FragmentScreen =
        FragmentScreen { factory -> ChatFragment.newInstance(chatId = chatId, messageToReply = messageId) }

    fun profileSettingsScreen(): FragmentScreen = FragmentScreen { factory -> ProfileSettingsFragment.newInstance() }

    fun emailVerificationScreen(
        clearDataPerSession: Boolean,
        email: String,
        updateEmail: Boolean
    ): FragmentScreen = FragmentScreen { factory ->
        ProfileEmailVerificationFragment.newInstance(
            clearDataPerSession,
            email,
            updateEmail
        )
    }

    fun subscriptionScreen(placementId: String): FragmentScreen =
        FragmentScreen {
            SubscriptionFragment.newInstance(
                placementId,
            )
        }

    fun hiddenSettingsScreen(): FragmentScreen = FragmentScreen { factory -> HiddenSettingsFragment.newInstance() }

    /**
     * The tab name becomes startTab and the time mode becomes startTabMode. Either may be null and
     * is passed through unchanged.
     */
    fun tagsMatchesScreen(tagId: TagIdModel, name: String?, tabTimeType: TabMatchesTimeMode?): FragmentScreen =
        FragmentScreen {
            TagsMainFragment.newInstance(tagId, startTab = name, startTabMode = tabTimeType)
        }

    fun imageViewerScreen(imageView: String): FragmentScreen =
        FragmentScreen { ImageViewerFragment.newInstance(imageView) }

    /**
     * The section number is turned into a string for subTab, so 2 becomes "2". A null stays null
     * through the safe call.
     */
    fun tagsScreen(tagId: TagIdModel, name: String?, startSection: Int?): FragmentScreen =
        FragmentScreen { TagsMainFragment.newInstance(tagId, startTab = name, subTab = startSection?.toString()) }

    fun tagsTabScreen(tagId: TagIdModel, name: String?, id: String? = null): FragmentScreen =
        FragmentScreen {
            // Uses the profile variant of TagsMainFragment, with tagId, name and id passed by
            // position.
            TagsMainFragment.newProfileInstance(tagId, name, id)
        }

    fun matchCenterScreen(matchCenterId: Long?): FragmentScreen = FragmentScreen {
        // A null matchCenterId is passed through as matchId, and the close button is always shown
        // for screens opened from here.
        MatchCenterMainFragment.newInstance(matchId = matchCenterId, showCloseButton = true)
    }

    fun tagObjectScreen(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String
    ): FragmentScreen =
        FragmentScreen {
            // TagCategory.valueOf needs an exact, case-sensitive enum constant name and throws
            // IllegalArgumentException for any other string. It runs inside the lambda, so a bad
            // category fails only when the navigator creates the fragment.
            TagsMainFragment.newCategoryInstance(
                tagId = tagId,
                tagCategory = TagCategory.valueOf(tagCategory),
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
            )
        }

    fun matchScreen(
        matchId: String,
        startTab: MatchTab
    ): FragmentScreen = FragmentScreen { MatchMainFragment.newInstance(matchId, startTab) }

    fun matchesByCountryScreen(countryId: String): FragmentScreen = FragmentScreen {
        MatchesByCountryFragment.newInstance(countryId = countryId)
    }

    fun newsCommentsScreen(newsId: String): FragmentScreen =
        FragmentScreen {
            // News comments and post comments share CommentsContainerFragment. The factory method,
            // newNewsInstance here and newPostInstance for posts, decides which kind of id is
            // loaded.
            CommentsContainerFragment.newNewsInstance(newsId)
        }

    fun careerTagsScreen(tagId: TagIdModel, elementAnchorId: String): FragmentScreen =
        FragmentScreen {
            // Always opens the tags screen on the fixed "CAREER" tab, with elementAnchorId passed
            // as the anchor to jump to.
            TagsMainFragment.newInstance(
                tagId = tagId,
                startTab = "CAREER",
                anchorId = elementAnchorId,
            )
        }

    fun newsScreen(newsId: String, startPage: String?): FragmentScreen =
        FragmentScreen { NewsFragment.newInstance(newsId, startPage) }

    fun discussionScreen(threadId: String): FragmentScreen =
        FragmentScreen { DiscussionFragment.newInstance(threadId) }

    fun onboardingScreen(): FragmentScreen =
        FragmentScreen { OnboardingFragment.createFragment() }

    /**
     * Opens the URL outside the app with a generic ACTION_VIEW intent, and the system picks the
     * handling app. Uri.parse does not check the string. FLAG_ACTIVITY_NEW_TASK lets the intent
     * start from a non-activity context, and the context parameter is not used.
     */
    fun browserScreen(url: String): ActivityScreen =
        ActivityScreen { context ->
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    fun urlScreen(url: String): UrlScreen = UrlScreen(url)

    fun postCommentsScreen(postId: String): FragmentScreen =
        FragmentScreen {
            // Same container as newsCommentsScreen, built for a post id.
            CommentsContainerFragment.newPostInstance(postId)
        }

    fun postScreen(postId: String, channel: String?): FragmentScreen =
        FragmentScreen { PostFragment.newInstance(postId, channel) }

    fun postEditorScreen(postId: String): FragmentScreen = FragmentScreen { PostEditorFragment.newInstance(postId) }

    /**
     * A null id is passed through as channelId. openTabWithRecent is always given by the caller
     * because it has no default.
     */
    fun postsContainerScreen(id: String?, openTabWithRecent: Boolean): FragmentScreen =
        FragmentScreen {
            PostsContainerFragment.newInstance(
                channelId = id,
                openTabWithRecent = openTabWithRecent
            )
        }

    fun profileScreen(userId: String): FragmentScreen = FragmentScreen { ProfileContainerFragment.newInstance(userId) }

    fun profileEditScreen(userId: String): FragmentScreen = FragmentScreen { ProfileEditFragment.newInstance(userId) }

    /**
     * This function and notificationsPreferencesScreen build the same fragment with no arguments,
     * so they give identical screens.
     */
    fun notificationsScreen(): FragmentScreen = FragmentScreen { ProfileNotificationsFragment.newInstance() }

    fun notificationsPreferencesScreen(): FragmentScreen = FragmentScreen { ProfileNotificationsFragment.newInstance() }

    /**
     * Both flags are passed by position, so their order must match
     * ProfileResetPasswordFragment.newInstance.
     */
    fun resetPasswordScreen(clearDataPerSession: Boolean, fingerPrintCheck: Boolean): FragmentScreen =
        FragmentScreen { ProfileResetPasswordFragment.newInstance(clearDataPerSession, fingerPrintCheck) }

    /**
     * The tag path is used as the starting tab name, in the same way that tagsScreen uses its name
     * argument.
     */
    fun tagScreen(tagId: TagIdModel, tagPath: String?): FragmentScreen =
        FragmentScreen { TagsMainFragment.newInstance(tagId, startTab = tagPath) }

    /** The profile settings screen, which takes no arguments: the flags are not passed on. */
    fun settingsScreen(
        isNeedToCheckVerification: Boolean,
        isNeedToRequestEmailUpdate: Boolean,
        isNeedToShowVerification: Boolean,
    ): FragmentScreen = profileSettingsScreen()

    /**
     * Only delegates to profileScreen, so a user screen and a profile screen for the same id are
     * identical.
     */
    fun userScreen(userId: String): FragmentScreen = profileScreen(userId)
}
