/*
 * Dagger factory producing IntUserDataMigration through AppModule.provideIntUserDataMigration,
 * which takes a Context, CommonUtilsApi, UserApi and SettingsCoreApi. create and the constructor
 * store the four providers untouched. Only get resolves them, once each per call, and passes them
 * with the module to the static provideMigration. No instance is kept between calls.
 */
package org.talnotix.inter.di;

import android.content.Context;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_settings.di.SettingsCoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideNotificationsFactory implements Factory<IntUserDataMigration> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<CommonUtilsApi> commonUtilsProvider;

    private final Provider<UserApi> userProvider;

    private final Provider<SettingsCoreApi> settingsProvider;

    public AppModule_ProvideNotificationsFactory(AppModule module, Provider<Context> contextProvider, Provider<CommonUtilsApi> commonUtilsProvider, Provider<UserApi> userProvider, Provider<SettingsCoreApi> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.commonUtilsProvider = commonUtilsProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AppModule_ProvideNotificationsFactory create(AppModule module, Provider<Context> contextProvider, Provider<CommonUtilsApi> commonUtilsProvider, Provider<UserApi> userProvider, Provider<SettingsCoreApi> settingsProvider) {
        return new AppModule_ProvideNotificationsFactory(module, contextProvider, commonUtilsProvider, userProvider, settingsProvider);
    }

    public static IntUserDataMigration provideMigration(AppModule instance, Context context, CommonUtilsApi commonUtils, UserApi user, SettingsCoreApi settings) {
        // Arguments go on to the module in the same order. A null result becomes a
        // NullPointerException, so a missing migration fails at injection rather than later.
        return (IntUserDataMigration) Preconditions.checkNotNullFromProvides(instance.provideIntUserDataMigration(context, commonUtils, user, settings));
    }

    @Override
    public IntUserDataMigration get() {
        // Context is resolved first, then common utils, user and settings. An exception from any
        // provider's get stops the call before the module method runs.
        return provideMigration(module, contextProvider.get(), commonUtilsProvider.get(), userProvider.get(), settingsProvider.get());
    }
}
