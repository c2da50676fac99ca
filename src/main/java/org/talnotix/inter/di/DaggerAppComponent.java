/*
 * Builds the app's dependency graph. A builder takes an Android Context, creates one instance of
 * each of the ten modules and passes them to a private component implementation, which links the
 * bindings as chains of javax.inject.Provider objects. Building the component only creates
 * provider objects, and no module method runs until something calls get(). Providers wrapped with
 * DoubleCheck keep their first result for the life of that component, while the others run their
 * module method on every request. initialize1 must finish before initialize2. Injecting App gives
 * it a map from feature classes to providers and a lazily built initializer, so features obtain
 * their components on demand.
 */
package org.talnotix.inter.di;

import android.content.Context;

import com.valvorix.common.common_main.di.application_modules.ComponentsModule;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideAnalyticsFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideApiFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideAuthFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideCommentsFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideCommonMainFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideComplaintsFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideContentCoreFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideDatabaseFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideDispatchersFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideFavoritesFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideLeaguesFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideLocalizationFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideNetworkFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvidePredictionsFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideRemoteConfigFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideSettingsFactory;
import com.valvorix.common.common_main.di.application_modules.ComponentsModule_ProvideVotingFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideAdsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideBannersFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideBlockingFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideChatFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideClubInfoFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideClubPostsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideClubsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideMatchesFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvidePlayersFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvidePostsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideSeasonsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideSharingFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideStandingsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideStatisticsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideTeamsFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideTransfersFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideUserContentFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideUserFactory;
import com.valvorix.common.common_main.di.application_modules.DelegateModule_ProvideUserPreferencesFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideAuthComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideBlogComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideChatFeedComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubAppTeamComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubFeedComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideClubMatchesComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCommentsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentCoreComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentNewsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideContentPostComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreAdsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreAnalyticsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreApiComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreBannersComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreBlockingComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreChatComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreClubInfoComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreClubPostsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreClubsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreComplaintsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreFavoritesComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreLeaguesComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreLocalizationComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreMatchesComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreNetworkComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCorePlayersComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCorePostsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCorePredictionsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreRemoteConfigComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreSeasonsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreSettingsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreSharingComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreStandingsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreStatisticsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreTeamsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreTransfersComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreUserComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreUserContentComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreUserPreferencesComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideCoreVotingComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideDatabaseComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedMainComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedNewsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideFeedPostComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchBroadcastComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchCenterComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchHeaderComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchHomeComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchMainComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchSquadComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchStatisticsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideMatchTableComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideOnboardingComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvidePostEditorComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideProfileComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSearchComponentFactory;
import com.valvorix.common.common_main.di.application_modules.DependenciesModule_ProvideSubscriptionsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule;
import com.valvorix.common.common_main.di.application_modules.NavigationModule_ProvideNavigationStateFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule_ProvideNavigatorHolderFactory;
import com.valvorix.common.common_main.di.application_modules.NavigationModule_ProvideRouterFactory;
import com.valvorix.common.common_main.di.application_modules.SocialAuthModule;
import com.valvorix.common.common_main.di.application_modules.SocialAuthModule_ProvideSocialAuthClientFactory;
import com.valvorix.common.common_main.di.application_modules.SocialAuthModule_ProvideSocialAuthConfigFactory;
import com.valvorix.common.common_main.di.application_modules.SocialAuthModule_ProvideSocialAuthFactory;
import com.valvorix.common.common_main.di.application_modules.SocialAuthModule_ProvideSocialSignOutFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagCareerComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagCustomTabComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagMatchesComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagSquadComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagStatisticsComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagTableComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagTransfersComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagsHeaderComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagsMainComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TagsModule_ProvideTagsMainFeedComponentFactory;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule;
import com.valvorix.common.common_main.di.application_modules.TournamentsModule_ProvideTournamentsComponentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.talnotix.inter.App;
import org.talnotix.inter.App_MembersInjector;

/**
 * Exposes only getInstance. The builder and the component implementation are private nested
 * classes, so code outside this class reaches the graph only through the
 * AppComponent.AppComponentFactory and AppComponent types.
 */
public abstract class DaggerAppComponent {

    /**
     * Returns a new builder on every call. Builders made by separate calls produce separate
     * components, each with its own cached values, so nothing is shared through this static
     * method.
     */
    public static AppComponent.AppComponentFactory getInstance() {
        return new ComponentBuilder();
    }

    /**
     * Collects the one required input, the Context, and turns it into a component. The same
     * builder may call build() more than once, and each call yields an independent graph that uses
     * whatever context was stored last.
     */
    private static final class ComponentBuilder implements AppComponent.AppComponentFactory {

        /**
         * This stays null until withContext is called.
         */
        private Context context;

        /**
         * Returns the same builder so that withContext(...).build() can be chained. Repeated calls
         * overwrite the stored context, so the last call wins.
         */
        @Override
        public ComponentBuilder withContext(Context context) {
            // A null argument throws NullPointerException here, at the call site, rather than deep
            // inside the graph when a factory first asks for the context.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Each call creates a fresh set of modules and a fresh AppComponentImpl. Two calls
         * therefore produce two graphs whose cached providers hold separate objects, and the only
         * object they share is the Context.
         */
        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming Context as the missing requirement when
            // withContext has not run. It does this before any module or provider is created, so a
            // half-built component never exists.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // Every module is created with its no-argument constructor. The context is the only
            // outside value that enters the graph, and it arrives as contextProvider at the start
            // of initialize1.
            return new AppComponentImpl(new AppModule(), new ComponentsModule(), new DelegateModule(), new DependenciesModule(), new TagsModule(), new TournamentsModule(), new NavigationModule(), new SocialAuthModule(), new LoggerModule(), new AdminModule(), context);
        }
    }

    /**
     * Holds one provider field per binding and links them together in the constructor. Values are
     * produced only when get() is called on a provider, which happens through the map handed to
     * App or through the initializer's Lazy.
     */
    private static final class AppComponentImpl extends AppComponent {

        private final AppComponentImpl componentSelf = this;

        /**
         * Each provider field is assigned once, during construction, and is only read afterwards.
         * Fields wrapped with DoubleCheck.provider build their value on the first get() and return
         * that same object later, and a concurrent first call still yields one instance. The other
         * fields call their module method again on every get().
         */
        private Provider navigatorHolderProvider;
        private Provider statisticsProvider;
        private Provider navigationStateProvider;
        private Provider tagsMainFeedComponentProvider;
        private Provider screensProvider;
        private Provider coreSeasonsComponentProvider;
        /**
         * Cached, and passed to most feature providers, so they all navigate through one router
         * object. That router is built from the cached navigation state and the cached screens.
         */
        private Provider routerProvider;
        private Provider seasonsProvider;
        private Provider adminToolsProvider;
        private Provider tagTableComponentProvider;
        private Provider coreSharingComponentProvider;
        private Provider tagStatisticsComponentProvider;
        private Provider sharingProvider;
        private Provider tagCareerComponentProvider;
        private Provider socialAuthConfigProvider;
        private Provider tagSquadComponentProvider;
        private Provider socialAuthClientProvider;
        private Provider tagMatchesComponentProvider;
        private Provider socialAuthProvider;
        private Provider coreLeaguesComponentProvider;
        private Provider coreUserPreferencesComponentProvider;
        private Provider leaguesProvider;
        private Provider userPreferencesProvider;
        private Provider matchCenterComponentProvider;
        private Provider authComponentProvider;
        private Provider coreUserContentComponentProvider;
        private Provider authProvider;
        private Provider userContentProvider;
        private Provider commonMainComponentProvider;
        private Provider socialSignOutProvider;
        private Provider contentCoreComponentProvider;
        private Provider commonMainProvider;
        private Provider contentCoreProvider;
        private Provider profileComponentProvider;
        private Provider coreVotingComponentProvider;
        private Provider searchComponentProvider;
        private Provider votingProvider;
        private Provider tagsHeaderComponentProvider;
        private Provider coreComplaintsComponentProvider;
        private Provider tournamentsComponentProvider;
        private Provider complaintsProvider;
        private Provider coreClubsComponentProvider;
        private Provider coreBlockingComponentProvider;
        private Provider clubsProvider;
        private Provider blockingProvider;
        private Provider tagTransfersComponentProvider;
        private Provider commentsComponentProvider;
        private Provider clubAppTeamComponentProvider;
        private Provider commentsProvider;
        private Provider clubMatchesComponentProvider;
        private Provider contentNewsComponentProvider;
        private Provider coreClubPostsComponentProvider;
        private Provider corePredictionsComponentProvider;
        private Provider clubPostsProvider;
        private Provider predictionsProvider;
        private Provider coreClubInfoComponentProvider;
        private Provider corePostsComponentProvider;
        private Provider clubInfoProvider;
        /**
         * Returns the Context stored by the builder on every get(). It is assigned first because
         * the app info, settings, network, API and many feature providers take it.
         */
        private Provider contextProvider;
        private Provider postsProvider;
        private Provider clubFeedComponentProvider;
        /**
         * Not cached, so each get() calls the AppModule method again. Its only reader in this
         * class is the core settings provider.
         */
        private Provider appConfigProvider;
        private Provider contentPostComponentProvider;
        private Provider coreChatComponentProvider;
        private Provider appInfoProvider;
        private Provider coreFavoritesComponentProvider;
        private Provider chatProvider;
        private Provider appFlavorProvider;
        private Provider favoritesProvider;
        private Provider chatComponentProvider;
        private Provider coreSettingsComponentProvider;
        private Provider coreBannersComponentProvider;
        private Provider chatFeedComponentProvider;
        private Provider settingsProvider;
        private Provider bannersProvider;
        private Provider blogComponentProvider;
        /**
         * Cached. The core network, common main and profile providers and the app initializer all
         * receive this one logger.
         */
        private Provider loggerProvider;
        private Provider databaseComponentProvider;
        private Provider subscriptionsComponentProvider;
        private Provider coreNetworkComponentProvider;
        private Provider databaseProvider;
        private Provider postEditorComponentProvider;
        private Provider networkProvider;
        private Provider coreMatchesComponentProvider;
        private Provider matchMainComponentProvider;
        /**
         * Not cached. Core API and common main read it, and the core API reads it only once
         * because that provider is itself cached.
         */
        private Provider baseUrlProvider;
        private Provider matchesProvider;
        private Provider matchHeaderComponentProvider;
        private Provider coreApiComponentProvider;
        private Provider feedMainComponentProvider;
        private Provider matchHomeComponentProvider;
        private Provider apiProvider;
        private Provider feedNewsComponentProvider;
        private Provider matchStatisticsComponentProvider;
        /**
         * Not cached and built from no other provider, so it can be created anywhere before its
         * first reader. Remote config, ads, analytics, user preferences, common main and the tags
         * main feed all take it.
         */
        private Provider dispatchersProvider;
        private Provider feedPostComponentProvider;
        private Provider matchTableComponentProvider;
        private Provider coreUserComponentProvider;
        private Provider coreTeamsComponentProvider;
        private Provider matchBroadcastComponentProvider;
        private Provider userProvider;
        private Provider teamsProvider;
        private Provider matchSquadComponentProvider;
        private Provider coreRemoteConfigComponentProvider;
        private Provider tagsMainComponentProvider;
        private Provider onboardingComponentProvider;
        private Provider remoteConfigProvider;
        private Provider coreTransfersComponentProvider;
        private Provider tagCustomTabComponentProvider;
        private Provider coreAdsComponentProvider;
        private Provider transfersProvider;
        /**
         * Not cached. Its only reader in this class is the app initializer, which is cached, so in
         * practice notifications are built once, when the initializer is first requested.
         */
        private Provider notificationsProvider;
        private Provider adsProvider;
        private Provider coreStandingsComponentProvider;
        /**
         * Cached. It is read only through the Lazy given to App, so this provider and that Lazy
         * resolve to the same single initializer.
         */
        private Provider appInitializerProvider;
        private Provider coreAnalyticsComponentProvider;
        private Provider standingsProvider;
        private Provider analyticsProvider;
        private Provider corePlayersComponentProvider;
        private Provider coreLocalizationComponentProvider;
        private Provider playersProvider;
        private Provider localizationProvider;
        private Provider coreStatisticsComponentProvider;

        /**
         * Construction is split across two methods, and initialize1 must finish before initialize2
         * starts. initialize2 passes fields such as settingsProvider, networkProvider,
         * routerProvider and userProvider, which only initialize1 assigns. Swapping the calls
         * would hand null providers to the factories in initialize2.
         */
        private AppComponentImpl(AppModule appModule, ComponentsModule componentsModule, DelegateModule delegateModule, DependenciesModule dependenciesModule, TagsModule tagsModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, SocialAuthModule socialAuthModule, LoggerModule loggerModule, AdminModule adminModule, Context contextParam) {

            // Both halves receive the same module instances and the same context, so providers
            // created in either half draw on one set of modules.
            initialize1(appModule, componentsModule, delegateModule, dependenciesModule, tagsModule, tournamentsModule, navigationModule, socialAuthModule, loggerModule, adminModule, contextParam);
            initialize2(appModule, componentsModule, delegateModule, dependenciesModule, tagsModule, tournamentsModule, navigationModule, socialAuthModule, loggerModule, adminModule, contextParam);
        }

        /**
         * Assigns providers in dependency order. Each factory receives only provider fields
         * assigned earlier in this method, because create() is handed whatever reference the field
         * holds at that moment. A field read before it is assigned would pass null, and the
         * factory would hit NullPointerException on its first get(). Creating these factories runs
         * no module method yet.
         */
        private void initialize1(AppModule appModule, ComponentsModule componentsModule, DelegateModule delegateModule, DependenciesModule dependenciesModule, TagsModule tagsModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, SocialAuthModule socialAuthModule, LoggerModule loggerModule, AdminModule adminModule, Context contextParam) {
            // Wraps the builder's context so factories can take it like any other dependency. The
            // builder has already rejected null, so this provider always has an object to return.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.appConfigProvider = AppModule_ProvideAppConfigFactory.create(appModule);
            // Takes contextProvider, so it must come after the context wrapper above.
            this.appInfoProvider = AppModule_ProvideAppInfoFactory.create(appModule, contextProvider);
            this.appFlavorProvider = AppModule_ProvideAppFlavorFactory.create(appModule);
            // The settings chain starts here from context, config, info and flavor. This core
            // provider is not cached, but its only reader is the settings provider below, which is
            // cached. The core settings component is therefore built once, on the first settings
            // request.
            this.coreSettingsComponentProvider = DependenciesModule_ProvideCoreSettingsComponentFactory.create(dependenciesModule, contextProvider, appConfigProvider, appInfoProvider, appFlavorProvider);
            // Must be assigned before the core network, the core API and almost every later
            // factory, because they all take settingsProvider.
            this.settingsProvider = DoubleCheck.provider(ComponentsModule_ProvideSettingsFactory.create(componentsModule, coreSettingsComponentProvider));
            this.loggerProvider = DoubleCheck.provider(LoggerModule_ProvideLoggerFactory.create(loggerModule));
            // Takes the logger and the settings, so both chains above must exist first.
            this.coreNetworkComponentProvider = DependenciesModule_ProvideCoreNetworkComponentFactory.create(dependenciesModule, contextProvider, loggerProvider, settingsProvider);
            this.networkProvider = DoubleCheck.provider(ComponentsModule_ProvideNetworkFactory.create(componentsModule, coreNetworkComponentProvider));
            this.baseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModule);
            // Both the core API component and the API it yields are cached. Network, base URL,
            // context and settings are therefore read once, when the first request reaches the
            // API.
            this.coreApiComponentProvider = DoubleCheck.provider(DependenciesModule_ProvideCoreApiComponentFactory.create(dependenciesModule, networkProvider, baseUrlProvider, contextProvider, settingsProvider));
            this.apiProvider = DoubleCheck.provider(ComponentsModule_ProvideApiFactory.create(componentsModule, coreApiComponentProvider));
            this.dispatchersProvider = ComponentsModule_ProvideDispatchersFactory.create(componentsModule);
            // The user chain needs the API, settings and network. Neither this core provider nor
            // userProvider is cached, so each userProvider.get() calls the delegate method on a
            // newly built core user component.
            this.coreUserComponentProvider = DependenciesModule_ProvideCoreUserComponentFactory.create(dependenciesModule, apiProvider, settingsProvider, networkProvider);
            this.userProvider = DelegateModule_ProvideUserFactory.create(delegateModule, coreUserComponentProvider);
            // Takes userProvider, so the user chain above must be assigned first. Remote config is
            // not cached either, and each request rebuilds this core component.
            this.coreRemoteConfigComponentProvider = DependenciesModule_ProvideCoreRemoteConfigComponentFactory.create(dependenciesModule, settingsProvider, dispatchersProvider, networkProvider, userProvider);
            this.remoteConfigProvider = ComponentsModule_ProvideRemoteConfigFactory.create(componentsModule, coreRemoteConfigComponentProvider);
            // The ads chain reads remote config and user, which is why it follows both. Ads is
            // passed to analytics, auth, common main and many feature providers.
            this.coreAdsComponentProvider = DependenciesModule_ProvideCoreAdsComponentFactory.create(dependenciesModule, remoteConfigProvider, settingsProvider, userProvider, networkProvider, dispatchersProvider);
            this.adsProvider = DelegateModule_ProvideAdsFactory.create(delegateModule, coreAdsComponentProvider);
            // Trace of one analytics request. analyticsProvider.get() asks this provider, which
            // calls get() on context, network, dispatchers, settings and ads. Ads in turn builds a
            // core ads component from remote config, settings, user, network and dispatchers.
            // Context, network, settings and the API reached through the user chain return stored
            // objects, and the rest run their module methods again.
            this.coreAnalyticsComponentProvider = DependenciesModule_ProvideCoreAnalyticsComponentFactory.create(dependenciesModule, contextProvider, networkProvider, dispatchersProvider, settingsProvider, adsProvider);
            this.analyticsProvider = ComponentsModule_ProvideAnalyticsFactory.create(componentsModule, coreAnalyticsComponentProvider);
            // The core localization component is cached, but localizationProvider below is not.
            // Each localization request therefore reruns the ComponentsModule method on the same
            // core component.
            this.coreLocalizationComponentProvider = DoubleCheck.provider(DependenciesModule_ProvideCoreLocalizationComponentFactory.create(dependenciesModule, settingsProvider, contextProvider, networkProvider));
            this.localizationProvider = ComponentsModule_ProvideLocalizationFactory.create(componentsModule, coreLocalizationComponentProvider);
            // Navigator holder and navigation state are separate cached objects, and neither takes
            // any other provider.
            this.navigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModule));
            this.navigationStateProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationStateFactory.create(navigationModule));
            this.screensProvider = DoubleCheck.provider(AppModule_ProvideScreensFactory.create(appModule));
            // Must follow the navigation state and screens providers it takes. Both are cached, so
            // the single router always works from the same state and screens.
            this.routerProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModule, navigationStateProvider, screensProvider));
            this.adminToolsProvider = DoubleCheck.provider(AdminModule_ProvideAdminToolsFactory.create(adminModule, contextProvider));
            // Takes analyticsProvider, so sharing has to come after the whole analytics chain.
            this.coreSharingComponentProvider = DependenciesModule_ProvideCoreSharingComponentFactory.create(dependenciesModule, settingsProvider, analyticsProvider, networkProvider, contextProvider);
            this.sharingProvider = DelegateModule_ProvideSharingFactory.create(delegateModule, coreSharingComponentProvider);
            // Social auth is a three-step cached chain: config, then client from config, then auth
            // from client. The same cached config is later passed to the sign-out provider, so
            // sign-out and the client share one config object.
            this.socialAuthConfigProvider = DoubleCheck.provider(SocialAuthModule_ProvideSocialAuthConfigFactory.create(socialAuthModule));
            this.socialAuthClientProvider = DoubleCheck.provider(SocialAuthModule_ProvideSocialAuthClientFactory.create(socialAuthModule, socialAuthConfigProvider));
            this.socialAuthProvider = DoubleCheck.provider(SocialAuthModule_ProvideSocialAuthFactory.create(socialAuthModule, socialAuthClientProvider));
            this.coreUserPreferencesComponentProvider = DependenciesModule_ProvideCoreUserPreferencesComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, dispatchersProvider);
            this.userPreferencesProvider = DelegateModule_ProvideUserPreferencesFactory.create(delegateModule, coreUserPreferencesComponentProvider);
            // Cached. It has the widest input list so far, including router, social auth, ads and
            // user preferences, so it has to come after all of them. authProvider below is not
            // cached, but every call reads this one cached component.
            this.authComponentProvider = DoubleCheck.provider(DependenciesModule_ProvideAuthComponentFactory.create(dependenciesModule, networkProvider, apiProvider, settingsProvider, localizationProvider, socialAuthProvider, userProvider, routerProvider, contextProvider, adsProvider, userPreferencesProvider));
            this.authProvider = ComponentsModule_ProvideAuthFactory.create(componentsModule, authComponentProvider);
            // Cached, and takes 18 providers, including authProvider, which is why it follows the
            // auth chain. Content core, the profile and the app initializer read it, the latter
            // two through commonMainProvider. It is also exposed in the providers map under
            // CommonMainDependencies.
            this.commonMainComponentProvider = DoubleCheck.provider(AppModule_ProvideCommonMainComponentFactory.create(appModule, contextProvider, apiProvider, networkProvider, settingsProvider, dispatchersProvider, analyticsProvider, localizationProvider, navigatorHolderProvider, routerProvider, screensProvider, baseUrlProvider, loggerProvider, adminToolsProvider, sharingProvider, adsProvider, authProvider, userProvider, userPreferencesProvider));
            // Not cached. It reads the cached common main component, so each content core build
            // shares that component.
            this.contentCoreComponentProvider = DependenciesModule_ProvideContentCoreComponentFactory.create(dependenciesModule, settingsProvider, commonMainComponentProvider, localizationProvider, routerProvider);
            this.contentCoreProvider = ComponentsModule_ProvideContentCoreFactory.create(componentsModule, contentCoreComponentProvider);
            this.coreVotingComponentProvider = DependenciesModule_ProvideCoreVotingComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider);
            // Voting and complaints are cached. The comments, content, feed, blog and profile
            // providers that take them therefore share one voting object and one complaints
            // object.
            this.votingProvider = DoubleCheck.provider(ComponentsModule_ProvideVotingFactory.create(componentsModule, coreVotingComponentProvider));
            this.coreComplaintsComponentProvider = DependenciesModule_ProvideCoreComplaintsComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider);
            this.complaintsProvider = DoubleCheck.provider(ComponentsModule_ProvideComplaintsFactory.create(componentsModule, coreComplaintsComponentProvider));
            this.coreBlockingComponentProvider = DependenciesModule_ProvideCoreBlockingComponentFactory.create(dependenciesModule, apiProvider, settingsProvider);
            this.blockingProvider = DelegateModule_ProvideBlockingFactory.create(delegateModule, coreBlockingComponentProvider);
            // Takes voting, complaints and blocking, so those three chains are assigned just
            // above.
            this.commentsComponentProvider = DependenciesModule_ProvideCommentsComponentFactory.create(dependenciesModule, apiProvider, networkProvider, votingProvider, complaintsProvider, settingsProvider, analyticsProvider, localizationProvider, routerProvider, sharingProvider, userProvider, blockingProvider);
            this.commentsProvider = ComponentsModule_ProvideCommentsFactory.create(componentsModule, commentsComponentProvider);
            // The same commentsProvider fills two adjacent parameters, so both arguments are
            // served by one provider. Through contentCoreProvider, this provider also depends on
            // the common main chain.
            this.contentNewsComponentProvider = DependenciesModule_ProvideContentNewsComponentFactory.create(dependenciesModule, contentCoreProvider, settingsProvider, apiProvider, networkProvider, analyticsProvider, localizationProvider, commentsProvider, commentsProvider, votingProvider, complaintsProvider, routerProvider, sharingProvider, userProvider, blockingProvider);
            this.corePredictionsComponentProvider = DependenciesModule_ProvideCorePredictionsComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider);
            this.predictionsProvider = ComponentsModule_ProvidePredictionsFactory.create(componentsModule, corePredictionsComponentProvider);
            this.corePostsComponentProvider = DependenciesModule_ProvideCorePostsComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.postsProvider = DelegateModule_ProvidePostsFactory.create(delegateModule, corePostsComponentProvider);
            // Needs predictions and posts in addition to the content and comments providers, so it
            // follows their chains. commentsProvider is again passed for two adjacent parameters.
            this.contentPostComponentProvider = DependenciesModule_ProvideContentPostComponentFactory.create(dependenciesModule, votingProvider, contentCoreProvider, predictionsProvider, settingsProvider, apiProvider, networkProvider, complaintsProvider, commentsProvider, commentsProvider, analyticsProvider, localizationProvider, routerProvider, postsProvider, sharingProvider, userProvider, blockingProvider);
            this.coreFavoritesComponentProvider = DependenciesModule_ProvideCoreFavoritesComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider);
            this.favoritesProvider = ComponentsModule_ProvideFavoritesFactory.create(componentsModule, coreFavoritesComponentProvider);
            this.coreBannersComponentProvider = DependenciesModule_ProvideCoreBannersComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, localizationProvider);
            this.bannersProvider = DelegateModule_ProvideBannersFactory.create(delegateModule, coreBannersComponentProvider);
            // The database component provider is not cached, while the database provider below is.
            // The providers map also exposes this component provider under DatabaseComponent, so
            // each lookup there builds a new database component, separate from the one behind
            // databaseProvider.
            this.databaseComponentProvider = DependenciesModule_ProvideDatabaseComponentFactory.create(dependenciesModule, contextProvider);
            this.databaseProvider = DoubleCheck.provider(ComponentsModule_ProvideDatabaseFactory.create(componentsModule, databaseComponentProvider));
            // Takes the cached database. The matches, match center and match header providers
            // therefore work with the same database object.
            this.coreMatchesComponentProvider = DependenciesModule_ProvideCoreMatchesComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider, databaseProvider);
            this.matchesProvider = DelegateModule_ProvideMatchesFactory.create(delegateModule, coreMatchesComponentProvider);
            // Takes banners, matches, auth and ads among its inputs, so it comes after each of
            // those chains.
            this.feedMainComponentProvider = DependenciesModule_ProvideFeedMainComponentFactory.create(dependenciesModule, apiProvider, settingsProvider, networkProvider, analyticsProvider, localizationProvider, complaintsProvider, routerProvider, favoritesProvider, postsProvider, userProvider, bannersProvider, sharingProvider, matchesProvider, blockingProvider, authProvider, adsProvider);
            this.feedNewsComponentProvider = DependenciesModule_ProvideFeedNewsComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider, analyticsProvider, localizationProvider, routerProvider, postsProvider, userProvider, adsProvider, favoritesProvider, sharingProvider);
            this.feedPostComponentProvider = DependenciesModule_ProvideFeedPostComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider, analyticsProvider, localizationProvider, complaintsProvider, routerProvider, favoritesProvider, votingProvider, blockingProvider, userProvider, authProvider, adsProvider, sharingProvider);
            this.coreTeamsComponentProvider = DependenciesModule_ProvideCoreTeamsComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.teamsProvider = DelegateModule_ProvideTeamsFactory.create(delegateModule, coreTeamsComponentProvider);
            // Needs teamsProvider, which is assigned just above.
            this.tagsMainComponentProvider = TagsModule_ProvideTagsMainComponentFactory.create(tagsModule, settingsProvider, apiProvider, networkProvider, teamsProvider, userProvider, routerProvider);
            this.coreTransfersComponentProvider = DependenciesModule_ProvideCoreTransfersComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.transfersProvider = DelegateModule_ProvideTransfersFactory.create(delegateModule, coreTransfersComponentProvider);
            this.coreStandingsComponentProvider = DependenciesModule_ProvideCoreStandingsComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.standingsProvider = DelegateModule_ProvideStandingsFactory.create(delegateModule, coreStandingsComponentProvider);
            this.corePlayersComponentProvider = DependenciesModule_ProvideCorePlayersComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.playersProvider = DelegateModule_ProvidePlayersFactory.create(delegateModule, corePlayersComponentProvider);
            this.coreStatisticsComponentProvider = DependenciesModule_ProvideCoreStatisticsComponentFactory.create(dependenciesModule, settingsProvider, apiProvider, networkProvider);
            this.statisticsProvider = DelegateModule_ProvideStatisticsFactory.create(delegateModule, coreStatisticsComponentProvider);
            // Takes transfers, standings, players and statistics. The four core-and-delegate pairs
            // just above create them in time for this line.
            this.tagsMainFeedComponentProvider = TagsModule_ProvideTagsMainFeedComponentFactory.create(tagsModule, votingProvider, settingsProvider, apiProvider, networkProvider, dispatchersProvider, localizationProvider, analyticsProvider, complaintsProvider, routerProvider, transfersProvider, standingsProvider, matchesProvider, sharingProvider, playersProvider, blockingProvider, userProvider, statisticsProvider);
            this.coreSeasonsComponentProvider = DependenciesModule_ProvideCoreSeasonsComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.seasonsProvider = DelegateModule_ProvideSeasonsFactory.create(delegateModule, coreSeasonsComponentProvider);
            // Needs seasonsProvider, assigned just above, along with players, matches and
            // standings from earlier.
            this.tagTableComponentProvider = TagsModule_ProvideTagTableComponentFactory.create(tagsModule, settingsProvider, localizationProvider, apiProvider, networkProvider, routerProvider, sharingProvider, seasonsProvider, playersProvider, matchesProvider, standingsProvider);
            this.tagStatisticsComponentProvider = TagsModule_ProvideTagStatisticsComponentFactory.create(tagsModule, settingsProvider, localizationProvider, networkProvider, apiProvider, analyticsProvider, routerProvider, playersProvider, standingsProvider, statisticsProvider, sharingProvider);
            this.tagCareerComponentProvider = TagsModule_ProvideTagCareerComponentFactory.create(tagsModule, settingsProvider, localizationProvider, apiProvider, networkProvider, analyticsProvider, sharingProvider, routerProvider);
            this.tagSquadComponentProvider = TagsModule_ProvideTagSquadComponentFactory.create(tagsModule, settingsProvider, localizationProvider, apiProvider, networkProvider, sharingProvider, routerProvider, playersProvider);
            this.tagMatchesComponentProvider = TagsModule_ProvideTagMatchesComponentFactory.create(tagsModule, settingsProvider, routerProvider, localizationProvider, networkProvider, analyticsProvider, sharingProvider, teamsProvider, matchesProvider);
            // The leagues chain comes right before match center, profile and tournaments, which
            // all take it.
            this.coreLeaguesComponentProvider = DependenciesModule_ProvideCoreLeaguesComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.leaguesProvider = ComponentsModule_ProvideLeaguesFactory.create(componentsModule, coreLeaguesComponentProvider);
            this.matchCenterComponentProvider = DependenciesModule_ProvideMatchCenterComponentFactory.create(dependenciesModule, networkProvider, apiProvider, settingsProvider, localizationProvider, routerProvider, favoritesProvider, databaseProvider, predictionsProvider, sharingProvider, matchesProvider, leaguesProvider, userProvider, adsProvider);
            this.coreUserContentComponentProvider = DependenciesModule_ProvideCoreUserContentComponentFactory.create(dependenciesModule, apiProvider, settingsProvider, networkProvider);
            this.userContentProvider = DelegateModule_ProvideUserContentFactory.create(delegateModule, coreUserContentComponentProvider);
            // Reuses the cached social auth config, so sign-out and the auth client always see the
            // same configuration object.
            this.socialSignOutProvider = DoubleCheck.provider(SocialAuthModule_ProvideSocialSignOutFactory.create(socialAuthModule, socialAuthConfigProvider));
            // Created before the profile provider, which takes it. It is not cached, but every
            // call reads the single cached common main component.
            this.commonMainProvider = ComponentsModule_ProvideCommonMainFactory.create(componentsModule, commonMainComponentProvider);
            // Takes 23 providers, the largest list in this class. It needs user content, social
            // sign-out and commonMainProvider, so it must follow all three.
            this.profileComponentProvider = DependenciesModule_ProvideProfileComponentFactory.create(dependenciesModule, contextProvider, apiProvider, networkProvider, votingProvider, settingsProvider, commentsProvider, userContentProvider, authProvider, analyticsProvider, localizationProvider, socialAuthProvider, socialSignOutProvider, routerProvider, complaintsProvider, predictionsProvider, loggerProvider, favoritesProvider, leaguesProvider, userProvider, adsProvider, blockingProvider, userPreferencesProvider, commonMainProvider);
            this.searchComponentProvider = DependenciesModule_ProvideSearchComponentFactory.create(dependenciesModule, localizationProvider, apiProvider, networkProvider, settingsProvider, routerProvider, favoritesProvider, userProvider, sharingProvider);
            this.tagsHeaderComponentProvider = TagsModule_ProvideTagsHeaderComponentFactory.create(tagsModule, settingsProvider, routerProvider, apiProvider, networkProvider, localizationProvider);
            // Needs leaguesProvider, assigned earlier in this method.
            this.tournamentsComponentProvider = TournamentsModule_ProvideTournamentsComponentFactory.create(tournamentsModule, settingsProvider, apiProvider, networkProvider, routerProvider, localizationProvider, leaguesProvider, favoritesProvider, userProvider, sharingProvider, adsProvider, analyticsProvider);
            // The clubs chain has to precede tag transfers here and the club feed in initialize2,
            // which both take clubsProvider.
            this.coreClubsComponentProvider = DependenciesModule_ProvideCoreClubsComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.clubsProvider = DelegateModule_ProvideClubsFactory.create(delegateModule, coreClubsComponentProvider);
            this.tagTransfersComponentProvider = TagsModule_ProvideTagTransfersComponentFactory.create(tagsModule, settingsProvider, localizationProvider, networkProvider, transfersProvider, standingsProvider, analyticsProvider, clubsProvider, sharingProvider, routerProvider);
            this.clubAppTeamComponentProvider = DependenciesModule_ProvideClubAppTeamComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, localizationProvider, userProvider, sharingProvider, favoritesProvider, adsProvider);
            // Reads seasons, players, teams and matches, all assigned earlier in this method.
            this.clubMatchesComponentProvider = DependenciesModule_ProvideClubMatchesComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, localizationProvider, networkProvider, analyticsProvider, predictionsProvider, teamsProvider, matchesProvider, seasonsProvider, favoritesProvider, userProvider, sharingProvider, playersProvider, adsProvider);
        }

        /**
         * Continues the wiring. Providers it reads from outside itself, such as settings, network,
         * router, user, matches, clubs and favorites, are assigned in initialize1. Inside this
         * method, each new chain is again created before anything that takes it.
         */
        private void initialize2(AppModule appModule, ComponentsModule componentsModule, DelegateModule delegateModule, DependenciesModule dependenciesModule, TagsModule tagsModule, TournamentsModule tournamentsModule, NavigationModule navigationModule, SocialAuthModule socialAuthModule, LoggerModule loggerModule, AdminModule adminModule, Context contextParam) {
            this.coreClubPostsComponentProvider = DependenciesModule_ProvideCoreClubPostsComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.clubPostsProvider = DelegateModule_ProvideClubPostsFactory.create(delegateModule, coreClubPostsComponentProvider);
            this.coreClubInfoComponentProvider = DependenciesModule_ProvideCoreClubInfoComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, apiProvider);
            this.clubInfoProvider = DelegateModule_ProvideClubInfoFactory.create(delegateModule, coreClubInfoComponentProvider);
            // Takes club posts and club info from the two pairs just above, and clubs from
            // initialize1.
            this.clubFeedComponentProvider = DependenciesModule_ProvideClubFeedComponentFactory.create(dependenciesModule, settingsProvider, clubPostsProvider, networkProvider, routerProvider, matchesProvider, clubsProvider, clubInfoProvider, favoritesProvider, userProvider, analyticsProvider, sharingProvider, localizationProvider, complaintsProvider, bannersProvider, blockingProvider, authProvider, adsProvider);
            this.coreChatComponentProvider = DependenciesModule_ProvideCoreChatComponentFactory.create(dependenciesModule, settingsProvider, apiProvider);
            // Not cached. The chat and chat feed components each ask this provider, and every such
            // request calls the delegate method on a newly built core chat component.
            this.chatProvider = DelegateModule_ProvideChatFactory.create(delegateModule, coreChatComponentProvider);
            this.chatComponentProvider = DependenciesModule_ProvideChatComponentFactory.create(dependenciesModule, localizationProvider, settingsProvider, routerProvider, chatProvider, userProvider, sharingProvider, blockingProvider, complaintsProvider);
            this.chatFeedComponentProvider = DependenciesModule_ProvideChatFeedComponentFactory.create(dependenciesModule, localizationProvider, settingsProvider, routerProvider, chatProvider, userProvider, sharingProvider, favoritesProvider, adsProvider);
            this.blogComponentProvider = DependenciesModule_ProvideBlogComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, networkProvider, votingProvider, complaintsProvider, analyticsProvider, localizationProvider, blockingProvider, userProvider);
            this.subscriptionsComponentProvider = DependenciesModule_ProvideSubscriptionsComponentFactory.create(dependenciesModule, adsProvider, settingsProvider, routerProvider, localizationProvider, userProvider);
            this.postEditorComponentProvider = DependenciesModule_ProvidePostEditorComponentFactory.create(dependenciesModule, settingsProvider, networkProvider, routerProvider, localizationProvider, userProvider, apiProvider);
            this.matchMainComponentProvider = DependenciesModule_ProvideMatchMainComponentFactory.create(dependenciesModule, favoritesProvider, settingsProvider, routerProvider, userProvider, matchesProvider);
            // Reads the cached database, the same object that match center and the core matches
            // component receive.
            this.matchHeaderComponentProvider = DependenciesModule_ProvideMatchHeaderComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, teamsProvider, matchesProvider, databaseProvider, predictionsProvider);
            this.matchHomeComponentProvider = DependenciesModule_ProvideMatchHomeComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, teamsProvider, networkProvider, predictionsProvider, sharingProvider, blockingProvider, complaintsProvider, userProvider, authProvider);
            this.matchStatisticsComponentProvider = DependenciesModule_ProvideMatchStatisticsComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, sharingProvider);
            this.matchTableComponentProvider = DependenciesModule_ProvideMatchTableComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, networkProvider, matchesProvider, standingsProvider, sharingProvider);
            this.matchBroadcastComponentProvider = DependenciesModule_ProvideMatchBroadcastComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, networkProvider, sharingProvider);
            this.matchSquadComponentProvider = DependenciesModule_ProvideMatchSquadComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, apiProvider, networkProvider, sharingProvider, playersProvider);
            this.onboardingComponentProvider = DependenciesModule_ProvideOnboardingComponentFactory.create(dependenciesModule, settingsProvider, routerProvider, userProvider, localizationProvider, userPreferencesProvider, adsProvider, authProvider);
            this.tagCustomTabComponentProvider = TagsModule_ProvideTagCustomTabComponentFactory.create(tagsModule, settingsProvider, apiProvider, networkProvider, routerProvider);
            // Needs context, settings, user and network. It must be assigned before the
            // initializer, which takes it.
            this.notificationsProvider = AppModule_ProvideNotificationsFactory.create(appModule, contextProvider, settingsProvider, userProvider, networkProvider);
            // Assigned last because it reads remote config, notifications and commonMainProvider.
            // Being cached, the initializer and its inputs are built once, on the first request.
            this.appInitializerProvider = DoubleCheck.provider(AppModule_ProvideAppInitializerFactory.create(appModule, networkProvider, settingsProvider, apiProvider, analyticsProvider, loggerProvider, remoteConfigProvider, notificationsProvider, commonMainProvider));
        }

        // Providers keyed by the class the screens look them up by: their dependencies where a screen
        // reads them (onboarding, match centre, profile, the app shell), else the component class they build.
        private Map providersMap() {
            // Sized for its 40 entries. Each value is a provider rather than a built object, so
            // filling the map constructs nothing, and a lookup followed by get() does the work.
            // Keys need to stay distinct classes, because a repeated key would replace the earlier
            // entry. A new map is built on every call, but it holds the same provider fields each
            // time.
            return MapBuilder.newMapBuilder(40)
                    .put(com.valvorix.features.content.feature_content_core.di.ContentCoreComponent.class, contentCoreComponentProvider)
                    .put(com.valvorix.features.content.feature_content_news.di.ContentNewsComponent.class, contentNewsComponentProvider)
                    .put(com.valvorix.features.content.feature_content_post.di.ContentPostComponent.class, contentPostComponentProvider)
                    .put(com.valvorix.features.feature_comments.di.CommentsComponent.class, commentsComponentProvider)
                    .put(com.valvorix.features.feed.feature_feed_main.di.FeedMainComponent.class, feedMainComponentProvider)
                    .put(com.valvorix.features.feed.feature_feed_news.di.FeedNewsComponent.class, feedNewsComponentProvider)
                    .put(com.valvorix.features.feed.feature_feed_post.di.FeedPostComponent.class, feedPostComponentProvider)
                    .put(com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies.class, tagsMainComponentProvider)
                    .put(com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent.class, tagsMainFeedComponentProvider)
                    .put(com.valvorix.features.tags.feature_tag_table.di.TagTableComponent.class, tagTableComponentProvider)
                    .put(com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies.class, tagStatisticsComponentProvider)
                    .put(com.valvorix.features.tags.feature_tag_career.di.TagCareerComponent.class, tagCareerComponentProvider)
                    .put(com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent.class, tagSquadComponentProvider)
                    .put(com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent.class, tagMatchesComponentProvider)
                    .put(com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies.class, matchCenterComponentProvider)
                    .put(com.valvorix.feature.feature_profile.di.ProfileComponentDependencies.class, profileComponentProvider)
                    .put(com.valvorix.core.core_auth.di.AuthComponent.class, authComponentProvider)
                    .put(com.example.feature_search.di.SearchComponent.class, searchComponentProvider)
                    .put(com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent.class, tagsHeaderComponentProvider)
                    .put(com.valvorix.features.feature_tournaments.di.TournamentsComponent.class, tournamentsComponentProvider)
                    .put(com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent.class, tagTransfersComponentProvider)
                    .put(com.valvorix.features.clubs.club_app_team.di.ClubAppTeamComponent.class, clubAppTeamComponentProvider)
                    .put(com.valvorix.features.clubs.club_matches.di.ClubMatchesComponent.class, clubMatchesComponentProvider)
                    .put(com.valvorix.features.clubs.club_feed.di.ClubFeedComponent.class, clubFeedComponentProvider)
                    .put(com.valvorix.feature_chat.di.ChatComponent.class, chatComponentProvider)
                    .put(com.valvorix.feature_chat_feed.di.ChatFeedComponent.class, chatFeedComponentProvider)
                    .put(com.valvorix.features.feature_blog.di.BlogComponent.class, blogComponentProvider)
                    .put(com.valvorix.features.feature_subscriptions.di.SubscriptionsComponent.class, subscriptionsComponentProvider)
                    .put(com.valvorix.feature_post_editor.di.PostEditorComponent.class, postEditorComponentProvider)
                    .put(com.valvorix.features.match.feature_match_main.di.MatchMainDependencies.class, matchMainComponentProvider)
                    .put(com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies.class, matchHeaderComponentProvider)
                    .put(com.valvorix.features.match.feature_match_home.di.MatchHomeComponentDependencies.class, matchHomeComponentProvider)
                    .put(com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies.class, matchStatisticsComponentProvider)
                    .put(com.valvorix.features.match.feature_match_table.di.MatchTableDependencies.class, matchTableComponentProvider)
                    .put(com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies.class, matchBroadcastComponentProvider)
                    .put(com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies.class, matchSquadComponentProvider)
                    .put(com.valvorix.core.core_database.di.DatabaseComponent.class, databaseComponentProvider)
                    .put(com.valvorix.features.onboarding.di.OnboardingDependencies.class, onboardingComponentProvider)
                    .put(com.valvorix.feature_tag_custom_tab.di.TagCustomTabComponent.class, tagCustomTabComponentProvider)
                    .put(com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies.class, commonMainComponentProvider)
                    .build();
        }

        /**
         * The public injection entry point. It delegates to injectApplication and discards the
         * returned App.
         */
        @Override
        public void inject(App app) {
            injectApplication(app);
        }

        /**
         * Sets two App members: first the provider map, then the initializer. Calling it again
         * gives the app a newly built map over the same providers and an initializer that still
         * resolves to the one cached instance.
         */
        private App injectApplication(App app) {
            // Hands the app providers, not instances, so no feature component exists until the app
            // looks one up by class and calls get() on it.
            App_MembersInjector.injectComponentProviders(app, providersMap());
            // The Lazy postpones building the initializer, and with it network, settings, API,
            // analytics, logger, remote config, notifications and common main, until the app first
            // calls get(). Because appInitializerProvider is cached, every Lazy handed out by this
            // component returns the same object.
            App_MembersInjector.injectAppInitializer(app, DoubleCheck.lazy(appInitializerProvider));
            return app;
        }

    }
}
