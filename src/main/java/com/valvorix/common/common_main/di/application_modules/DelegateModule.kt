/*
 * Declares Dagger bindings in which each @Provides method returns its parameter unchanged. So the
 * object handed out under a type is the same instance Dagger passed in for that type. The class
 * has no fields, and each method reads only its parameter. The type a method binds is set by its
 * signature, not its name: provideAds binds SubscriptionsApi, provideSharing binds BlAdsApi,
 * provideUserPreferences binds SettingsModuleApi and provideBlocking binds AdminApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.BlAdsApi
import com.valvorix.common.common_bl.banners.di.BannersApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.club_info.di.ClubInfoApi
import com.valvorix.common.common_bl.club_posts.di.ClubPostsApi
import com.valvorix.common.common_bl.clubs.di.ClubsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.seasons.di.SeasonsApi
import com.valvorix.common.common_bl.settings.di.SettingsModuleApi
import com.valvorix.common.common_bl.standings.di.StandingsApi
import com.valvorix.common.common_bl.statistics.di.StatisticsApi
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user_content.di.UserContentApi
import dagger.Module
import dagger.Provides

/**
 * A class rather than an object, so the DelegateModule_*Factory classes take an instance and call
 * these methods on it; the instance holds no state.
 */
@Module
class DelegateModule {

    /**
     * Parameters are non-null Kotlin types, so a null passed from Java fails the parameter check
     * before the method body runs.
     */
    @Provides
    fun provideUser(userApi: UserApi): UserApi = userApi

    @Provides
    fun provideAds(subscriptionsApi: SubscriptionsApi): SubscriptionsApi = subscriptionsApi

    @Provides
    fun provideSharing(blAdsApi: BlAdsApi): BlAdsApi = blAdsApi

    @Provides
    fun provideUserPreferences(settingsModuleApi: SettingsModuleApi): SettingsModuleApi = settingsModuleApi

    @Provides
    fun provideBlocking(adminApi: AdminApi): AdminApi = adminApi

    @Provides
    fun providePosts(postsApi: PostsApi): PostsApi = postsApi

    @Provides
    fun provideBanners(bannersApi: BannersApi): BannersApi = bannersApi

    @Provides
    fun provideMatches(matchesApi: MatchesApi): MatchesApi = matchesApi

    @Provides
    fun provideTeams(teamsApi: TeamsApi): TeamsApi = teamsApi

    @Provides
    fun provideTransfers(transfersApi: TransfersApi): TransfersApi = transfersApi

    @Provides
    fun provideStandings(standingsApi: StandingsApi): StandingsApi = standingsApi

    @Provides
    fun providePlayers(playersApi: PlayersApi): PlayersApi = playersApi

    @Provides
    fun provideStatistics(statisticsApi: StatisticsApi): StatisticsApi = statisticsApi

    @Provides
    fun provideSeasons(seasonsApi: SeasonsApi): SeasonsApi = seasonsApi

    @Provides
    fun provideUserContent(userContentApi: UserContentApi): UserContentApi = userContentApi

    @Provides
    fun provideClubs(clubsApi: ClubsApi): ClubsApi = clubsApi

    @Provides
    fun provideClubPosts(clubPostsApi: ClubPostsApi): ClubPostsApi = clubPostsApi

    @Provides
    fun provideClubInfo(clubInfoApi: ClubInfoApi): ClubInfoApi = clubInfoApi

    /**
     * Example: if the graph supplies ChatsApi instance c, provideChat(c) returns c itself, so
     * every consumer of this binding gets that exact object.
     */
    @Provides
    fun provideChat(chatsApi: ChatsApi): ChatsApi = chatsApi
}
