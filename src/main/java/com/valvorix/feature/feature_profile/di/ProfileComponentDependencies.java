/*
 * Declares the collaborators the profile feature takes from outside itself, as parameterless
 * getters that each return one object. It extends ComponentDependencies, and several of the
 * returned types are the inputs that the factories in this package pull through Providers, such as
 * ResourceManager, ResultHandler, Context, NetworkService and the two settings local sources. What
 * each getter returns, and whether repeated calls give the same object, is up to the implementing
 * class.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.example.feature_comments_api.domain.interactor.action.CommentsActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentsEditInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentsBlockInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.AdminEditor;
import com.valvorix.common.common_bl.admin.domain.AdminPermissions;
import com.valvorix.common.common_bl.admin.domain.AdminRoles;
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor;
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsHolder;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsStore;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsFetcher;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.language.LanguagesProvider;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.common.common_utils.util.UriFileResolver;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegateSet;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthPresenter;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.InnerNavigation;
import com.valvorix.core.core_network.source.NetworkService;
import com.valvorix.core.core_network.source.NetworkDataSource;
import com.valvorix.core.core_network.source.RemoteDataSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.feature.feature_profile.domain.push.CheckIfFirebaseTestAppSupportedInteractor;
import com.valvorix.feature.feature_profile.domain.push.FirebaseTestAppDisposable;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;

public interface ProfileComponentDependencies extends ComponentDependencies {
    /**
     * Admin collaborators come as five separate types (interactor, editor, permissions, repository
     * and roles), so each can be requested on its own.
     */
    AdminInteractor getAdminInteractor();

    AdminEditor getAdminEditor();

    AdminPermissions getAdminPermissions();

    AdminRepository getAdminRepository();

    AdminRoles getAdminRoles();

    AdsDelegateSet getAdsPresenter();

    /**
     * Returns an AnalyticsTracker, the type that AnalyticsInteractorFactory.get() casts its
     * provider's result to.
     */
    AnalyticsTracker getAnalyticsInteractor();

    AppNavigator getAppNavigator();

    /**
     * AppTypeHolder is an input of both RulesInteractorFactory and SettingsInteractorFactory.
     */
    AppTypeHolder getAppTypeHolder();

    AuthInteractor getAuthInteractor();

    AuthorizedStatusInteractor getAuthNotification();

    /**
     * Returns a bare String, as getDslApiKey also does, so the two can be told apart only by
     * method and not by type.
     */
    String getBaseApiUrl();

    /**
     * Firebase test-app support is split into a check of whether it is enabled, a check of whether
     * it is supported (a type from this feature's own domain.push package), and a setter at
     * getSetFirebaseTestAppEnabledInteractor.
     */
    CheckFirebaseTestAppEnabledInteractor getCheckFirebaseTestAppEnabledInteractor();

    CheckIfFirebaseTestAppSupportedInteractor getCheckIfFirebaseTestAppSupportedInteractor();

    /**
     * The log-server and network-monitor switches each come as a Check and a Set interactor pair;
     * the setters appear further down.
     */
    CheckLogServerEnabledInteractor getCheckLogServerEnabledInteractor();

    CheckNetworkMonitorEnabledInteractor getCheckNetworkEnabledInteractor();

    CommentCountNotificator getCommentCountNotificator();

    /**
     * Three comment types come from the comments API package, and CommentsInteractor at
     * getCommentsInteractor is a separate type from the common package.
     */
    CommentsActionInteractor getCommentsActionInteractor();

    CommentsBlockInteractor getCommentsBlockInteractor();

    CommentsEditInteractor getCommentsEditInteractor();

    CommentsInteractor getCommentsInteractor();

    /**
     * Context is consumed by HiddenSettingsWithContextFactory and SettingsInteractorFactory.
     */
    Context getContext();

    ContentSubscriptionManager getContentSubscriptionManager();

    CountriesInteractor getCountriesInteractor();

    DarkModeDetector getDarkModeDetector();

    DispatcherProvider getDispatcherProvider();

    String getDslApiKey();

    GetUnreadDiscussionsCountInteractor getGetDiscussionsCountInteractor();

    GoogleAuthPresenter getGoogleAuthPresenter();

    GetCurrentUserIdInteractor getGetCurrentUserIdInteractor();

    /**
     * Returns a SubscriptionsHolder, the type that SettingsInteractorFactory takes as its last
     * argument.
     */
    SubscriptionsHolder getHasUserActivePremiumHolder();

    HasUserActivePremiumInteractor getHasUserActivePremiumInteractor();

    InnerNavigation getInnerNavigation();

    /**
     * FirebaseTestAppDisposable belongs to this feature's own domain.push package, as
     * CheckIfFirebaseTestAppSupportedInteractor does, yet both arrive from outside through this
     * interface.
     */
    FirebaseTestAppDisposable getInteractorFirebaseTestAppDisposable();

    LanguageSettings getLanguageSettings();

    LanguagesProvider getLanguagesProvider();

    /**
     * MainSettingsLocalSource feeds both ProfileRepositoryFactory and SettingsInteractorFactory.
     */
    MainSettingsLocalSource getMainSettings();

    /**
     * NetworkService is the first input of ProfileRepositoryFactory; NetworkDataSource and
     * RemoteDataSource below are separate types.
     */
    NetworkService getNetworkService();

    /**
     * NetworkSettingsLocalSource is the first argument that HiddenSettingsNetworkFactory passes to
     * its module method.
     */
    NetworkSettingsLocalSource getNetworkSettings();

    NetworkDataSource getNetworkDataSource();

    RemoteDataSource getRemoteDataSource();

    ProfileUpdateNotificator getProfileUpdateNotificator();

    NavigatorHolder getRouter();

    /**
     * ResourceManager is shared by type with DiscussionUIMapperFactory, NotificationsStateFactory
     * and SettingsInteractorFactory.
     */
    ResourceManager getResourceManager();

    /**
     * ResultHandler is an input of HiddenSettingsNetworkFactory, ProfileRepositoryFactory,
     * RulesInteractorFactory and SettingsInteractorFactory.
     */
    ResultHandler getResultHandler();

    ScreensCounter getScreensCounter();

    SetFirebaseTestAppEnabledInteractor getSetFirebaseTestAppEnabledInteractor();

    SetLogServerEnabledInteractor getSetLogServerEnabledInteractor();

    SetNetworkMonitorEnabledInteractor getSetNetworkMonitorEnabledInteractor();

    /**
     * Subscriptions come here as a fetcher, a repository and a store, and also as a
     * SubscriptionsHolder through getHasUserActivePremiumHolder, beside
     * HasUserActivePremiumInteractor.
     */
    SubscriptionsFetcher getSubscriptionsFetcher();

    SubscriptionsRepository getSubscriptionsRepository();

    SubscriptionsStore getSubscriptionsStore();

    /**
     * UserDataLocalSource is the last input of ProfileRepositoryFactory and the third input of
     * SettingsInteractorFactory.
     */
    UserDataLocalSource getUserDataLocalSource();

    UriFileResolver getUriFileResolver();

    ComplaintsInteractor getComplaintsInteractor();

    GetCurrentUserInfoInteractor getGetCurrentUserInfoInteractor();

    AdsManager getAdsInteractor();

    EventMediator getEventMediator();

    VoteInteractor getVoteInteractor();
}
