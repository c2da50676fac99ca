/*
 * Dagger factory that builds an AppInitializer through AppModule.provideAppInitializer from eight
 * dependencies. Each dependency is held as a Provider, and create and the constructor only store
 * them, so nothing is resolved until get runs. get resolves all eight and hands them with the
 * module to the static provideApp, which forwards them to the module method in the same order.
 * Nothing here caches the result, so each get repeats the whole call.
 */
package org.talnotix.inter.di;

import com.valvorix.common.common_main.di.common_main_module.CommonMainModuleApi;
import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_main.presentation.app.AppInitializer;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguagesProvider;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_network.di.NetworkModule;
import com.valvorix.core.core_settings.di.SettingsCoreApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAppInitializerFactory implements Factory<AppInitializer> {

    private final AppModule module;

    private final Provider<SettingsCoreApi> settingsProvider;

    private final Provider<CommonUtilsApi> commonUtilsProvider;

    private final Provider<NetworkModule> networkProvider;

    private final Provider<AdsCoreApi> adsProvider;

    private final Provider<LanguagesProvider> languageProvider;

    private final Provider<SubscriptionsCoreApi> subscriptionsProvider;

    /**
     * IntUserDataMigration is the same type that AppModule_ProvideNotificationsFactory yields from
     * AppModule.
     */
    private final Provider<IntUserDataMigration> migrationProvider;

    private final Provider<CommonMainModuleApi> commonMainModuleProvider;

    /**
     * Parameters map one to one onto fields by position. Their order must match create, which
     * passes them through unchanged.
     */
    public AppModule_ProvideAppInitializerFactory(AppModule module, Provider<SettingsCoreApi> settingsProvider, Provider<CommonUtilsApi> commonUtilsProvider, Provider<NetworkModule> networkProvider, Provider<AdsCoreApi> adsProvider, Provider<LanguagesProvider> languageProvider, Provider<SubscriptionsCoreApi> subscriptionsProvider, Provider<IntUserDataMigration> migrationProvider, Provider<CommonMainModuleApi> commonMainModuleProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.networkProvider = networkProvider;
        this.adsProvider = adsProvider;
        this.languageProvider = languageProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.migrationProvider = migrationProvider;
        this.commonMainModuleProvider = commonMainModuleProvider;
    }

    public static AppInitializer provideApp(AppModule instance, SettingsCoreApi settings, CommonUtilsApi commonUtils, NetworkModule network, AdsCoreApi ads, LanguagesProvider languages, SubscriptionsCoreApi subscriptions, IntUserDataMigration migration, CommonMainModuleApi commonMainModule) {
        // Arguments reach provideAppInitializer in provideApp's parameter order. A null result
        // throws NullPointerException rather than being injected.
        return (AppInitializer) Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(settings, commonUtils, network, ads, languages, subscriptions, migration, commonMainModule));
    }

    public static AppModule_ProvideAppInitializerFactory create(AppModule module, Provider<SettingsCoreApi> settingsProvider, Provider<CommonUtilsApi> commonUtilsProvider, Provider<NetworkModule> networkProvider, Provider<AdsCoreApi> adsProvider, Provider<LanguagesProvider> languageProvider, Provider<SubscriptionsCoreApi> subscriptionsProvider, Provider<IntUserDataMigration> migrationProvider, Provider<CommonMainModuleApi> commonMainModuleProvider) {
        return new AppModule_ProvideAppInitializerFactory(module, settingsProvider, commonUtilsProvider, networkProvider, adsProvider, languageProvider, subscriptionsProvider, migrationProvider, commonMainModuleProvider);
    }

    @Override
    public AppInitializer get() {
        // Each provider's get runs on every call, in field order: settings, common utils, network,
        // ads, languages, subscriptions, migration, then common main module. If any of them
        // throws, the module method is never reached.
        return provideApp(module, settingsProvider.get(), commonUtilsProvider.get(), networkProvider.get(), adsProvider.get(), languageProvider.get(), subscriptionsProvider.get(), migrationProvider.get(), commonMainModuleProvider.get());
    }
}
