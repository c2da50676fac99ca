package org.talnotix.inter

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Idles the main looper (background coroutines run meanwhile) until [cond] holds or time runs out. */
fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return true
        Thread.sleep(10)
    }
    return cond()
}

/**
 * An app navigator that records where it was asked to go: the shell's destinations by a short
 * name ("start", "main", "post 42" ...), any other by its method name.
 */
fun recordingNavigator(opened: MutableList<String>): com.valvorix.core.core_navigation_api.AppNavigator =
    java.lang.reflect.Proxy.newProxyInstance(
        com.valvorix.core.core_navigation_api.AppNavigator::class.java.classLoader,
        arrayOf(com.valvorix.core.core_navigation_api.AppNavigator::class.java),
    ) { _, method, args ->
        val name = when (method.name) {
            "openStartScreen" -> "start"
            "openFallbackScreen" -> "fallback"
            "openMainScreen" -> "main"
            "openPost" -> "post"
            "openNews" -> "news"
            "openMatch" -> "match"
            "openCommentThread" -> "thread"
            "openChat" -> "chat"
            else -> method.name
        }
        opened += (listOf(name) + (args?.map { "$it" } ?: emptyList())).joinToString(" ")
        null
    } as com.valvorix.core.core_navigation_api.AppNavigator

/** The app's settings, network and user parts as its modules build them, pointed at [serverUrl]. */
class TestGraph(app: android.app.Application, serverUrl: String) {
    val modules = com.valvorix.common.common_main.di.application_modules.DependenciesModule()
    val commonUtils = com.valvorix.common.common_main.di.application_modules.ComponentsModule()
        .provideCommonUtilsComponent(modules.provideCoreSettingsComponent(app, "org.talnotix.inter", "Talnotix Inter", 0))
    val settings = modules.provideCoreNetworkComponent(app, org.talnotix.inter.language.LanguageSettingsProvider(), commonUtils)
        .also { kotlinx.coroutines.runBlocking { it.networkSettings().setCustomEnvUrl(serverUrl) } }
    val network = modules.provideCoreApiComponent(
        settings,
        object : com.valvorix.core.core_network.source.AppPushSubscriptionsSettings {
            override fun getAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
            override fun getExcludedAppTypes() = emptyList<com.valvorix.common.common_models.domain.app.AppType>()
            override fun isSubscriptionEnabled() = false
        },
        app,
        commonUtils,
    )
    val user = modules.provideCoreUserComponent(network, commonUtils, settings)
}
