/*
 * Static helpers assign an App's injected fields directly: a lazy AppInitializer handle and a
 * dependencies map, each call overwriting the earlier value.
 */
package org.talnotix.inter;

import com.valvorix.common.common_main.presentation.app.AppInitializer;
import java.util.Map;

public abstract class App_MembersInjector {
    public static void injectAppInitializer(App app, dagger.Lazy<AppInitializer> appInitializer) {
        app.appInitializer = appInitializer;
    }

    public static void injectComponentProviders(App app, Map dependencies) {
        app.dependencies = dependencies;
    }
}
