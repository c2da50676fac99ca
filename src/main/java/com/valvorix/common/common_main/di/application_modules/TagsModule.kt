/*
 * Supplies the tag screens' dependency objects by picking values out of shared API facades. Ten
 * bindings are declared. Two of them, TagsMainDependencies and TagStatisticsDependencies, are
 * anonymous objects that forward each call to a facade. The other eight construct a component
 * directly, and three of those take no arguments. Dagger resolves every declared parameter before
 * a provider body runs, so each listed API needs a binding in the graph even where the body reads
 * none of its members. Several bodies build new network sources around
 * networkModule.apolloClient() on each call instead of taking a shared one from a facade.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.example.feature_complaints_core.di.ComplaintsApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.BlAdsApi
import com.valvorix.common.common_bl.clubs.di.ClubsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.seasons.di.SeasonsApi
import com.valvorix.common.common_bl.standings.di.StandingsApi
import com.valvorix.common.common_bl.statistics.di.StatisticsApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkModule
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.feature_tag_custom_tab.di.TagCustomTabComponent
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.tags.feature_tag_career.di.TagCareerComponent
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent
import com.valvorix.core.core_network.source.TeamNetworkSource
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_table.di.TagTableComponent
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_network.source.TagNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_utils.local_storage.LocalStorage
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import dagger.Module
import dagger.Provides

@Module
class TagsModule {

    /**
     * The returned object captures the facades and calls through to them on every getter call,
     * adding no caching of its own. Whatever instance policy those facades have therefore carries
     * over unchanged.
     */
    @Provides
    fun provideTagsMainComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        teamsApi: TeamsApi,
        userApi: UserApi,
        appNavigator: AppNavigator,
    ): TagsMainDependencies = object : TagsMainDependencies {
        override fun tagNetworkSource(): TagNetworkSource = networkModule.tagNetworkSource()
        override fun appNavigator(): AppNavigator = appNavigator
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        // User data and the current-user interactor both come from UserApi, not from
        // SettingsCoreApi.
        override fun userDataLocalSource(): UserDataLocalSource = userApi.userDataSource()
        // resourceManager() maps to the facade's resourceProvider() under a different name.
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
        override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter()
    }

    /**
     * Of the seventeen injected facades, the component receives eight positional values: a new
     * MainFeedNetworkSource over the Apollo client, the match source from NetworkModule, the
     * players repository, the matches local store, the resource manager, the analytics tracker,
     * the event mediator and the navigator. Their order must match the component constructor.
     */
    @Provides
    fun provideTagsMainFeedComponent(
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        remoteSettingsApi: RemoteSettingsApi,
        analyticsApi: AnalyticsApi,
        adsCoreApi: AdsCoreApi,
        complaintsApi: ComplaintsApi,
        appNavigator: AppNavigator,
        transfersApi: TransfersApi,
        standingsApi: StandingsApi,
        matchesApi: MatchesApi,
        blAdsApi: BlAdsApi,
        playersApi: PlayersApi,
        adminApi: AdminApi,
        userApi: UserApi,
        statisticsApi: StatisticsApi,
    ): TagsMainFeedComponent = TagsMainFeedComponent(
        MainFeedNetworkSource(networkModule.apolloClient()), networkModule.matchNetworkSource(), playersApi.playersRepository(), matchesApi.matchesLocalStore(),
        commonUtilsApi.resourceProvider(), analyticsApi.analyticsTracker(), commonUtilsApi.eventMediator(), appNavigator,
    )

    /**
     * The match source here comes from MatchesApi, while the main feed takes it from
     * NetworkModule. The team source is a new TeamNetworkSource around the Apollo client, and the
     * header and footer banner interactors both come from BlAdsApi.
     */
    @Provides
    fun provideTagTableComponent(
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        appNavigator: AppNavigator,
        blAdsApi: BlAdsApi,
        seasonsApi: SeasonsApi,
        playersApi: PlayersApi,
        matchesApi: MatchesApi,
        standingsApi: StandingsApi,
    ): TagTableComponent = TagTableComponent(
        matchesApi.matchNetworkSource(), TeamNetworkSource(networkModule.apolloClient()), matchesApi.matchesLocalStore(), blAdsApi.headerBannerAdInteractor(),
        blAdsApi.footerBannerAdInteractor(), analyticsApi.analyticsTracker(), commonUtilsApi.resourceProvider(), commonUtilsApi.eventMediator(), appNavigator,
    )

    /**
     * Every getter forwards to a facade on each call, except tournamentNetworkSource(), which
     * builds its own source.
     */
    @Provides
    fun provideTagStatisticsComponent(
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
        adsCoreApi: AdsCoreApi,
        appNavigator: AppNavigator,
        playersApi: PlayersApi,
        standingsApi: StandingsApi,
        statisticsApi: StatisticsApi,
        blAdsApi: BlAdsApi,
    ): TagStatisticsDependencies = object : TagStatisticsDependencies {
        override fun playersRepository(): PlayersRepository = playersApi.playersRepository()
        override fun appNavigator(): AppNavigator = appNavigator
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun analyticsTracker(): AnalyticsTracker = analyticsApi.analyticsTracker()
        override fun adsManager(): AdsManager = adsCoreApi.adsManager()
        override fun localStorage(): LocalStorage = commonUtilsApi.localStorage()
        // A new TournamentNetworkSource around the Apollo client is created on every call, so
        // callers that want one shared instance must keep it themselves. The return type is
        // inferred from that constructor.
        override fun tournamentNetworkSource() = com.valvorix.core.core_network.source.TournamentNetworkSource(networkModule.apolloClient())
    }

    /**
     * The component is built with no arguments, though Dagger still resolves all seven declared
     * facades first.
     */
    @Provides
    fun provideTagCareerComponent(
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        blAdsApi: BlAdsApi,
        appNavigator: AppNavigator,
    ): TagCareerComponent = TagCareerComponent()

    /**
     * Five values reach the component: a new TeamNetworkSource around the Apollo client, the
     * header and footer banner interactors, the event mediator and the navigator.
     */
    @Provides
    fun provideTagSquadComponent(
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        blAdsApi: BlAdsApi,
        appNavigator: AppNavigator,
        playersApi: PlayersApi,
    ): TagSquadComponent = TagSquadComponent(
        TeamNetworkSource(networkModule.apolloClient()), blAdsApi.headerBannerAdInteractor(), blAdsApi.footerBannerAdInteractor(), commonUtilsApi.eventMediator(), appNavigator,
    )

    /**
     * Unlike the table and squad bindings, the team source here is taken from TeamsApi rather than
     * built from the Apollo client.
     */
    @Provides
    fun provideTagMatchesComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsApi: AnalyticsApi,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        blAdsApi: BlAdsApi,
        teamsApi: TeamsApi,
        matchesApi: MatchesApi,
    ): TagMatchesComponent = TagMatchesComponent(
        teamsApi.teamNetworkSource(), matchesApi.matchesLocalStore(), blAdsApi.headerBannerAdInteractor(), blAdsApi.footerBannerAdInteractor(), appNavigator,
    )

    /**
     * The component is built with no arguments after its five declared facades are resolved.
     */
    @Provides
    fun provideTagsHeaderComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        analyticsApi: AnalyticsApi,
    ): TagsHeaderComponent = TagsHeaderComponent()

    /**
     * Only three values reach the component: the transfers network source, the analytics tracker
     * and the navigator.
     */
    @Provides
    fun provideTagTransfersComponent(
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        settingsCoreApi: SettingsCoreApi,
        transfersApi: TransfersApi,
        standingsApi: StandingsApi,
        adsCoreApi: AdsCoreApi,
        clubsApi: ClubsApi,
        blAdsApi: BlAdsApi,
        appNavigator: AppNavigator,
    ): TagTransfersComponent = TagTransfersComponent(transfersApi.transfersNetworkSource(), analyticsApi.analyticsTracker(), appNavigator)

    /**
     * The component is built with no arguments, and its four declared facades still need bindings
     * in the graph.
     */
    @Provides
    fun provideTagCustomTabComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        appNavigator: AppNavigator,
    ): TagCustomTabComponent = TagCustomTabComponent()
}
