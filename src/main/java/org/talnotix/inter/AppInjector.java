package org.talnotix.inter;

import java.util.Map;

/**
 * Plain field writes onto App. Null arguments are stored without any check.
 */
public abstract class AppInjector {
    public static void injectAndroidInjector(App app, dagger.a injector) {
        app.androidInjector = injector;
    }

    public static void injectInjectorMap(App app, Map dependencies) {
        app.injectorMap = dependencies;
    }
}
