/*
 * Wires the application-level Dagger graph. Each @Provides method turns lower-level APIs into the
 * next layer: settings and network cores first, then user, subscriptions, ads and analytics, then
 * feature components and per-screen dependency interfaces. Many results are anonymous objects that
 * forward each getter to an injected API, so a feature receives only the narrow interface it
 * declares. No method carries a scope annotation, so Dagger calls a provider again at every place
 * that requests its type. State held in private vals is therefore shared only within one returned
 * object.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.example.feature_comments_api.domain.interactor.action.CommentsActionInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentsBlockInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentsEditInteractor
import com.example.feature_complaints_core.di.ComplaintsApi
import com.example.feature_complaints_core.di.ComplaintsDependencies
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_search.di.SearchComponent
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AdminEditor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.AdminPermissions
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.AdminRoles
import com.valvorix.common.common_bl.ads.di.BlAdsApi
import com.valvorix.common.common_bl.banners.di.BannersApi
import com.valvorix.common.common_bl.chats.di.ChatsApi
import com.valvorix.common.common_bl.club_info.di.ClubInfoApi
import com.valvorix.common.common_bl.club_posts.di.ClubPostsApi
import com.valvorix.common.common_bl.clubs.di.ClubsApi
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_bl.countries.domain.RecommendedCountriesInteractor
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.players.data.PlayersRepositoryImpl
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.predictions.di.PredictionsApi
import com.valvorix.common.common_bl.seasons.di.SeasonsApi
import com.valvorix.common.common_bl.settings.data.CheckShouldShowFacebookAuthInteractorImpl
import com.valvorix.common.common_bl.settings.data.FetchSettingsInteractorImpl
import com.valvorix.common.common_bl.settings.data.LoadSettingsInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveOnboardingIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SettingsQueryInteractorImpl
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.data.UpdateOnboardingActivationCounterInteractorImpl
import com.valvorix.common.common_bl.settings.di.SettingsModuleApi
import com.valvorix.common.common_bl.settings.domain.CheckFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowFacebookAuthInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.standings.di.StandingsApi
import com.valvorix.common.common_bl.statistics.di.StatisticsApi
import com.valvorix.common.common_bl.subscriptions.data.AdaptySubscriptions
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsApi
import com.valvorix.common.common_bl.subscriptions.domain.FacebookAuthAvailableUseCase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionsUseCase
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsFetcher
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsHolder
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsSource
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsStore
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.user.data.UserPremiumInteractorImpl
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.data.GetCurrentUserInfoInteractorImpl
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user_content.di.UserContentApi
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainModule
import com.valvorix.common.common_main.push.firebase.FirebaseTestAppOptionProvider
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.dark_mode.ForcedIncompatibleDarkModeDetector
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.language.LanguagesProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.common.common_utils.util.UriFileResolver
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsApi
import com.valvorix.core.core_ads.di.AdsApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.di.AdsModule
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegateSet
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServices
import com.valvorix.core.core_auth.di.AuthApi
import com.valvorix.core.core_auth.di.AuthComponent
import com.valvorix.core.core_auth.di.SocialAuth
import com.valvorix.core.core_auth.di.SocialSignOut
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthPresenter
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.data.MatchesLocalStore
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigation
import com.valvorix.core.core_network.di.NetworkApi
import com.valvorix.core.core_network.di.NetworkComponent
import com.valvorix.core.core_network.di.NetworkModule
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.NetworkDataSource
import com.valvorix.core.core_network.source.NetworkService
import com.valvorix.core.core_network.source.ApolloNetworkService
import com.valvorix.core.core_network.source.RemoteDataSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsApi
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.SettingsCoreApi
import com.valvorix.core.core_settings.di.SettingsCoreComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi
import com.valvorix.core.core_subscriptions.di.SubscriptionsModule
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager
import com.valvorix.feature.feature_profile.di.ProfileComponentDependencies
import com.valvorix.feature.feature_profile.domain.push.CheckIfFirebaseTestAppSupportedInteractor
import com.valvorix.feature.feature_profile.domain.push.FirebaseTestAppDisposable
import com.valvorix.feature_chat.di.ChatComponent
import com.valvorix.feature_chat_feed.di.ChatFeedComponent
import com.valvorix.feature_post_editor.di.PostEditorComponent
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamComponent
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponent
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponent
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent
import com.valvorix.features.content.feature_content_news.di.ContentNewsComponent
import com.valvorix.features.content.feature_content_post.di.ContentPostComponent
import com.valvorix.features.feature_blog.di.BlogComponent
import com.valvorix.features.feature_comments.di.CommentsComponent
import com.valvorix.features.feature_subscriptions.di.SubscriptionsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_main.di.FeedMainComponent
import com.valvorix.features.feed.feature_feed_news.di.FeedNewsComponent
import com.valvorix.features.feed.feature_feed_post.di.FeedPostComponent
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_home.di.MatchHomeComponentDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies
import com.valvorix.features.match.feature_match_table.di.MatchTableDependencies
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.onboarding.di.OnboardingDependencies
import dagger.Module
import dagger.Provides

/**
 * Holds no state of its own. Each provider builds its result from its parameters when Dagger calls
 * it, and object-expression results capture those parameters so their getters can read them later.
 */
@Module
class DependenciesModule {

    /**
     * Repackages four plain values into CommonUtilsDependencies: appConfig feeds appId(), appInfo
     * feeds appName() and the Int appFlavor feeds appIcon(). Each getter returns the value
     * captured when this provider ran.
     */
    @Provides
    fun provideCoreSettingsComponent(
        context: Context,
        appConfig: String,
        appInfo: String,
        appFlavor: Int,
    ): CommonUtilsDependencies = object : CommonUtilsDependencies {
        // Returns the captured context on every call, so this object keeps a reference to it for
        // its whole lifetime.
        override fun context(): Context = context
        override fun appId(): String = appConfig
        override fun appName(): String = appInfo
        override fun appIcon(): Int = appFlavor
    }

    /**
     * Returns the settings core as a new SettingsCoreComponent built from context, created each
     * time Dagger needs a SettingsCoreApi. Dagger still resolves every listed parameter before the
     * body runs, so each type must be bound in the graph.
     */
    @Provides
    fun provideCoreNetworkComponent(
        context: Context,
        languagesProvider: LanguagesProvider,
        commonUtilsApi: CommonUtilsApi,
    ): SettingsCoreApi = SettingsCoreComponent(context)

    /**
     * Creates the NetworkModule as a NetworkComponent over the settings core and the appId read
     * from commonUtilsApi.appTypeHolder(). That property is read once, when this provider runs, so
     * the component receives whatever value the holder had at that moment.
     */
    @Provides
    fun provideCoreApiComponent(
        settingsCoreApi: SettingsCoreApi,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        context: Context,
        commonUtilsApi: CommonUtilsApi,
    ): NetworkModule = NetworkComponent(settingsCoreApi, commonUtilsApi.appTypeHolder().appId)

    /**
     * Builds a UserApi from the settings core. User data comes from
     * settingsCoreApi.userDataLocalSource(), and the info interactor wraps that same source.
     */
    @Provides
    fun provideCoreUserComponent(
        networkModule: NetworkModule,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
    ): UserApi = object : UserApi {
        // Forwards on each call, so the result is whatever settingsCoreApi returns at that moment.
        override fun userDataSource(): UserDataLocalSource = settingsCoreApi.userDataLocalSource()
        // Builds a new GetCurrentUserInfoInteractorImpl on every call, so two calls give two
        // separate interactors over the user data source.
        override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = GetCurrentUserInfoInteractorImpl(userDataSource())
    }

    /**
     * Returns a SubscriptionsCoreApi whose single premium subscriptions manager combines remote
     * config, activity watching, dispatchers, network settings, premium updates for the current
     * user and the event mediator.
     */
    @Provides
    fun provideCoreRemoteConfigComponent(
        commonUtilsApi: CommonUtilsApi,
        remoteSettingsApi: RemoteSettingsApi,
        settingsCoreApi: SettingsCoreApi,
        userApi: UserApi,
    ): SubscriptionsCoreApi = object : SubscriptionsCoreApi {
        // Initialized eagerly when the object is created. The with block runs both provide calls
        // on one fresh SubscriptionsModule, and the product mapper gets a new DateFormat. Premium
        // for the current user is written through the data source from userApi. Every
        // premiumSubscriptionsManager() call then returns this same manager.
        private val premiumSubscriptionsManager = with(SubscriptionsModule()) {
            providePremiumSubscriptionsManager(
                subscriptionsProductMapper = provideSubscriptionsProductMapper(DateFormat()),
                remoteConfigSource = remoteSettingsApi.remoteConfigSource(),
                activitiesWatcher = commonUtilsApi.activitiesWatcher(),
                dispatcherProvider = commonUtilsApi.dispatcherProvider(),
                networkSettingsLocalSource = settingsCoreApi.networkSettings(),
                addPremiumForCurrentUserInteractor = UserPremiumInteractorImpl(userApi.userDataSource()),
                eventMediator = commonUtilsApi.eventMediator(),
            )
        }

        // Returns the stored manager rather than building one, so callers holding this
        // SubscriptionsCoreApi share one manager.
        override fun premiumSubscriptionsManager(): PremiumSubscriptionsManager = premiumSubscriptionsManager
    }

    /**
     * Returns a SubscriptionsApi. The premium check wraps the user data source, and one
     * subscriptions object serves as the source, the use case and the auth-availability check.
     */
    @Provides
    fun provideCoreAdsComponent(
        subscriptionsCoreApi: SubscriptionsCoreApi,
        commonUtilsApi: CommonUtilsApi,
        userApi: UserApi,
        settingsCoreApi: SettingsCoreApi,
        remoteSettingsApi: RemoteSettingsApi,
    ): SubscriptionsApi = object : SubscriptionsApi {
        // Created once per returned object and handed out by hasUserActivePremiumInteractor(). It
        // reads the same user data source that UserApi exposes.
        private val premium = UserPremiumInteractorImpl(userApi.userDataSource())
        // One instance backs three getters, so subscriptionsSource(), getSubscriptionsUseCase()
        // and facebookAuthAvailableUseCase() all return the same object and see the same state. It
        // gets its own new ResultHandler.
        private val subscriptions = AdaptySubscriptions(ResultHandler())

        override fun hasUserActivePremiumInteractor(): HasUserActivePremiumInteractor = premium
        override fun subscriptionsSource(): SubscriptionsSource = subscriptions
        override fun getSubscriptionsUseCase(): GetSubscriptionsUseCase = subscriptions
        override fun facebookAuthAvailableUseCase(): FacebookAuthAvailableUseCase = subscriptions
    }

    /**
     * Returns an AdsCoreApi holding one ads manager, created when the object is built. Its premium
     * check is a separate UserPremiumInteractorImpl over settingsCoreApi.userDataLocalSource(),
     * not the instance held inside subscriptionsApi.
     */
    @Provides
    fun provideCoreAnalyticsComponent(
        context: Context,
        settingsCoreApi: SettingsCoreApi,
        remoteSettingsApi: RemoteSettingsApi,
        commonUtilsApi: CommonUtilsApi,
        subscriptionsApi: SubscriptionsApi,
    ): AdsCoreApi = object : AdsCoreApi {
        // A new AdsModule is used only to build this manager. The provider is unscoped, so each
        // injection of AdsCoreApi creates another manager.
        private val adsManager = AdsModule().createAdsManager(
            applicationContext = context,
            dispatcherProvider = commonUtilsApi.dispatcherProvider(),
            remoteConfigSource = remoteSettingsApi.remoteConfigSource(),
            networkSettingsLocalSource = settingsCoreApi.networkSettings(),
            eventMediator = commonUtilsApi.eventMediator(),
            hasUserActivePremiumInteractor = UserPremiumInteractorImpl(settingsCoreApi.userDataLocalSource()),
        )

        // Returns the stored manager, so every consumer of one AdsCoreApi works against the same
        // ad state.
        override fun adsManager(): AdsManager = adsManager
    }

    /**
     * Returns an AnalyticsApi whose tracker is fetched from commonUtilsApi.analytics() on every
     * call rather than stored.
     */
    @Provides
    fun provideCoreLocalizationComponent(
        commonUtilsApi: CommonUtilsApi,
        context: Context,
        settingsCoreApi: SettingsCoreApi,
    ): AnalyticsApi = object : AnalyticsApi {
        // Repeated calls return whatever commonUtilsApi.analytics() returns at that time.
        override fun analyticsTracker(): AnalyticsTracker = commonUtilsApi.analytics()
    }

    /**
     * Returns a BlAdsApi. Each banner getter builds a new interactor per call, but all of them
     * wrap the single ads manager of the injected adsCoreApi, so ad state lives in that manager.
     */
    @Provides
    fun provideCoreSharingComponent(
        commonUtilsApi: CommonUtilsApi,
        adsCoreApi: AdsCoreApi,
        settingsCoreApi: SettingsCoreApi,
        context: Context,
    ): BlAdsApi = object : BlAdsApi {
        override fun headerBannerAdInteractor() = HeaderBannerAdInteractor(adsCoreApi.adsManager())
        override fun footerBannerAdInteractor() = FooterBannerAdInteractor(adsCoreApi.adsManager())
        override fun bannerAdInteractor() = BannerAdInteractor(adsCoreApi.adsManager())
        // Also built per call: a new AdsModule, a new AdsTeaserMapper, and a teaser source over
        // context, the shared ads manager and the dispatcher provider.
        override fun adTeaserSource() = AdsModule().createAdTeaserSource(context, adsCoreApi.adsManager(), AdsTeaserMapper(), commonUtilsApi.dispatcherProvider())
    }

    /**
     * Returns a SettingsModuleApi in which one SettingsRepositoryImpl is shared by the onboarding
     * interactors and exposed through settingsRepository(). The auth-display check reads remote
     * config instead.
     */
    @Provides
    fun provideCoreUserPreferencesComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        remoteSettingsApi: RemoteSettingsApi,
    ): SettingsModuleApi = object : SettingsModuleApi {
        // Combines user data and main settings from the settings core with a new ResultHandler.
        // Kotlin runs property initializers in declaration order and rejects reading a property
        // before it is initialized, so this must stay above the initializers that use it.
        private val settingsRepository = SettingsRepositoryImpl(
            settingsCoreApi.userDataLocalSource(), settingsCoreApi.mainSettingsRepository(), ResultHandler(),
        )
        // The outer interactor and the activation-counter interactor it wraps both use this same
        // repository; the counter also reads remote config.
        private val saveOnboardingIsShownInteractor = SaveOnboardingIsShownInteractorImpl(
            settingsRepository,
            UpdateOnboardingActivationCounterInteractorImpl(settingsRepository, remoteSettingsApi.remoteConfigSource()),
        )
        // Depends only on remote config and its own ResultHandler, not on the repository.
        private val checkShouldShowFacebookAuthInteractor =
            CheckShouldShowFacebookAuthInteractorImpl(remoteSettingsApi.remoteConfigSource(), ResultHandler())

        override fun settingsRepository(): SettingsRepository = settingsRepository
        override fun saveOnboardingIsShownInteractor(): SaveOnboardingIsShownInteractor = saveOnboardingIsShownInteractor
        override fun checkShouldShowFacebookAuthInteractor(): CheckShouldShowFacebookAuthInteractor = checkShouldShowFacebookAuthInteractor
    }

    /**
     * Builds the AuthComponent from the user data local source of the settings core. Dagger
     * resolves all ten parameters before the call, so each of their types must be bound in the
     * graph for this provider to compile.
     */
    @Provides
    fun provideAuthComponent(
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        socialAuth: SocialAuth,
        userApi: UserApi,
        appNavigator: AppNavigator,
        context: Context,
        subscriptionsApi: SubscriptionsApi,
        settingsModuleApi: SettingsModuleApi,
    ): AuthComponent = AuthComponent(settingsCoreApi.userDataLocalSource())

    /**
     * Creates a new ContentCoreComponent with no constructor arguments each time one is requested.
     */
    @Provides
    fun provideContentCoreComponent(
        commonUtilsApi: CommonUtilsApi,
        commonMainModule: CommonMainModule,
        analyticsApi: AnalyticsApi,
        appNavigator: AppNavigator,
    ): ContentCoreComponent = ContentCoreComponent()

    @Provides
    fun provideCoreVotingComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
    ): VoteCoreApi = object : VoteCoreApi {}

    @Provides
    fun provideCoreComplaintsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
    ): ComplaintsDependencies = object : ComplaintsDependencies {}

    @Provides
    fun provideCoreBlockingComponent(
        networkModule: NetworkModule,
        commonUtilsApi: CommonUtilsApi,
    ): AdminApi = object : AdminApi {}

    /**
     * Creates a new CommentsComponent on every request. The provider is unscoped, so a provider
     * that asks for CommentsComponent twice gets two separate instances.
     */
    @Provides
    fun provideCommentsComponent(
        networkApi: NetworkApi,
        settingsCoreApi: SettingsCoreApi,
        voteCoreApi: VoteCoreApi,
        complaintsApi: ComplaintsApi,
        commonUtilsApi: CommonUtilsApi,
        adsApi: AdsApi,
        analyticsApi: AnalyticsApi,
        navigation: AppNavigator,
        blAdsApi: BlAdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
    ): CommentsComponent = CommentsComponent()

    /**
     * Builds the news component over a new ApolloNetworkService on networkModule.apolloClient(),
     * the resource provider and the navigator. commentsComponent and commentsComponent2 are two
     * separate instances, because each parameter triggers its own call to the unscoped
     * provideCommentsComponent.
     */
    @Provides
    fun provideContentNewsComponent(
        contentCoreComponent: ContentCoreComponent,
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        analyticsApi: AnalyticsApi,
        commentsComponent: CommentsComponent,
        commentsComponent2: CommentsComponent,
        voteCoreApi: VoteCoreApi,
        complaintsApi: ComplaintsApi,
        appNavigator: AppNavigator,
        blAdsApi: BlAdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
    ): ContentNewsComponent = ContentNewsComponent(ApolloNetworkService(networkModule.apolloClient()), commonUtilsApi.resourceProvider(), appNavigator)

    @Provides
    fun provideCorePredictionsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
    ): PredictionsApi = object : PredictionsApi {}

    @Provides
    fun provideCorePostsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): PostsApi = object : PostsApi {}

    /**
     * Takes the same pair of CommentsComponent parameters as the news provider, each resolved by
     * its own call to provideCommentsComponent. The post component itself is built with no
     * arguments.
     */
    @Provides
    fun provideContentPostComponent(
        voteCoreApi: VoteCoreApi,
        contentCoreComponent: ContentCoreComponent,
        predictionsApi: PredictionsApi,
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        complaintsApi: ComplaintsApi,
        commentsComponent: CommentsComponent,
        commentsComponent2: CommentsComponent,
        adsCoreApi: AdsCoreApi,
        analyticsApi: AnalyticsApi,
        appNavigator: AppNavigator,
        postsApi: PostsApi,
        blAdsApi: BlAdsApi,
        userApi: UserApi,
        adminApi: AdminApi,
    ): ContentPostComponent = ContentPostComponent()

    /**
     * Takes NetworkApi instead of the NetworkModule built above; the two are different types and
     * therefore separate Dagger bindings.
     */
    @Provides
    fun provideDiscussionsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkApi: NetworkApi,
        settingsCoreApi: SettingsCoreApi,
    ): DiscussionsComponent = DiscussionsComponent()

    @Provides
    fun provideCoreBannersComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        analyticsApi: AnalyticsApi,
    ): BannersApi = object : BannersApi {}

    /**
     * Unscoped, so each requester gets its own DatabaseComponent over context. MatchesApi, the
     * match center and the match header each receive a separate instance.
     */
    @Provides
    fun provideDatabaseComponent(context: Context): DatabaseComponent = DatabaseComponent(context)

    /**
     * Returns a MatchesApi that forwards each call: the network source to networkModule and the
     * local store to databaseComponent. Nothing is cached in this object.
     */
    @Provides
    fun provideCoreMatchesComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
        databaseComponent: DatabaseComponent,
    ): MatchesApi = object : MatchesApi {
        // Asks networkModule again on every call instead of storing the first result.
        override fun matchNetworkSource(): MatchNetworkSource = networkModule.matchNetworkSource()
        // Reads from the DatabaseComponent injected into this provider.
        override fun matchesLocalStore(): MatchesLocalStore = databaseComponent.matchesLocalStore()
    }

    /**
     * Builds a FeedMainComponent with no constructor arguments. Dagger must still satisfy all
     * sixteen parameters before the call.
     */
    @Provides
    fun provideFeedMainComponent(
        networkModule: NetworkModule,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        analyticsApi: AnalyticsApi,
        complaintsApi: ComplaintsApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        postsApi: PostsApi,
        userApi: UserApi,
        bannersApi: BannersApi,
        blAdsApi: BlAdsApi,
        matchesApi: MatchesApi,
        adminApi: AdminApi,
        authApi: AuthApi,
        subscriptionsApi: SubscriptionsApi,
    ): FeedMainComponent = FeedMainComponent()

    @Provides
    fun provideFeedNewsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        analyticsApi: AnalyticsApi,
        appNavigator: AppNavigator,
        postsApi: PostsApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        discussionsApi: DiscussionsApi,
        blAdsApi: BlAdsApi,
    ): FeedNewsComponent = FeedNewsComponent()

    @Provides
    fun provideFeedPostComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        analyticsApi: AnalyticsApi,
        complaintsApi: ComplaintsApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        voteCoreApi: VoteCoreApi,
        adminApi: AdminApi,
        userApi: UserApi,
        authApi: AuthApi,
        subscriptionsApi: SubscriptionsApi,
        blAdsApi: BlAdsApi,
    ): FeedPostComponent = FeedPostComponent()

    /**
     * Returns a TeamsApi that forwards its network source to networkModule.apolloClient().
     */
    @Provides
    fun provideCoreTeamsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): TeamsApi = object : TeamsApi {
        // Builds a new TeamNetworkSource on every teamNetworkSource() call.
        override fun teamNetworkSource() = com.valvorix.core.core_network.source.TeamNetworkSource(networkModule.apolloClient())
    }

    /**
     * Returns a TransfersApi whose network source sits on networkModule.apolloClient().
     */
    @Provides
    fun provideCoreTransfersComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): TransfersApi = object : TransfersApi {
        // Unlike the teams source, this one is created once per returned object and reused by
        // every transfersNetworkSource() call.
        private val networkSource = TransfersNetworkSource(networkModule.apolloClient())
        override fun transfersNetworkSource() = networkSource
    }

    @Provides
    fun provideCoreStandingsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): StandingsApi = object : StandingsApi {}

    /**
     * Returns a PlayersApi that holds one repository.
     */
    @Provides
    fun provideCorePlayersComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): PlayersApi = object : PlayersApi {
        // Created once per PlayersApi object. The season, tag-statistics and players sources come
        // from networkModule, settings come from the main settings source, and it gets a new
        // ResultHandler.
        private val playersRepository = PlayersRepositoryImpl(
            seasonNetworkSource = networkModule.seasonNetworkSource(),
            tagStatisticsNetworkSource = networkModule.tagStatisticsNetworkSource(),
            settingsLocalSource = settingsCoreApi.mainSettingsRepository(),
            resultHandler = ResultHandler(),
            playersNetworkSource = networkModule.playersNetworkSource(),
        )

        override fun playersRepository(): PlayersRepository = playersRepository
    }

    @Provides
    fun provideCoreStatisticsComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
    ): StatisticsApi = object : StatisticsApi {}

    @Provides
    fun provideCoreSeasonsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): SeasonsApi = object : SeasonsApi {}

    /**
     * Builds a CountriesComponent over the match-center source taken from NetworkApi, not from
     * NetworkModule.
     */
    @Provides
    fun provideCountriesComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkApi: NetworkApi,
    ): CountriesComponent = CountriesComponent(networkApi.matchCenterNetworkSource())

    /**
     * Assembles MatchCenterDependencies by forwarding: storage to databaseComponent, network to
     * networkModule, user data to userApi, countries to countriesApi, utilities to commonUtilsApi
     * and ads to blAdsApi. Each getter forwards at call time, so it returns whatever its source
     * returns then.
     */
    @Provides
    fun provideMatchCenterComponent(
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
        commonUtilsApi: CommonUtilsApi,
        analyticsApi: AnalyticsApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        databaseComponent: DatabaseComponent,
        predictionsApi: PredictionsApi,
        blAdsApi: BlAdsApi,
        matchesApi: MatchesApi,
        countriesApi: CountriesApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
    ): MatchCenterDependencies = object : MatchCenterDependencies {
        // Reads from this provider's own DatabaseComponent instance, not from the one held by
        // matchesApi.
        override fun matchesLocalStore(): MatchesLocalStore = databaseComponent.matchesLocalStore()
        override fun appNavigator(): AppNavigator = appNavigator
        // Goes straight to the networkModule passed into this provider.
        override fun matchCenterNetworkSource(): MatchCenterNetworkSource = networkModule.matchCenterNetworkSource()
        // userApi forwards to the settings core, so this is the same source that
        // getUserDataLocalSource uses elsewhere.
        override fun userDataLocalSource(): UserDataLocalSource = userApi.userDataSource()
        // Both country interactors are taken from countriesApi on each call.
        override fun countriesInteractor(): CountriesInteractor = countriesApi.countriesInteractor()
        override fun recommendedCountriesInteractor(): RecommendedCountriesInteractor = countriesApi.recommendedCountriesInteractor()
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        // blAdsApi builds a new interactor on each call, so every getter call here yields a fresh
        // interactor over the shared ads manager.
        override fun headerBannerAdInteractor(): HeaderBannerAdInteractor = blAdsApi.headerBannerAdInteractor()
        override fun footerBannerAdInteractor(): FooterBannerAdInteractor = blAdsApi.footerBannerAdInteractor()
        override fun bannerAdInteractor() = blAdsApi.bannerAdInteractor()
        override fun adTeaserSource() = blAdsApi.adTeaserSource()
    }

    @Provides
    fun provideCoreUserContentComponent(
        networkModule: NetworkModule,
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
    ): UserContentApi = object : UserContentApi {}

    /**
     * Builds the large ProfileComponentDependencies. Some getters forward to an injected API on
     * each call. Others construct a new object on every call, such as the network service, file
     * resolver, result handler, dark-mode detector and settings interactors, so nothing they
     * return is shared between calls.
     */
    @Provides
    fun provideProfileComponent(
        context: Context,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsApi,
        commentsComponent: CommentsComponent,
        userContentApi: UserContentApi,
        authApi: AuthApi,
        adsCoreApi: AdsCoreApi,
        analyticsApi: AnalyticsApi,
        socialAuth: SocialAuth,
        socialSignOut: SocialSignOut,
        appNavigator: AppNavigator,
        complaintsApi: ComplaintsApi,
        predictionsApi: PredictionsApi,
        languagesProvider: LanguagesProvider,
        discussionsApi: DiscussionsApi,
        countriesApi: CountriesApi,
        userApi: UserApi,
        subscriptionsApi: SubscriptionsApi,
        adminApi: AdminApi,
        settingsModuleApi: SettingsModuleApi,
        commonMainComponent: CommonMainComponent,
    ): ProfileComponentDependencies = object : ProfileComponentDependencies {
        override fun getAdminInteractor(): AdminInteractor = object : AdminInteractor {}
        override fun getAdminEditor(): AdminEditor = object : AdminEditor {}
        override fun getAdminPermissions(): AdminPermissions = object : AdminPermissions {}
        override fun getAdminRepository(): AdminRepository = object : AdminRepository {}
        override fun getAdminRoles(): AdminRoles = object : AdminRoles {}
        // AdsDelegates is referenced without a constructor call, so every call returns that same
        // single object.
        override fun getAdsPresenter(): AdsDelegateSet = AdsDelegates
        // Forwards to analyticsApi, which in turn reads commonUtilsApi.analytics() at call time.
        override fun getAnalyticsInteractor(): AnalyticsTracker = analyticsApi.analyticsTracker()
        override fun getAppNavigator(): AppNavigator = appNavigator
        override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()
        override fun getAuthInteractor(): AuthInteractor = authApi.authInteractor()
        override fun getAuthNotification(): AuthorizedStatusInteractor = object : AuthorizedStatusInteractor {}
        // Returns the DEFAULT_SERVER_URL constant of NetworkSettingsLocalSource and does not
        // consult the stored network settings from getNetworkSettings().
        override fun getBaseApiUrl(): String = NetworkSettingsLocalSource.DEFAULT_SERVER_URL
        // The three check interactors use three different implementation classes over the one
        // repository from settingsModuleApi. Each getter call builds a new wrapper.
        override fun getCheckFirebaseTestAppEnabledInteractor(): CheckFirebaseTestAppEnabledInteractor = SettingsQueryInteractorImpl(settingsModuleApi.settingsRepository())
        // Whether the test app is supported is decided from the app type holder.
        override fun getCheckIfFirebaseTestAppSupportedInteractor(): CheckIfFirebaseTestAppSupportedInteractor = FirebaseTestAppOptionProvider(commonUtilsApi.appTypeHolder())
        override fun getCheckLogServerEnabledInteractor(): CheckLogServerEnabledInteractor = FetchSettingsInteractorImpl(settingsModuleApi.settingsRepository())
        override fun getCheckNetworkEnabledInteractor(): CheckNetworkMonitorEnabledInteractor = LoadSettingsInteractorImpl(settingsModuleApi.settingsRepository())
        override fun getCommentCountNotificator(): CommentCountNotificator = object : CommentCountNotificator {}
        override fun getCommentsActionInteractor(): CommentsActionInteractor = object : CommentsActionInteractor {}
        override fun getCommentsBlockInteractor(): CommentsBlockInteractor = object : CommentsBlockInteractor {}
        override fun getCommentsEditInteractor(): CommentsEditInteractor = object : CommentsEditInteractor {}
        override fun getCommentsInteractor(): CommentsInteractor = object : CommentsInteractor {}
        override fun getContext(): Context = context
        override fun getContentSubscriptionManager(): ContentSubscriptionManager = object : ContentSubscriptionManager {}
        override fun getCountriesInteractor(): CountriesInteractor = countriesApi.countriesInteractor()
        // Builds a new detector on every call.
        override fun getDarkModeDetector(): DarkModeDetector = ForcedIncompatibleDarkModeDetector()
        override fun getDispatcherProvider(): DispatcherProvider = commonUtilsApi.dispatcherProvider()
        override fun getDslApiKey(): String = ""
        override fun getGetDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = object : GetUnreadDiscussionsCountInteractor {}
        override fun getGoogleAuthPresenter(): GoogleAuthPresenter = object : GoogleAuthPresenter {}
        override fun getGetCurrentUserIdInteractor(): GetCurrentUserIdInteractor = object : GetCurrentUserIdInteractor {}
        override fun getHasUserActivePremiumHolder(): SubscriptionsHolder = object : SubscriptionsHolder {}
        // Returns the same instance on every call for a given subscriptionsApi, because that
        // object holds it in a property.
        override fun getHasUserActivePremiumInteractor(): HasUserActivePremiumInteractor = subscriptionsApi.hasUserActivePremiumInteractor()
        override fun getInnerNavigation(): InnerNavigation = object : InnerNavigation {}
        // firebaseProvider() is evaluated when this getter runs, and the reference is bound to
        // that provider. deleteTestAppToken itself runs only when FirebaseTestAppDisposable
        // invokes it.
        override fun getInteractorFirebaseTestAppDisposable() = FirebaseTestAppDisposable(commonMainComponent.firebaseProvider()::deleteTestAppToken)
        override fun getLanguageSettings(): LanguageSettings = object : LanguageSettings {}
        override fun getLanguagesProvider(): LanguagesProvider = languagesProvider
        override fun getMainSettings(): MainSettingsLocalSource = settingsCoreApi.mainSettingsRepository()
        // Builds a new ApolloNetworkService per call, over whatever client
        // networkModule.apolloClient() returns.
        override fun getNetworkService(): NetworkService = ApolloNetworkService(networkModule.apolloClient())
        override fun getNetworkSettings(): NetworkSettingsLocalSource = settingsCoreApi.networkSettings()
        override fun getNetworkDataSource(): NetworkDataSource = object : NetworkDataSource {}
        override fun getRemoteDataSource(): RemoteDataSource = object : RemoteDataSource {}
        override fun getProfileUpdateNotificator(): ProfileUpdateNotificator = object : ProfileUpdateNotificator {}
        // Hands out the NavigatorHolder from commonMainComponent, so profile navigation goes
        // through the main component's holder.
        override fun getRouter(): NavigatorHolder = commonMainComponent.navigatorHolder()
        override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        // Builds a new ResultHandler per call, not shared with the handlers created inside other
        // providers.
        override fun getResultHandler(): ResultHandler = ResultHandler()
        override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter()
        // Each execute looks up the repository at call time and returns what the repository setter
        // returns. All three setter interactors write through the same repository that the check
        // interactors read.
        override fun getSetFirebaseTestAppEnabledInteractor(): SetFirebaseTestAppEnabledInteractor = object : SetFirebaseTestAppEnabledInteractor {
            override suspend fun execute(isEnabled: Boolean) = settingsModuleApi.settingsRepository().setFirebaseTestAppEnabled(isEnabled)
        }
        override fun getSetLogServerEnabledInteractor(): SetLogServerEnabledInteractor = object : SetLogServerEnabledInteractor {
            override suspend fun execute(isEnabled: Boolean) = settingsModuleApi.settingsRepository().setLogServerIsEnabledFlag(isEnabled)
        }
        override fun getSetNetworkMonitorEnabledInteractor(): SetNetworkMonitorEnabledInteractor = object : SetNetworkMonitorEnabledInteractor {
            override suspend fun execute(isEnabled: Boolean) = settingsModuleApi.settingsRepository().setNetworkMonitorIsEnabledFlag(isEnabled)
        }
        override fun getSubscriptionsFetcher(): SubscriptionsFetcher = object : SubscriptionsFetcher {}
        override fun getSubscriptionsRepository(): SubscriptionsRepository = object : SubscriptionsRepository {}
        override fun getSubscriptionsStore(): SubscriptionsStore = object : SubscriptionsStore {}
        override fun getUserDataLocalSource(): UserDataLocalSource = userApi.userDataSource()
        // Builds a new resolver per call, bound to the injected context.
        override fun getUriFileResolver(): UriFileResolver = UriFileResolver(context)
        override fun getComplaintsInteractor(): ComplaintsInteractor = object : ComplaintsInteractor {}
        override fun getGetCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
        // Hands out the ads manager of adsCoreApi directly, with no interactor around it.
        override fun getAdsInteractor(): AdsManager = adsCoreApi.adsManager()
        override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun getVoteInteractor(): VoteInteractor = object : VoteInteractor {}
    }

    /**
     * Creates a SearchComponent with no arguments each time one is requested.
     */
    @Provides
    fun provideSearchComponent(
        analyticsApi: AnalyticsApi,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        blAdsApi: BlAdsApi,
    ): SearchComponent = SearchComponent()

    @Provides
    fun provideCoreClubsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): ClubsApi = object : ClubsApi {}

    /**
     * The club team component is constructed without arguments; its seven parameters are resolved
     * first.
     */
    @Provides
    fun provideClubAppTeamComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsApi: AnalyticsApi,
        userApi: UserApi,
        blAdsApi: BlAdsApi,
        discussionsApi: DiscussionsApi,
        subscriptionsApi: SubscriptionsApi,
    ): ClubAppTeamComponent = ClubAppTeamComponent()

    /**
     * Requires teams, seasons, players and matches APIs among its fourteen parameters, all
     * resolved before the no-argument constructor runs.
     */
    @Provides
    fun provideClubMatchesComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsApi: AnalyticsApi,
        settingsCoreApi: SettingsCoreApi,
        adsCoreApi: AdsCoreApi,
        predictionsApi: PredictionsApi,
        teamsApi: TeamsApi,
        matchesApi: MatchesApi,
        seasonsApi: SeasonsApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        blAdsApi: BlAdsApi,
        playersApi: PlayersApi,
        subscriptionsApi: SubscriptionsApi,
    ): ClubMatchesComponent = ClubMatchesComponent()

    @Provides
    fun provideCoreClubPostsComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): ClubPostsApi = object : ClubPostsApi {}

    @Provides
    fun provideCoreClubInfoComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        networkModule: NetworkModule,
    ): ClubInfoApi = object : ClubInfoApi {}

    /**
     * Needs the club posts, clubs and club info APIs built just above it, plus shared core APIs,
     * before creating the feed component.
     */
    @Provides
    fun provideClubFeedComponent(
        commonUtilsApi: CommonUtilsApi,
        clubPostsApi: ClubPostsApi,
        settingsCoreApi: SettingsCoreApi,
        appNavigator: AppNavigator,
        matchesApi: MatchesApi,
        clubsApi: ClubsApi,
        clubInfoApi: ClubInfoApi,
        discussionsApi: DiscussionsApi,
        userApi: UserApi,
        adsCoreApi: AdsCoreApi,
        blAdsApi: BlAdsApi,
        analyticsApi: AnalyticsApi,
        complaintsApi: ComplaintsApi,
        bannersApi: BannersApi,
        adminApi: AdminApi,
        authApi: AuthApi,
        subscriptionsApi: SubscriptionsApi,
    ): ClubFeedComponent = ClubFeedComponent()

    /**
     * Returns a ChatsApi that both chat providers below take as a parameter.
     */
    @Provides
    fun provideCoreChatComponent(
        commonUtilsApi: CommonUtilsApi,
        networkModule: NetworkModule,
    ): ChatsApi = object : ChatsApi {}

    /**
     * Here the parameter named adsApi is a BlAdsApi, whereas provideCommentsComponent and
     * provideBlogComponent use that name for the core AdsApi.
     */
    @Provides
    fun provideChatComponent(
        analyticsApi: AnalyticsApi,
        commonUtilsApi: CommonUtilsApi,
        navigation: AppNavigator,
        chatsApi: ChatsApi,
        userApi: UserApi,
        adsApi: BlAdsApi,
        adminApi: AdminApi,
        complaintsApi: ComplaintsApi,
    ): ChatComponent = ChatComponent()

    @Provides
    fun provideChatFeedComponent(
        analyticsApi: AnalyticsApi,
        commonUtilsApi: CommonUtilsApi,
        navigation: AppNavigator,
        chatsApi: ChatsApi,
        userApi: UserApi,
        adsApi: BlAdsApi,
        discussionsApi: DiscussionsApi,
        subscriptionsApi: SubscriptionsApi,
    ): ChatFeedComponent = ChatFeedComponent()

    /**
     * Takes the core AdsApi and NetworkApi rather than BlAdsApi and NetworkModule.
     */
    @Provides
    fun provideBlogComponent(
        commonUtilsApi: CommonUtilsApi,
        navigation: AppNavigator,
        networkApi: NetworkApi,
        settingsCoreApi: SettingsCoreApi,
        voteCoreApi: VoteCoreApi,
        complaintsApi: ComplaintsApi,
        adsApi: AdsApi,
        analyticsApi: AnalyticsApi,
        adminApi: AdminApi,
        userApi: UserApi,
    ): BlogComponent = BlogComponent()

    /**
     * Creates a new SubscriptionsComponent on each request, after its five parameters are
     * resolved.
     */
    @Provides
    fun provideSubscriptionsComponent(
        subscriptionsApi: SubscriptionsApi,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        analyticsApi: AnalyticsApi,
        userApi: UserApi,
    ): SubscriptionsComponent = SubscriptionsComponent()

    /**
     * Creates a new PostEditorComponent with no arguments on each request.
     */
    @Provides
    fun providePostEditorComponent(
        commonUtilsApi: CommonUtilsApi,
        settingsCoreApi: SettingsCoreApi,
        appNavigator: AppNavigator,
        analyticsApi: AnalyticsApi,
        userApi: UserApi,
        networkModule: NetworkModule,
    ): PostEditorComponent = PostEditorComponent()

    /**
     * MatchMainDependencies reads network data through matchesApi, which forwards to the
     * NetworkModule given to it. User info comes through userApi, which builds a new interactor on
     * every call.
     */
    @Provides
    fun provideMatchMainComponent(
        discussionsApi: DiscussionsApi,
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        userApi: UserApi,
        matchesApi: MatchesApi,
    ): MatchMainDependencies = object : MatchMainDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        // The source comes from matchesApi, not from this provider's parameters directly.
        override fun matchNetworkSource(): MatchNetworkSource = matchesApi.matchNetworkSource()
        override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
    }

    /**
     * The header dependencies go to networkModule and databaseComponent directly. The match and
     * match-center sources both come from the one networkModule passed in.
     */
    @Provides
    fun provideMatchHeaderComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        teamsApi: TeamsApi,
        matchesApi: MatchesApi,
        databaseComponent: DatabaseComponent,
        predictionsApi: PredictionsApi,
    ): MatchHeaderDependencies = object : MatchHeaderDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun matchNetworkSource(): MatchNetworkSource = networkModule.matchNetworkSource()
        override fun matchCenterNetworkSource(): MatchCenterNetworkSource = networkModule.matchCenterNetworkSource()
        // Uses the DatabaseComponent injected here, a separate instance from the ones in
        // MatchesApi and the match center.
        override fun matchesLocalStore(): MatchesLocalStore = databaseComponent.matchesLocalStore()
    }

    /**
     * The home dependencies forward navigation, the match source, events, resources, and the
     * header and footer banners; each banner call returns a new interactor from blAdsApi.
     */
    @Provides
    fun provideMatchHomeComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        teamsApi: TeamsApi,
        settingsCoreApi: SettingsCoreApi,
        predictionsApi: PredictionsApi,
        blAdsApi: BlAdsApi,
        adminApi: AdminApi,
        complaintsApi: ComplaintsApi,
        userApi: UserApi,
        authApi: AuthApi,
    ): MatchHomeComponentDependencies = object : MatchHomeComponentDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        override fun matchNetworkSource(): MatchNetworkSource = networkModule.matchNetworkSource()
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun headerBannerAdInteractor(): HeaderBannerAdInteractor = blAdsApi.headerBannerAdInteractor()
        override fun footerBannerAdInteractor(): FooterBannerAdInteractor = blAdsApi.footerBannerAdInteractor()
    }

    /**
     * The statistics dependencies add the inline bannerAdInteractor to the header and footer pair;
     * all three share the ads manager inside blAdsApi.
     */
    @Provides
    fun provideMatchStatisticsComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        blAdsApi: BlAdsApi,
    ): MatchStatisticsDependencies = object : MatchStatisticsDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        override fun matchNetworkSource(): MatchNetworkSource = networkModule.matchNetworkSource()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun bannerAdInteractor(): BannerAdInteractor = blAdsApi.bannerAdInteractor()
        override fun headerBannerAdInteractor(): HeaderBannerAdInteractor = blAdsApi.headerBannerAdInteractor()
        override fun footerBannerAdInteractor(): FooterBannerAdInteractor = blAdsApi.footerBannerAdInteractor()
    }

    /**
     * The table dependencies take both the network source and the local store from matchesApi.
     * They therefore come from the NetworkModule and DatabaseComponent injected into MatchesApi,
     * not from this method's own networkModule.
     */
    @Provides
    fun provideMatchTableComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        matchesApi: MatchesApi,
        standingsApi: StandingsApi,
        blAdsApi: BlAdsApi,
    ): MatchTableDependencies = object : MatchTableDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        // Each call passes through matchesApi to its network module.
        override fun matchNetworkSource(): MatchNetworkSource = matchesApi.matchNetworkSource()
        override fun matchesLocalStore(): MatchesLocalStore = matchesApi.matchesLocalStore()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()
        override fun bannerAdInteractor(): BannerAdInteractor = blAdsApi.bannerAdInteractor()
        override fun headerBannerAdInteractor(): HeaderBannerAdInteractor = blAdsApi.headerBannerAdInteractor()
        override fun footerBannerAdInteractor(): FooterBannerAdInteractor = blAdsApi.footerBannerAdInteractor()
    }

    /**
     * The broadcast dependencies expose navigation, the match source and all three banner
     * interactors, but no resource manager.
     */
    @Provides
    fun provideMatchBroadcastComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        blAdsApi: BlAdsApi,
    ): MatchBroadcastDependencies = object : MatchBroadcastDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        override fun matchNetworkSource(): MatchNetworkSource = networkModule.matchNetworkSource()
        override fun bannerAdInteractor(): BannerAdInteractor = blAdsApi.bannerAdInteractor()
        override fun headerBannerAdInteractor(): HeaderBannerAdInteractor = blAdsApi.headerBannerAdInteractor()
        override fun footerBannerAdInteractor(): FooterBannerAdInteractor = blAdsApi.footerBannerAdInteractor()
    }

    /**
     * The squad dependencies forward navigation, the match source, resources, and the header and
     * footer banners.
     */
    @Provides
    fun provideMatchSquadComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        networkModule: NetworkModule,
        settingsCoreApi: SettingsCoreApi,
        blAdsApi: BlAdsApi,
        playersApi: PlayersApi,
    ): MatchSquadDependencies = object : MatchSquadDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        override fun matchNetworkSource(): MatchNetworkSource = networkModule.matchNetworkSource()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun headerBannerAdInteractor(): HeaderBannerAdInteractor = blAdsApi.headerBannerAdInteractor()
        override fun footerBannerAdInteractor(): FooterBannerAdInteractor = blAdsApi.footerBannerAdInteractor()
    }

    /**
     * The onboarding dependencies read auth services from authApi, premium and subscription data
     * from subscriptionsApi, and the onboarding-shown writer from settingsModuleApi.
     * subscriptionsSource, getSubscriptionsUseCase and facebookAuthAvailableUseCase all resolve to
     * the one subscriptions object inside subscriptionsApi.
     */
    @Provides
    fun provideOnboardingComponent(
        commonUtilsApi: CommonUtilsApi,
        appNavigator: AppNavigator,
        userApi: UserApi,
        analyticsApi: AnalyticsApi,
        settingsModuleApi: SettingsModuleApi,
        subscriptionsApi: SubscriptionsApi,
        authApi: AuthApi,
    ): OnboardingDependencies = object : OnboardingDependencies {
        override fun appNavigator(): AppNavigator = appNavigator
        override fun analyticsTracker(): AnalyticsTracker = analyticsApi.analyticsTracker()
        override fun appTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()
        override fun resourceManager(): ResourceManager = commonUtilsApi.resourceProvider()
        override fun userDataLocalSource(): UserDataLocalSource = userApi.userDataSource()
        override fun authInteractor(): AuthInteractor = authApi.authInteractor()
        override fun googleAuthServices(): GoogleAuthServices = authApi.googleAuthServices()
        override fun facebookAuthServices(): FacebookAuthServices = authApi.facebookAuthServices()
        // Uses the premium interactor stored in subscriptionsApi, not the separate one inside the
        // ads manager.
        override fun hasUserActivePremiumInteractor(): HasUserActivePremiumInteractor = subscriptionsApi.hasUserActivePremiumInteractor()
        override fun subscriptionsSource(): SubscriptionsSource = subscriptionsApi.subscriptionsSource()
        override fun getSubscriptionsUseCase(): GetSubscriptionsUseCase = subscriptionsApi.getSubscriptionsUseCase()
        override fun facebookAuthAvailableUseCase(): FacebookAuthAvailableUseCase = subscriptionsApi.facebookAuthAvailableUseCase()
        // This remote-config check is separate from facebookAuthAvailableUseCase above, and the
        // screen receives both.
        override fun checkShouldShowFacebookAuthInteractor(): CheckShouldShowFacebookAuthInteractor =
            settingsModuleApi.checkShouldShowFacebookAuthInteractor()
        // Saving the shown flag also updates the activation counter, because this interactor wraps
        // UpdateOnboardingActivationCounterInteractorImpl over the same repository.
        override fun saveOnboardingIsShownInteractor(): SaveOnboardingIsShownInteractor = settingsModuleApi.saveOnboardingIsShownInteractor()
    }
}
