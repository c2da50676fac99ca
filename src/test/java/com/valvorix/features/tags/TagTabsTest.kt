package com.valvorix.features.tags

import android.app.Application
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

/** A tag page's main and transfers tabs, from the server's stand-in through the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagTabsTest.HostApp::class)
class TagTabsTest {

    class HostApp : Application(), DaggerComponentProvider {
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        val opened = mutableListOf<String>()
        override val dependencies: Map<*, *> by lazy { TestGraph(this, server.url()).tagTabComponents(this, recordingNavigator(opened)) }
    }

    private val app = ApplicationProvider.getApplicationContext<HostApp>()

    @After
    fun stop() = app.server.close()

    /** The tab's view model as its fragment's factory builds it. */
    private fun viewModel(tagId: String, isTournament: Boolean): TransfersViewModel {
        val fragment = if (isTournament) TagTournamentTransfersFragment.newInstance("", tagId) else TagTeamTransfersFragment.newInstance(tagId, "")
        ((app.dependencies[TagTransfersComponent::class.java] as Provider<*>).get() as TagTransfersComponent).inject(fragment)
        return fragment.viewModelFactory.get().create(TransfersViewModel::class.java, MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) })
            // As the screen does: a container starts once something listens to it.
            .also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect {} } }
    }

    @Test
    fun `a team's transfers tab lists a window's transfers, another window's on a change, its transfer news, and opens a player`() {
        val vm = viewModel("tag-t1", isTournament = false)
        val state = vm.container.stateFlow
        assertTrue(waitUntil { state.value.loadState == LoadUIStateType.NONE && state.value.news.isNotEmpty() })
        // The data dates Reiner's move 150 days back (the app's clock, which the stand-in reads too).
        val moved = LocalDate.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneOffset.UTC).minusDays(150).toString()
        val window = state.value.periods.indexOfFirst { moved in it.from..it.to }

        vm.onPeriodSelect(window)
        assertTrue(waitUntil { state.value.selectedPeriod == window && state.value.loadState == LoadUIStateType.NONE })
        val reiner = Transfer("Tomas Reiner", "tag-p3", "Monte Verde", "Talnotix", 2_100_000, "EUR", moved)
        assertEquals(listOf(reiner), state.value.transfers)
        vm.onPeriodSelect(window + 1)
        assertTrue(waitUntil { state.value.selectedPeriod == window + 1 && state.value.loadState == LoadUIStateType.NONE })
        assertTrue(reiner !in state.value.transfers)

        assertEquals(listOf("n5", "n4", "n3"), state.value.news.map { it.id })
        vm.onPlayerClick(reiner)
        assertEquals(listOf("openTagId TagIdModel(id=tag-p3, type=ID)"), app.opened)
    }

    @Test
    fun `a tournament's transfer news come a page at a time, "show more" adding the next until none is left`() {
        val vm = viewModel("tag-lg", isTournament = true)
        val state = vm.container.stateFlow
        assertTrue(waitUntil { state.value.news.size == 3 && state.value.canShowMore })
        vm.onShowMoreClick()
        assertTrue(waitUntil { !state.value.canShowMore })
        assertEquals(listOf("n6", "n5", "n4", "n3"), state.value.news.map { it.id })
    }

    private val reports = mutableListOf<ReportEvent>()

    private fun mainFeed(tagId: String, category: TagCategory): MainFeedViewModel {
        val fragment = MainFeedFragment.newInstance(tagId, category, "", "", "")
        ((app.dependencies[TagsMainFeedComponent::class.java] as Provider<*>).get() as TagsMainFeedComponent).inject(fragment)
        return fragment.viewModelFactory.get().create(MainFeedViewModel::class.java, MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) })
            .also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect { reports += it } } }
    }

    @Test
    fun `a team's main tab lists its news and posts, and a post's report is taken, or to be tried again when it fails`() {
        val vm = mainFeed("tag-t1", TagCategory.FOOTBALL_TEAM)
        assertTrue(waitUntil { vm.container.stateFlow.value.contents.isNotEmpty() })
        assertEquals("po2", vm.container.stateFlow.value.contents.first().id)
        vm.onReportSubmit("po2", "Spam")
        assertTrue(waitUntil { reports.isNotEmpty() })
        vm.onReportSubmit("po9", "Spam")
        assertTrue(waitUntil { reports.size == 2 })
        assertEquals(listOf(ReportEvent.ShowReportSuccessful(ComplaintStatus.ACCEPTED), ReportEvent.ReportRetry), reports)
    }

    @Test
    fun `a player's main tab leads with his key statistic and information with its career link, and a coach's, without a key statistic, has neither`() {
        val player = mainFeed("tag-p1", TagCategory.FOOTBALL_PERSON).container.stateFlow
        assertTrue(waitUntil { player.value.information != null })
        // His latest match is the cup's final: the key statistic is that season's.
        assertTrue(player.value.keyStatistic!!.run { season.startsWith("Coppa delle Valli") && matches > 0 })
        assertEquals("Marco Ventresca", player.value.information!!.title)
        val career = player.value.information!!.tagBlocks.flatMap { it.items }.filterIsInstance<TagItem>().first { it.type == TagInformationItemType.CAREER }
        assertEquals("Carriera", career.text)
        assertEquals(listOf(TagsTab.STATISTICS, TagsTab.CAREER), player.value.links)

        mainFeed("tag-c1", TagCategory.FOOTBALL_PERSON).let { coach ->
            assertTrue(waitUntil { coach.container.stateFlow.value.loadState == LoadUIStateType.NONE })
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(null, coach.container.stateFlow.value.keyStatistic)
            assertEquals(null, coach.container.stateFlow.value.information)
        }
    }

    @Test
    fun `a tournament's main tab shows its next match and its season's top three scorers, which open`() {
        val vm = mainFeed("tag-lg", TagCategory.FOOTBALL_TOURNAMENT)
        assertTrue(waitUntil { vm.container.stateFlow.value.topScorers.isNotEmpty() })
        val next = vm.container.stateFlow.value.nextMatch!!.id
        assertTrue(next in setOf("m37", "m38", "m39"))
        val scorers = vm.container.stateFlow.value.topScorers
        assertTrue(scorers.size <= 3 && scorers.zipWithNext().all { (a, b) -> a.second >= b.second })
        vm.onMatchClick(next)
        vm.onScorerClick(scorers.first().first)
        assertEquals(listOf("openMatchTab $next MAIN", "openTagId TagIdModel(id=${scorers.first().first.tagId}, type=ID)"), app.opened)
    }
}
