/*
 * Shared helpers for the Robolectric tests. They provide a polling wait that drives the main
 * looper, a scripted answer to a runtime permission request, and a navigator built as a dynamic
 * proxy that records each call as a string. TestGraph builds a partial dependency graph from the
 * app's own modules. It wires settings, network and user components in dependency order and saves
 * the server URL before the API component is built on them. tagTabComponents extends that graph
 * with the tag page's tab components and returns them keyed by class, for a host application to
 * serve.
 */
package org.talnotix.inter

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Idles the main looper (background coroutines run meanwhile) until [cond] holds or time runs out. */
fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
    // The deadline is wall-clock time, so other threads get real time while the looper gets
    // simulated time.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // Advances the paused main looper's clock by 20 ms, running every task due by then; the
        // condition is checked after each step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return true
        // The real sleep lets coroutines on other threads progress between looper steps.
        Thread.sleep(10)
    }
    // One last check after the deadline, so a condition that became true during the final sleep
    // still passes.
    return cond()
}

/** The system's answer to [activity]'s last permission request, as the user gave it; like the system's, it ends the request. */
fun answerPermissionRequest(activity: android.app.Activity, allow: Boolean) {
    // The last request the activity made through requestPermissions; this helper has to follow
    // such a request.
    val request = shadowOf(activity).lastRequestedPermission
    // Permissions are granted to the application only on allow, so later permission checks agree
    // with the results delivered below.
    if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    // One result per requested permission, all the same: granted on allow, denied otherwise; for
    // example two permissions on deny give two PERMISSION_DENIED entries.
    val results = IntArray(request.requestedPermissions.size) { if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED }
    // Clears the Activity's private flag that marks a request in flight, so the activity can make
    // another permission request after this one.
    org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
    // Delivers the result with the request's own code and permission names.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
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
        // Each call becomes one line: the short name, then each argument's toString, separated by
        // spaces. For example, openPost with 42 records "post 42", and a call with no arguments
        // records just its name.
        opened += (listOf(name) + (args?.map { "$it" } ?: emptyList())).joinToString(" ")
        // Every call returns null, so this fits methods returning Unit or an object; a method with
        // a primitive result would fail on unboxing.
        null
    } as com.valvorix.core.core_navigation_api.AppNavigator

/** The app's settings, network and user parts as its modules build them, pointed at [serverUrl]. */
class TestGraph(app: android.app.Application, serverUrl: String) {
    /**
     * The app's own module; its provide methods are called below in dependency order, each taking
     * the components built before it.
     */
    val modules = com.valvorix.common.common_main.di.application_modules.DependenciesModule()
    /**
     * The settings component is built first, for the given app id and name, and the utilities
     * component is built on it.
     */
    val commonUtils = com.valvorix.common.common_main.di.application_modules.ComponentsModule()
        .provideCommonUtilsComponent(modules.provideCoreSettingsComponent(app, "org.talnotix.inter", "Talnotix Inter", 0))
    /**
     * The server URL is saved here, before the API component below is built from these settings.
     */
    val settings = modules.provideCoreNetworkComponent(app, org.talnotix.inter.language.LanguageSettingsProvider(), commonUtils)
        .also { kotlinx.coroutines.runBlocking { it.networkSettings().setCustomEnvUrl(serverUrl) } }
    /**
     * The push-subscription source lists no app types and reports subscriptions as off.
     */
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
    /**
     * Built on the API component and settings above.
     */
    val user = modules.provideCoreUserComponent(network, commonUtils, settings)
}

/** The tag page's main, transfers, calendar, squad, statistics and table tabs' components as the app's TagsModule builds them, under the keys the tabs look up. */
fun TestGraph.tagTabComponents(app: android.app.Application, navigator: com.valvorix.core.core_navigation_api.AppNavigator): Map<Class<*>, javax.inject.Provider<*>> {
    // An ads API whose manager reports ads as not allowed and whose init does nothing; it goes to
    // every component below that takes ads.
    val noAds = object : com.valvorix.core.core_ads.di.AdsCoreApi {
        override fun adsManager() = object : com.valvorix.core.core_ads.domain.AdsManager {
            override val isAdsAllowed = false
            override fun init() = Unit
        }
    }
    val analytics = modules.provideCoreLocalizationComponent(commonUtils, app, settings)
    val blAds = modules.provideCoreSharingComponent(commonUtils, noAds, settings, app)
    // Empty object implementations of APIs the tag components take; this compiles only because
    // these interfaces declare no abstract members.
    val standings = object : com.valvorix.common.common_bl.standings.di.StandingsApi {}
    val tags = com.valvorix.common.common_main.di.application_modules.TagsModule()
    // The transfers tab gets its own core transfers component, and the main feed below builds
    // another, so the two do not share one.
    val transfers = tags.provideTagTransfersComponent(
        commonUtils, analytics, settings, modules.provideCoreTransfersComponent(commonUtils, settings, network), standings, noAds,
        object : com.valvorix.common.common_bl.clubs.di.ClubsApi {}, blAds, navigator,
    )
    val players = modules.provideCorePlayersComponent(commonUtils, settings, network)
    // One matches component, with its database component, is shared by the calendar, table and
    // main feed tabs.
    val matches = modules.provideCoreMatchesComponent(commonUtils, settings, network, modules.provideDatabaseComponent(app))
    val calendars = tags.provideTagMatchesComponent(commonUtils, navigator, analytics, settings, noAds, blAds, modules.provideCoreTeamsComponent(commonUtils, settings, network), matches)
    val squad = tags.provideTagSquadComponent(commonUtils, analytics, network, settings, blAds, navigator, players)
    val statistics = tags.provideTagStatisticsComponent(
        commonUtils, analytics, settings, network, noAds, navigator, players, standings, object : com.valvorix.common.common_bl.statistics.di.StatisticsApi {}, blAds,
    )
    val table = tags.provideTagTableComponent(
        commonUtils, analytics, network, settings, navigator, blAds, object : com.valvorix.common.common_bl.seasons.di.SeasonsApi {}, players, matches, standings,
    )
    val mainFeed = tags.provideTagsMainFeedComponent(
        object : com.valvorix.features.feature_vote_core.di.VoteCoreApi {}, commonUtils, network, settings, com.valvorix.common.common_main.di.application_modules.ComponentsModule().provideDispatchers(),
        analytics, noAds, object : com.example.feature_complaints_core.di.ComplaintsApi {}, navigator, modules.provideCoreTransfersComponent(commonUtils, settings, network), standings,
        matches, blAds,
        players, object : com.valvorix.common.common_bl.admin.di.AdminApi {}, user,
        object : com.valvorix.common.common_bl.statistics.di.StatisticsApi {},
    )
    // Keys are the classes each tab looks its component up by; the statistics tab is keyed by its
    // dependencies interface. Each Provider returns the same instance built above.
    return mapOf(
        com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent::class.java to javax.inject.Provider { transfers },
        com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent::class.java to javax.inject.Provider { mainFeed },
        com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent::class.java to javax.inject.Provider { calendars },
        com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent::class.java to javax.inject.Provider { squad },
        com.valvorix.features.tags.feature_tag_table.di.TagTableComponent::class.java to javax.inject.Provider { table },
        com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies::class.java to javax.inject.Provider { statistics },
    )
}
