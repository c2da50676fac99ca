/*
 * Declares the singleton Dagger component that assembles AppModule and AdminModule, and keeps one
 * process-wide instance of it. A builder takes the application Context as a bound instance. The
 * companion stores the built component and rejects a second registration.
 */
package org.talnotix.inter.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import org.talnotix.inter.App

@Singleton
@Component(modules = [AppModule::class, AdminModule::class,])
abstract class AppComponent {

    abstract fun inject(app: App)

    @Component.Builder
    interface AppComponentFactory {
        // Binds the given Context into the graph, so every @Provides method taking a Context
        // receives it.
        @BindsInstance fun withContext(context: Context): AppComponentFactory
        fun build(): AppComponent
    }

    companion object AppComponentCompanion {

        /**
         * Volatile makes a write from one thread visible to reads on other threads.
         */
        @Volatile
        private var instance: AppComponent? = null

        fun initialize(component: AppComponent) {
            // A second registration throws IllegalArgumentException instead of replacing the
            // stored component.
            if (instance != null) throw IllegalArgumentException("AppComponent is already initialized.")
            instance = component
        }
    }

}
