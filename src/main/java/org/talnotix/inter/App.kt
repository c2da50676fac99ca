/*
 * Sets up the application's dependency graph and startup sequence. onCreate builds the Dagger
 * component from the application context, registers it once through AppComponent.initialize, and
 * injects this object so appInitializer is filled. It then runs the initializer's migration and
 * locale steps, calls the platform onCreate, and finishes with the initializer's main init.
 */
package org.talnotix.inter

import android.app.Application
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import javax.inject.Inject
import org.talnotix.inter.di.AppComponent
import org.talnotix.inter.di.DaggerAppComponent

class App : Application(), DaggerComponentProvider {

    override lateinit var dependencies: Map<*, *>

    @Inject
    lateinit var appInitializer: dagger.Lazy<AppInitializer>

    /**
     * Must run once per process, because AppComponent.initialize throws if called a second time.
     * inject has to come after building the component so that appInitializer is set before
     * onCreate calls get().
     */
    private fun initDagger() {
        val daggerAppComponenBuilder = DaggerAppComponent.getInstance()
        val component = daggerAppComponenBuilder
            .withContext(applicationContext)
            .build()
        AppComponent.initialize(component)
        component.inject(this)
    }

    override fun onCreate() {
        initDagger()
        // A Dagger Lazy creates its value on the first get() and returns the same instance
        // afterwards, so all three calls share one AppInitializer.
        appInitializer.get().initMigrations()
        appInitializer.get().initLocale(this)
        // initMigrations and initLocale run before super.onCreate; init runs after it.
        super.onCreate()
        appInitializer.get().init(this, "org.talnotix.inter")
    }
}
