/*
 * Before each test, starts the FootballStubServer on the project's GraphQL schema and football
 * data. It then wires the settings, network and players components with the app's own
 * DependenciesModule and ComponentsModule, pointed at the server's URL. Player tests go through
 * PlayersRepository and unwrap its OperationResult, while the table test runs
 * GetMatchTableTabDataQuery on the Apollo client directly. The server is closed after each test,
 * and the last test closes it early to check the failure path.
 */
package com.valvorix.core.core_network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_main.di.application_modules.ComponentsModule
import com.valvorix.common.common_main.di.application_modules.DependenciesModule
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.core.core_network.di.NetworkModule
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.type.StatSourceList
import footballstub.FootballStubServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.talnotix.inter.language.LanguageSettingsProvider

/** The players' loads and the match table query, through the app's graph, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: FootballStubServer

    @Before
    fun startServer() {
        // The URL is read back from server.url() in each test, not built from a fixed port. The
        // paths are relative to the module's working directory.
        server = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
    }

    @After
    fun stopServer() = server.close()

    /** Builds the network and players parts the way the app's modules do, pointed at [url]. */
    private fun graph(url: String, language: String = "it"): Pair<NetworkModule, PlayersRepository> {
        val dependencies = DependenciesModule()
        val commonUtils = ComponentsModule().provideCommonUtilsComponent(
            dependencies.provideCoreSettingsComponent(app, "org.talnotix.inter", "Talnotix Inter", 0)
        )
        val settings = dependencies.provideCoreNetworkComponent(app, LanguageSettingsProvider(), commonUtils)
        // The custom URL and language are stored before provideCoreApiComponent runs, so the API
        // component is built over settings that already point at the server and carry the
        // requested language.
        runBlocking {
            settings.networkSettings().setCustomEnvUrl(url)
            settings.mainSettingsRepository().setLanguage(language)
        }
        // pushSettings is initialized with the test instance, so it is ready here even though it
        // is declared at the end of the class.
        val network = dependencies.provideCoreApiComponent(settings, pushSettings, app, commonUtils)
        // Also returns the network component, which the table test uses to query Apollo directly.
        return network to dependencies.provideCorePlayersComponent(commonUtils, settings, network).playersRepository()
    }

    /**
     * Unwraps a Success. An Error result fails the test with a ClassCastException.
     */
    private fun <T> OperationResult<T>.data(): T = (this as OperationResult.Success).data

    @Test
    fun `a player's seasons come grouped by year, newest selected`() = runBlocking {
        val seasons = graph(server.url()).second.loadPlayerSeasonsForStat("p1").data()
        assertEquals(listOf("2025/26", "2024/25"), seasons.seasons.map { it.seasonId })
        // Sorted before comparing, because only which tournaments the newest season holds is
        // checked, not their order.
        assertEquals(listOf("Lega Talnotix", "Coppa delle Valli"), seasons.seasons[0].tournaments.map { it.name }.sortedDescending())
        assertEquals("2025/26", seasons.selectedSeasonId)
    }

    @Test
    fun `a player's card lists the clubs of the career, newest first`() = runBlocking {
        val player = graph(server.url()).second.loadPlayerFullInfo("p1").data()
        assertEquals("Marco Ventresca", player.name)
        assertEquals(listOf("Talnotix", "Borgo Azzurro", "Porto Lago"), player.transfers.map { it.name })
        // The newest transfer comes first and carries its fee.
        assertEquals(4_500_000, player.transfers[0].fee)
        // The career clubs list the same clubs as the transfers, in the same order.
        assertEquals(player.transfers.map { it.name }, player.teams.map { it.name })
    }

    @Test
    fun `a season's match statistics list every match played, newest first, in the app's language`() = runBlocking {
        // Language "en" makes the server answer with English tournament names.
        val season = graph(server.url(), language = "en").second.loadPlayerSeasonMatchesStats("p1", "lg-2025").data()
        assertEquals("Talnotix League", season.tournamentName)
        assertEquals(8, season.matches.size)
        // The matches arrive sorted by date, newest first.
        assertEquals(season.matches.map { it.date }.sortedDescending(), season.matches.map { it.date })
    }

    @Test
    fun `last and single match statistics are counted from line-ups and events`() = runBlocking {
        val repository = graph(server.url()).second
        val last = repository.loadPlayerLastMatchStatsInfo("p1").data()!!
        assertEquals("m36", last.matchId)
        // Goals, yellow cards, minutes and home score for the latest match, m36, as counted from
        // line-ups and events.
        assertEquals(listOf(1, 1, 90, 1), listOf(last.goals, last.yellowCards, last.minutesPlayed, last.homeScore))
        assertTrue(last.isHome && last.started)
        assertEquals(last, repository.loadPlayerMatchStatsInfo("p1", "m36").data())
        // Player p4 has no statistics for m36. This gives a Success with null data, not an Error.
        assertNull(repository.loadPlayerMatchStatsInfo("p4", "m36").data())
    }

    @Test
    fun `the match table tab gets the computed table, promotion places and the cup bracket`() = runBlocking {
        val client = graph(server.url()).first.apolloClient()
        // The stat source is passed explicitly for the league match, while the cup query below
        // leaves it out.
        val league = client.query(GetMatchTableTabDataQuery("m22", "lg", Optional.present(StatSourceList.VALVORIX)))
            .execute().dataOrThrow().stat.football.stat_match!!
        val total = league.round.roundFragment.teamStanding!!.teamStandingFragment.total.map { it.standingLineWithTotalFragment.tableLineFragment }
        assertEquals(listOf(1, 2, 3, 4, 5, 6), total.map { it.rank })
        // Each row's points equal three per win plus one per draw.
        assertEquals(total.map { it.points }, total.map { it.win * 3 + it.draw })
        assertEquals(listOf("Champions", "Relegation"), listOf(total.first().current_outcome, total.last().current_outcome))
        val promotion = league.teamsPromotion!!.matchTeamsTournamentPromotionFragment
        // The promotion block's away place equals Talnotix's rank in the computed table.
        assertEquals(total.first { it.team.name == "Talnotix" }.rank, promotion.away!!.place)

        val cup = client.query(GetMatchTableTabDataQuery("m36", "cup")).execute().dataOrThrow().stat.football.stat_match!!
        val layers = cup.season.bracketsV2.single().bracketFragment.layers
        // The first bracket layer holds series nodes, and each gives its winner's id.
        val semiWinners = layers[0].nodes.map { it.value!!.onStatMatchSeriesLite!!.winner!!.id }
        assertEquals(listOf("t1", "t3"), semiWinners)
        // The second layer holds a single match won by the home side, and the third a single team
        // node.
        assertEquals("HOME", layers[1].nodes.single().value!!.onStatMatchLite!!.bracketMatchFragment.winnerType?.rawValue)
        assertEquals("Talnotix", layers[2].nodes.single().value!!.onStatTeamLite!!.pairTeamFragment.name)
    }

    @Test
    fun `an unreachable server ends in the error result and the log, not a crash`() = runBlocking {
        val url = server.url()
        // Once the server is closed, the URL has nothing listening behind it.
        server.close()
        val result = graph(url).second.loadPlayerFullInfo("p1")
        assertTrue(result is OperationResult.Error)
        // The repository returns an Error instead of throwing, and the failure is logged at ERROR
        // level with its throwable attached.
        assertTrue(ShadowLog.getLogs().any { it.type == android.util.Log.ERROR && it.throwable != null })
    }

    /**
     * The core API component requires these push settings: the INTER app type only, nothing
     * excluded and subscription turned off.
     */
    private val pushSettings = object : AppPushSubscriptionsSettings {
        override fun getAppTypes() = listOf(AppType.INTER)
        override fun getExcludedAppTypes() = emptyList<AppType>()
        override fun isSubscriptionEnabled() = false
    }
}
