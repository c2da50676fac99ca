/*
 * Robolectric tests that run a FootballStubServer on the GraphQL schema and a JSON data file, wire
 * the app's dependency graph to it through HostApp, and drive the view models behind a tag page's
 * tabs. Each helper builds a tab's view model the way its fragment does: the component from the
 * app's dependencies map injects the fragment, the injected factory creates the view model over
 * the fragment's arguments, and a side-effect collector starts its container. Tests poll state
 * with waitUntil and read navigation from HostApp.opened, which the recording navigator fills.
 * After each test, stop closes the server and drains the main looper.
 */
package com.valvorix.features.tags

import android.app.Application
import com.valvorix.features.tags.feature_tag_table.di.TagTableComponent
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModel
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsComponentHolder
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.ContainerHost
import com.valvorix.common.common_models.domain.event.OpenEvent
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesComponent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModel
import com.valvorix.features.tags.feature_tag_squad.di.TagSquadComponent
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModelProvider
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature_tags_main_feed.presentation.screen.ReportEvent
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedViewModel
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedComponent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_models.domain.tags.TagCategory
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.transfers.Transfer
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.util.TransferSeasonUtils
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponent
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.TransfersViewModel
import footballstub.FootballStubServer
import java.nio.file.Path
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.TestGraph
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.tagTabComponents
import org.talnotix.inter.waitUntil

/** A tag page's main, transfers, calendar, squad, tournament statistics and table tabs, from the server's stand-in through the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagTabsTest.HostApp::class)
class TagTabsTest {

    /**
     * Robolectric builds this application for every test, so the server, graph and `opened` are
     * new for each test and each whole-list assertion on `opened` sees only that test's
     * navigation. The components are looked up by class in `dependencies`, which the
     * DaggerComponentProvider interface exposes.
     */
    class HostApp : Application(), DaggerComponentProvider {
        /**
         * The server starts while the application is constructed, so it already exists when the
         * lazy graph first reads its url. The paths are resolved against the test run's working
         * directory.
         */
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        /**
         * The recording navigator appends one string per navigation call, such as "openTagId
         * TagIdModel(id=tag-p3, type=ID)". The tests compare against these strings exactly.
         */
        val opened = mutableListOf<String>()
        /**
         * The graph is lazy and is built on first use, against the url of this application's own
         * server.
         */
        val graph by lazy { TestGraph(this, server.url()) }
        /**
         * Each value is a javax.inject.Provider keyed by a component or dependencies class. The
         * helpers below cast the value and call get() on it.
         */
        override val dependencies: Map<*, *> by lazy { graph.tagTabComponents(this, recordingNavigator(opened)) }
    }

    private val app = ApplicationProvider.getApplicationContext<HostApp>()

    @After
    fun stop() {
        // The server is closed first. Any work still queued on the main looper then runs against a
        // closed server instead of being dropped.
        app.server.close()
        // Robolectric drops what is left queued; Compose's dispatcher must not lose a dispatch.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The tab's view model as its fragment's factory builds it. */
    private fun viewModel(tagId: String, isTournament: Boolean): TransfersViewModel {
        // The two fragments take the tag id in different argument positions: first for a team and
        // second for a tournament. The other argument is left empty.
        val fragment = if (isTournament) TagTournamentTransfersFragment.newInstance("", tagId) else TagTeamTransfersFragment.newInstance(tagId, "")
        ((app.dependencies[TagTransfersComponent::class.java] as Provider<*>).get() as TagTransfersComponent).inject(fragment)
        // The fragment's arguments go in under DEFAULT_ARGS_KEY, the AndroidX key for a view
        // model's default arguments. This lets the view model read the same tag id the fragment
        // was given.
        return fragment.viewModelFactory.get().create(TransfersViewModel::class.java, MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) })
            // As the screen does: a container starts once something listens to it.
            .also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect {} } }
    }

    @Test
    fun `a team's transfers tab lists a window's transfers, another window's on a change, its transfer news, and opens a player`() {
        // The team transfers view model for tag-t1. Its first load covers the default window and
        // the news.
        val vm = viewModel("tag-t1", isTournament = false)
        val state = vm.container.stateFlow
        assertTrue(waitUntil { state.value.loadState == LoadUIStateType.NONE && state.value.news.isNotEmpty() })
        // The data dates Reiner's move 150 days back (the app's clock, which the stand-in reads too).
        val moved = LocalDate.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC).minusDays(150).toString()
        // The periods hold yyyy-MM-dd strings, and strings of that form sort in date order. A
        // string range therefore tests whether a date falls in a window. indexOfFirst gives -1
        // when no window contains the date.
        val window = state.value.periods.indexOfFirst { moved in it.from..it.to }

        vm.onPeriodSelect(window)
        assertTrue(waitUntil { state.value.selectedPeriod == window && state.value.loadState == LoadUIStateType.NONE })
        // Membership uses Transfer's equals, so every field (name, tag id, both clubs, fee,
        // currency, date) must match what the server returned.
        val reiner = Transfer("Tomas Reiner", "tag-p3", "Monte Verde", "Talnotix", 2_100_000, "EUR", moved)
        assertTrue(reiner in state.value.transfers)
        // window + 1 is the next entry in periods. The second test shows that entries run back in
        // time, so this window is older and must not contain the move.
        vm.onPeriodSelect(window + 1)
        assertTrue(waitUntil { state.value.selectedPeriod == window + 1 && state.value.loadState == LoadUIStateType.NONE })
        assertTrue(reiner !in state.value.transfers)

        // These are the team's news ids in the order the state holds them.
        assertEquals(listOf("n5", "n4", "n3"), state.value.news.map { it.id })
        vm.onPlayerClick(reiner)
        // A player tap navigates by the player's tag id, and nothing else is recorded.
        assertEquals(listOf("openTagId TagIdModel(id=tag-p3, type=ID)"), app.opened)
    }

    @Test
    fun `the windows run back from today's without a gap, and a window lists its latest first in the transfer months, its dearest first outside them`() {
        // The tournament view of the same transfers screen, used here for the window layout.
        val vm = viewModel("tag-lg", isTournament = true)
        val state = vm.container.stateFlow
        assertTrue(waitUntil { state.value.loadState == LoadUIStateType.NONE })
        val today = LocalDate.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC)
        // The first window must contain today, which shows the list starts at today's window.
        assertTrue(today.toString() in state.value.periods.first().let { it.from..it.to })
        // Adjacent windows must touch with no gap or overlap. For a later window whose from is day
        // D, the earlier window's to must be D minus one day.
        state.value.periods.zipWithNext().forEach { (later, earlier) -> assertEquals(LocalDate.parse(later.from).minusDays(1), LocalDate.parse(earlier.to)) }

        // The coach came for free a day after Reiner was bought: both in one window but on two days a year.
        val days = listOf(150L, 149L).map { today.minusDays(it).toString() }
        // This is the window holding the day 150 days back. It may or may not also hold day 149.
        val window = state.value.periods.indexOfFirst { days[0] in it.from..it.to }
        vm.onPeriodSelect(window)
        assertTrue(waitUntil { state.value.selectedPeriod == window && state.value.loadState == LoadUIStateType.NONE })
        val moves = state.value.transfers.filter { it.date in days }.map { it.playerName }
        // When day 149 falls in the same window, both moves are expected, in latest-first order.
        // Otherwise only the day-150 move is expected.
        val byDate = if (days[1] in state.value.periods[window].let { it.from..it.to }) listOf("Paolo Gerbi", "Tomas Reiner") else listOf("Tomas Reiner")
        // The expected order depends on the app's default sort for today. With DESC_DATE it is
        // latest first. Otherwise the fee-paying move goes first: sortedBy on `it != "Tomas
        // Reiner"` puts false before true, so the free move follows.
        assertEquals(if (TransferSeasonUtils().getDefaultSortType() == TransfersSortType.DESC_DATE) byDate else byDate.sortedBy { it != "Tomas Reiner" }, moves)
    }

    @Test
    fun `a tournament's transfer news come a page at a time, "show more" adding the next until none is left`() {
        // The same tournament tag is used here as in the window test, but only for its news
        // paging.
        val vm = viewModel("tag-lg", isTournament = true)
        val state = vm.container.stateFlow
        // The first page holds three items and reports that more exist.
        assertTrue(waitUntil { state.value.news.size == 3 && state.value.canShowMore })
        vm.onShowMoreClick()
        assertTrue(waitUntil { !state.value.canShowMore })
        assertEquals(listOf("n6", "n5", "n4", "n3"), state.value.news.map { it.id })
    }

    /**
     * Every main-feed view model built in a test sends its side effects here. JUnit creates a new
     * test instance per test, so the list starts empty each time.
     */
    private val reports = mutableListOf<ReportEvent>()

    private fun mainFeed(tagId: String, category: TagCategory): MainFeedViewModel {
        // The arguments are the tag id and the category, with the three remaining strings left
        // empty.
        val fragment = MainFeedFragment.newInstance(tagId, category, "", "", "")
        ((app.dependencies[TagsMainFeedComponent::class.java] as Provider<*>).get() as TagsMainFeedComponent).inject(fragment)
        // This follows the same build path as the transfers helper, but through the main feed's
        // own component and factory.
        return fragment.viewModelFactory.get().create(MainFeedViewModel::class.java, MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) })
            .also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect { reports += it } } }
    }

    @Test
    fun `a team's main tab lists its news and posts, and a post's report is taken, or to be tried again when it fails`() {
        // The team's feed. Its first content item is the post that the report is sent for.
        val vm = mainFeed("tag-t1", TagCategory.FOOTBALL_TEAM)
        assertTrue(waitUntil { vm.container.stateFlow.value.contents.isNotEmpty() })
        assertEquals("po2", vm.container.stateFlow.value.contents.first().id)
        // Each submit produces exactly one side effect. Waiting for the first before sending the
        // second fixes the order of `reports`.
        vm.onReportSubmit("po2", "Spam")
        assertTrue(waitUntil { reports.isNotEmpty() })
        vm.onReportSubmit("po9", "Spam")
        assertTrue(waitUntil { reports.size == 2 })
        assertEquals(listOf(ReportEvent.ShowReportSuccessful(ComplaintStatus.ACCEPTED), ReportEvent.ReportRetry), reports)
    }

    @Test
    fun `a player's main tab leads with his key statistic and information with its career link, and a coach's, without a key statistic, has neither`() {
        // The player's state flow. The view model stays reachable through it for the rest of the
        // test.
        val player = mainFeed("tag-p1", TagCategory.FOOTBALL_PERSON).container.stateFlow
        // information is loaded last among the fields read here, so once it is set, keyStatistic
        // and links can be checked too.
        assertTrue(waitUntil { player.value.information != null })
        // His latest match is the cup's final: the key statistic is that season's.
        assertTrue(player.value.keyStatistic!!.run { season.startsWith("Coppa delle Valli") && matches > 0 })
        assertEquals("Marco Ventresca", player.value.information!!.title)
        // This walks every block's items and keeps the TagItem entries. first() throws if no
        // CAREER item exists.
        val career = player.value.information!!.tagBlocks.flatMap { it.items }.filterIsInstance<TagItem>().first { it.type == TagInformationItemType.CAREER }
        assertEquals("Carriera", career.text)
        // A player's links are the statistics tab followed by the career tab, in that order.
        assertEquals(listOf(TagsTab.STATISTICS, TagsTab.CAREER), player.value.links)
        // Its season opens the statistics tab; the block, scrolled away and back within the tap's pause, takes taps again.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A second fragment for the same player is added to a real activity. It gets its own view
        // model through its own factory, so the click below does not touch `player`.
        activity.supportFragmentManager.commitNow { add(android.R.id.content, MainFeedFragment.newInstance("tag-p1", TagCategory.FOOTBALL_PERSON, "", "", "")) }
        val season = player.value.keyStatistic!!.season
        // Each poll forces a layout pass before searching, so the list's rows are measured and
        // bound even when no frame has run. The wait allows up to 20 seconds.
        assertTrue(waitUntil(20_000) { layOut(activity.window.decorView); views(activity.window.decorView, season).isNotEmpty() })
        val title = views(activity.window.decorView, season).single().apply { performClick() }
        // This walks up the parents to the nearest RecyclerView holding the title.
        val list = generateSequence(title) { it.parent as? View }.first { it is androidx.recyclerview.widget.RecyclerView }
        (list.parent as ViewGroup).run { val at = indexOfChild(list); removeView(list); addView(list, at) }
        // This runs one second of main-looper time so that delayed tasks, such as the pause after
        // a tap, get to finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // After the detach, reattach and pause, the title must accept taps again.
        assertTrue(title.isEnabled)

        // tag-c1 is read as a person too. Its expected result is no key statistic and no
        // information.
        mainFeed("tag-c1", TagCategory.FOOTBALL_PERSON).let { coach ->
            assertTrue(waitUntil { coach.container.stateFlow.value.loadState == LoadUIStateType.NONE })
            // The extra second lets any work still queued after the load finish, so the null
            // checks see the final state and not an early one.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(null, coach.container.stateFlow.value.keyStatistic)
            assertEquals(null, coach.container.stateFlow.value.information)
        }
    }

    /** The views of [root] that show [text]. */
    private fun views(root: View, text: String): List<View> = when {
        // A match needs the TextView's whole text to equal the string. A partial match does not
        // count.
        root is TextView && root.text.toString() == text -> listOf(root)
        // Children are searched depth-first in drawing order. Their matches are concatenated, so
        // an empty group gives an empty list.
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** A frame's layout pass over the window, which the main looper here does not always get to run. */
    private fun layOut(root: View) {
        // requestLayout is set on every view, because a parent's layout can skip children that are
        // not marked as needing it.
        fun request(view: View) {
            view.requestLayout()
            if (view is ViewGroup) (0 until view.childCount).forEach { request(view.getChildAt(it)) }
        }
        request(root)
        // The root is measured at exactly its current size. A window with zero width or height
        // measures and lays out at zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
    }

    @Test
    fun `a tournament's main tab shows its next match, its season's leader and ranking through the statistics blocks, which open the player and the statistics tab`() {
        val events = mutableListOf<Any?>()
        // The collector is started before the screen opens, so it catches every "open_statistic"
        // event the tab sends. It runs on the unconfined dispatcher as soon as launch is called.
        CoroutineScope(Dispatchers.Unconfined).launch { app.graph.commonUtils.eventMediator().observe("open_statistic").collect { events += it } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFeedFragment.newInstance("tag-lg", TagCategory.FOOTBALL_TOURNAMENT, "", "", "")
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        val root = activity.window.decorView
        // "Tutta la classifica" only appears once the statistics blocks are bound. Waiting for it
        // means the state read below is the loaded one.
        assertTrue(waitUntil(20_000) { layOut(root); views(root, "Tutta la classifica").isNotEmpty() })
        // This asks the fragment's own ViewModelStore for MainFeedViewModel. If the fragment
        // already stored an instance there, that instance is returned and not a new one.
        val state = ViewModelProvider(fragment, fragment.viewModelFactory.get())[MainFeedViewModel::class.java].container.stateFlow.value
        assertTrue(state.nextMatch!!.id in setOf("m37", "m38", "m39"))
        val scorers = state.topScorers
        // There are one to five scorers, ordered by goals with none higher than the one before.
        assertTrue(scorers.size in 1..5 && scorers.zipWithNext().all { (a, b) -> a.second >= b.second })
        // The leader heads the top three; the ranking lists them all in order.
        scorers.forEachIndexed { i, (player, _) -> assertEquals(1, views(root, "${i + 1}. ${player.name}").size) }
        val leader = scorers.first().first
        (views(root, leader.name).single().parent as View).performClick()
        views(root, "Tutta la classifica").single().performClick()
        // The two clicks lead to one navigation, to the leader's tag. The ranking link sends an
        // event instead of navigating.
        assertEquals(listOf("openTagId TagIdModel(id=${leader.tagId}, type=ID)"), app.opened)
        // Exactly one "open_statistic" event is sent, by the ranking link.
        assertEquals(1, events.size)
    }

    /** [fragment]'s view model as its component's factory builds it over the fragment's arguments, started as its screen starts it. */
    private fun <VM> started(component: Any, fragment: Fragment, type: Class<VM>): VM where VM : ViewModel, VM : ContainerHost<*, *> {
        // getMethod needs the parameter type to be exactly the fragment's class. An inject
        // overload declared only for a supertype would not be found.
        component.javaClass.getMethod("inject", fragment.javaClass).invoke(component, fragment)
        // getViewModelFactory is the Kotlin getter for the fragment's viewModelFactory property,
        // typed here as dagger.Lazy. get() then gives the actual factory.
        val factory = fragment.javaClass.getMethod("getViewModelFactory").invoke(fragment) as dagger.Lazy<*>
        return (factory.get() as ViewModelProvider.Factory).create(type, MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) })
            .also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect {} } }
    }

    /**
     * This returns the provided component for a class. If the map has no entry, the cast of null
     * fails with an exception.
     */
    private fun component(type: Class<*>) = (app.dependencies[type] as Provider<*>).get()

    @Test
    fun `a team's calendar lists its fixtures, its results a page at a time to the last, a tournament's or none, keeps a favourite and opens a match`() {
        // The team calendar for tag-t1, whose team id is t1.
        val vm = started(component(TagMatchesComponent::class.java), TagTeamMatchesFragment.newInstance("tag-t1", "", "t1"), TagTeamMatchesViewModel::class.java)
        val state = vm.container.stateFlow
        // This waits until no page is loading and the ids equal the given ones in order. shows()
        // with no ids waits for an empty list.
        fun shows(vararg ids: String) = waitUntil { !state.value.isLoadingMore && state.value.matches.map { it.id } == ids.toList() }
        // Without ads (this user sees none) the matches load all the same.
        assertTrue(shows("m22", "m25", "m28", "m37"))
        assertEquals(listOf("lg", "cup"), state.value.filters.tournaments.map { it.id })
        assertEquals(null, state.value.link)

        // A null tournament id means all tournaments. The first page of results holds five.
        vm.onFilterSelect(finished = true, tournamentId = null)
        assertTrue(shows("m36", "m33", "m32", "m19", "m16"))
        vm.loadMore()
        assertTrue(waitUntil { state.value.matches.size == 10 && !state.value.isLoadingMore })
        vm.loadMore()
        assertTrue(waitUntil { state.value.matches.size == 11 && !state.value.isLoadingMore })
        assertEquals("m31" to null, state.value.matches.last().id to state.value.link)

        // Upcoming matches in the cup are empty.
        vm.onFilterSelect(finished = false, tournamentId = "cup")
        assertTrue(shows())
        vm.onFilterSelect(finished = true, tournamentId = "cup")
        assertTrue(shows("m36", "m33", "m32"))
        // Favouriting the first match shows up on that same match in the state.
        vm.onFavoriteClick(state.value.matches.first())
        assertTrue(waitUntil { state.value.matches.first().isFavorite })
        vm.onMatchClick("m36")
        assertEquals(listOf("openMatchTab m36 MAIN"), app.opened)
    }

    @Test
    fun `a tournament's calendar shows the round in play among its rounds, another round when chosen, and an unknown tournament ends in the error state`() {
        // The same component instance serves both view models in this test.
        val calendars = component(TagMatchesComponent::class.java)
        val vm = started(calendars, TagTournamentMatchesFragment.newInstance("tag-lg", "", "lg"), TagTournamentMatchesViewModel::class.java)
        val state = vm.container.stateFlow
        assertTrue(waitUntil { state.value.loadState == LoadUIStateType.NONE })
        // The rounds are titled "Giornata 1" to "Giornata 11".
        assertEquals((1..11).map { "Giornata $it" }, state.value.rounds.map { it.title })
        // Round 8 is selected at start together with its three matches, the same round the league
        // table starts at.
        assertEquals("8" to listOf("m22", "m23", "m24"), state.value.selectedRound to state.value.matches.map { it.id })
        vm.onRoundSelect("11")
        assertTrue(waitUntil { state.value.loadState == LoadUIStateType.NONE && state.value.matches.map { it.id } == listOf("m37", "m38", "m39") })
        assertEquals("11", state.value.selectedRound)

        // Tournament "x" has no data, so the load ends in ERROR and not NONE.
        val unknown = started(calendars, TagTournamentMatchesFragment.newInstance("tag-x", "", "x"), TagTournamentMatchesViewModel::class.java)
        assertTrue(waitUntil { unknown.container.stateFlow.value.loadState == LoadUIStateType.ERROR })
    }

    @Test
    fun `a team's squad lists a year's roster, another year's when chosen, its statistics on the event, and opens a player`() {
        // The squad screen for tag-t1 shown as a team.
        val vm = started(component(TagSquadComponent::class.java), SquadFragment.newInstance("tag-t1", "", TagCategory.FOOTBALL_TEAM, ""), SquadViewModel::class.java)
        val state = vm.container.stateFlow
        assertTrue(waitUntil { state.value.players.isNotEmpty() })
        val thisYear = LocalDate.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC).year
        // Serafini came in 2020, Ventresca in 2024, Reiner this year or the last; the coach is no player.
        assertEquals((thisYear downTo 2020).toList(), state.value.rosterYears.map { it.year })
        assertEquals(listOf("Marco Ventresca", "Luca Serafini", "Tomas Reiner"), state.value.players.map { it.name })
        // Because the years drop by one per position, position thisYear - 2023 holds 2023. Its
        // roster is just one player.
        vm.onYearSelect(thisYear - 2023)
        assertTrue(waitUntil { state.value.players.map { it.name } == listOf("Luca Serafini") })

        // The event goes through the graph's shared event mediator, not the view model. The view
        // model reacts by switching to its statistics button and loading scorers.
        app.graph.commonUtils.eventMediator().send(OpenEvent("open_squad_statistics"))
        assertTrue(waitUntil { state.value.buttonType == SquadButtonType.STATISTICS && state.value.scorers.isNotEmpty() })
        // Clicking the first scorer navigates by that player's tag id.
        vm.onPlayerClick(state.value.scorers.first().first)
        assertEquals(listOf("openTagId TagIdModel(id=${state.value.scorers.first().first.tagId}, type=ID)"), app.opened)
    }

    @Test
    fun `a tournament's statistics rank the latest season's scorers and teams, another season's when chosen, open a team, and an unknown season ends in the error state`() {
        // The tournament statistics fragment for tag-lg, with both other arguments empty.
        val fragment = TagTournamentStatisticsFragment.newInstance("tag-lg", "", "")
        // As a statistics tab's onAttach does after the last one's onDestroy.
        TagStatisticsComponentHolder.clear()
        TagStatisticsComponentHolder.initialize(component(TagStatisticsDependencies::class.java) as TagStatisticsDependencies)
        // The view model is built through the holder's component.
        val vm = started(TagStatisticsComponentHolder.requireComponent(), fragment, TournamentStatisticsViewModel::class.java)
        // The holder is cleared again once the view model exists. The view model keeps what
        // injection already gave it.
        TagStatisticsComponentHolder.clear()
        val state = vm.container.stateFlow
        // Players and teams load separately. This waits until both rankings are present and
        // neither is loading.
        assertTrue(waitUntil { state.value.run { !isPlayersRankingLoading && !isTeamsRankingLoading && playersRanking != null && teamsRanking != null } })
        // Seasons are listed latest first.
        assertEquals(listOf("lg-2025", "lg-2024"), state.value.seasons.map { it.id })
        val goals = state.value.playersRanking!!.players.map { it.second }
        assertTrue(goals.isNotEmpty() && goals == goals.sortedDescending())
        val teamGoals = state.value.teamsRanking!!.teams.map { it.second }
        // Six teams are ranked, with goals in non-increasing order.
        assertTrue(teamGoals.size == 6 && teamGoals == teamGoals.sortedDescending())

        // Choosing the older season reloads the rankings.
        vm.onSeasonSelect(state.value.seasons[1])
        // The 2024/25 season has one match played: Talnotix and Borgo Azzurro drew 2-2.
        assertTrue(waitUntil { state.value.selectedSeason?.id == "lg-2024" && !state.value.isTeamsRankingLoading && state.value.teamsRanking!!.teams.size == 2 })
        vm.onTeamClick(state.value.teamsRanking!!.teams.first().first)
        assertEquals(listOf("openTagId TagIdModel(id=tag-t1, type=ID)"), app.opened)

        // A season copied with id and seasonId set to "x" has no data, so the error field is set.
        vm.onSeasonSelect(state.value.seasons[0].copy(id = "x", seasonId = "x"))
        assertTrue(waitUntil { state.value.error != null })
    }

    /**
     * The table view model for a tag and its category, built through the generic helper.
     */
    private fun table(tagId: String, category: TagCategory) =
        started(component(TagTableComponent::class.java), TableFragment.newInstance(tagId, "", category), TableViewModel::class.java)

    @Test
    fun `a league's table stands at its round in play, the rounds step with their matches, a star keeps a favourite, and a team opens its tag`() {
        val vm = table("tag-lg", TagCategory.FOOTBALL_TOURNAMENT)
        val state = vm.container.stateFlow
        // Teasers and top players load separately from the rows, so the wait covers both.
        assertTrue(waitUntil { state.value.teasers.isNotEmpty() && state.value.topPlayers != null })
        // A league table has seven rows.
        assertEquals(7, state.value.rows.size)
        // The table starts at round 8 with the same three matches the tournament calendar shows
        // for that round.
        assertEquals(8 to listOf("m22", "m23", "m24"), state.value.roundNumber to state.value.teasers.map { it.id })
        // A league has no cup pairs.
        assertEquals(emptyList<Any>(), state.value.pairs)
        // Stepping to the next round loads round 9's teasers.
        vm.onNextRound()
        assertTrue(waitUntil { state.value.roundNumber == 9 && state.value.teasers.isNotEmpty() })
        vm.onTeaserFavoriteClick(state.value.teasers.first())
        assertTrue(waitUntil { state.value.teasers.first().isFavorite })

        vm.onTeamClick("tag-t1")
        // The last two space-separated fields of the recorded navigation are dropped before
        // comparing. This checks only the call, tag, category and name.
        assertEquals("openTagObjectDetails TagIdModel(id=tag-t1, type=ID) FOOTBALL_TEAM Talnotix", app.opened.single().substringBeforeLast(" ").substringBeforeLast(" "))
        // A team's table is its first tournament's.
        val team = table("tag-t1", TagCategory.FOOTBALL_TEAM).container.stateFlow
        assertTrue(waitUntil { team.value.rows.size == 7 })
    }

    @Test
    fun `a cup's table shows its pairs, one opening alone on a tap and more on their arrows, settling after the toggle`() {
        val vm = table("tag-cup", TagCategory.FOOTBALL_TOURNAMENT)
        val state = vm.container.stateFlow
        // The cup's table loads its pairs and no rows.
        assertTrue(waitUntil { state.value.loadState == LoadUIStateType.NONE })
        assertEquals(emptyList<Any>(), state.value.rows)
        val pairs = state.value.pairs
        assertTrue(pairs.size >= 2)
        // The two toggles are sent back to back. The wait confirms that both are expanded and that
        // no toggle is left in flight.
        vm.onDuelToggle(pairs[0].id, true)
        vm.onDuelToggle(pairs[1].id, true)
        assertTrue(waitUntil { state.value.expandedDuelIds == setOf(pairs[0].id, pairs[1].id) && state.value.togglingDuelId == null })
        // Passing pair 0 marked as not expanded leaves only pair 0 expanded, and pair 1 closes.
        vm.onPairExpandedChanged(state.value.pairs[0].copy(isExpanded = false))
        assertTrue(waitUntil { state.value.expandedDuelIds == setOf(pairs[0].id) })
        // Passing pair 0 as the state now holds it, expanded, leaves no pair expanded.
        vm.onPairExpandedChanged(state.value.pairs[0])
        assertTrue(waitUntil { state.value.expandedDuelIds.isEmpty() })
    }
}
