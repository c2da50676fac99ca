/*
 * Robolectric tests for the tag page's own view model and its page list, against a
 * FootballStubServer. HostApp adds TagsMainDependencies, built by TagsModule, to the tab
 * components. The viewModel helper injects a TagsMainFragment, creates the view model over the
 * fragment's arguments and records its side effects in sideEffects. The tests cover the server's
 * tabs and custom tabs, the error for a missing tag, share links, tab switches driven by events
 * and redirect tabs, the pager moving and going back in a real activity, and which pages
 * TagsMainPagesProvider gives each category.
 */
package com.valvorix.features.tags

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_main.di.application_modules.TagsModule
import com.valvorix.common.common_models.domain.event.OpenEvent
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tags_main.di.TagsMainComponent
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.presentation.model.RedirectDirection
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagCustomPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagRedirectTabUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainScreenState
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainSideEffect
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainViewModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import footballstub.FootballStubServer
import java.nio.file.Path
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.TestGraph
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.tagTabComponents
import org.talnotix.inter.waitUntil

/** The tag page's rules: its tabs from the server, errors, sharing, jumps between tabs, and which page each tab gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TagsMainTest.HostApp::class)
class TagsMainTest {

    /**
     * Robolectric creates this application anew for each test, so its server, graph and lists are
     * new each time.
     */
    class HostApp : Application(), DaggerComponentProvider {
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))
        val graph by lazy { TestGraph(this, server.url()) }
        /**
         * The page's dependencies are built lazily from the graph's utilities, network, settings,
         * user and core teams component. Their navigator records into a list that no test reads.
         */
        val tags: TagsMainDependencies by lazy {
            TagsModule().provideTagsMainComponent(
                graph.commonUtils, graph.network, graph.settings, graph.modules.provideCoreTeamsComponent(graph.commonUtils, graph.settings, graph.network), graph.user, recordingNavigator(mutableListOf()),
            )
        }
        val opened = mutableListOf<String>()
        /**
         * The tab components are merged after the page's entry. On a duplicate key, the map from
         * tagTabComponents would win. The tab screens' navigator records into `opened`.
         */
        override val dependencies: Map<*, *> by lazy { mapOf(TagsMainDependencies::class.java to Provider { tags }) + graph.tagTabComponents(this, recordingNavigator(opened)) }
    }

    private val app = ApplicationProvider.getApplicationContext<HostApp>()
    private val sideEffects = mutableListOf<TagsMainSideEffect>()

    @After
    fun stop() = app.server.close()

    /** The view model as the tag page's factory builds it for [tagId]. */
    private fun viewModel(tagId: String): TagsMainViewModel {
        // The fragment is addressed by tag id, type ID.
        val fragment = TagsMainFragment.newInstance(TagIdModel(tagId, TagIdModel.Type.ID))
        // The component is built directly over app.tags.
        TagsMainComponent(app.tags).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        // Here the factory is used directly, without the Lazy wrapper the tab fragments use.
        return fragment.viewModelFactory.create(TagsMainViewModel::class.java, extras).also { vm ->
            CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect { sideEffects += it } }
        }
    }

    @Test
    fun `a tag's page gets the server's tabs in order and its custom tabs, and a missing tag ends in the error state`() {
        val vm = viewModel("tag-t1")
        // isLoading turns false once the page's data is in, after which the fields can be read.
        assertTrue(waitUntil { !vm.container.stateFlow.value.isLoading })
        val state = vm.container.stateFlow.value
        // The tabs keep the server's order.
        assertEquals(listOf(TagsTab.MAIN, TagsTab.NEWS, TagsTab.CALENDAR, TagsTab.SQUAD, TagsTab.STATISTICS, TagsTab.TABLE, TagsTab.TRANSFERS), state.tabs)
        // Name, category, team id and hru are read from the loaded tag.
        assertEquals(listOf("Talnotix", "FOOTBALL_TEAM", "t1", "talnotix"), listOf(state.tagName, state.category.name, state.teamId, state.tagHru))
        assertEquals(listOf("Biglietti", "Stadio"), state.customTabs.map { it.title })

        // A tag unknown to the server ends with isError set.
        val missing = viewModel("tag-none")
        assertTrue(waitUntil { missing.container.stateFlow.value.isError })
    }

    @Test
    fun `sharing gives the current tab's link, and content events and redirect tabs switch the tab`() {
        val vm = viewModel("tag-t1")
        assertTrue(waitUntil { !vm.container.stateFlow.value.isLoading })
        // Sharing uses the given tab.
        vm.onShareClick(TagsTab.SQUAD)
        assertTrue(waitUntil { sideEffects.isNotEmpty() })
        assertEquals(TagsMainSideEffect.ShareLink("https://www.talnotix.example/tag/talnotix/squad"), sideEffects.removeAt(0))

        // The event goes through the shared event mediator and becomes OpenTable. The redirect
        // after it becomes OpenSquad, so the list keeps that order.
        app.graph.commonUtils.eventMediator().send(OpenEvent("open_table"))
        // The effect follows the redirect's direction, Squad, and not its title.
        vm.onRedirectClick(TagRedirectTabUIModel("Statistiche", RedirectDirection.Squad))
        assertTrue(waitUntil { sideEffects.size == 2 })
        assertEquals(listOf(TagsMainSideEffect.OpenTable, TagsMainSideEffect.OpenSquad), sideEffects)
    }

    @Test
    fun `a content event opens its tab on the page, and back returns to the tab it came from`() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup creates it, so the page's views inflate
        // under that theme.
        controller.get().setTheme(org.talnotix.inter.R.style.Theme_App)
        val activity = controller.setup().get()
        val fragment = TagsMainFragment.newInstance(TagIdModel("tag-t1", TagIdModel.Type.ID))
        activity.supportFragmentManager.commitNow { add(android.R.id.content, fragment) }
        val pager = fragment.requireView().requireViewById<ViewPager2>(com.valvorix.features.tag.feature_tags_main.R.id.vpContainer)
        // Pages: MAIN, NEWS, CALENDAR, SQUAD, TABLE, TRANSFERS and the custom "Stadio"; team statistics is a link.
        assertTrue(waitUntil(10_000) { pager.adapter?.itemCount == 7 })
        app.graph.commonUtils.eventMediator().send(OpenEvent("open_squad"))
        // open_squad moves the pager to the squad page at index 3.
        assertTrue(waitUntil { pager.currentItem == 3 })
        // onBackPressed returns true when the page handles back itself, which here moves the pager
        // back to the tab it came from.
        assertTrue(fragment.onBackPressed())
        assertTrue(waitUntil { pager.currentItem == 0 })
    }

    @Test
    fun `each category gets its own pages, custom tabs follow, as links when they have an address`() {
        // The provider only needs a ResourceManager. Pages are derived from a hand-built state
        // with no server.
        val provider = TagsMainPagesProvider(ResourceManager(app))
        val tabs = listOf(TagsTab.NEWS, TagsTab.CALENDAR, TagsTab.STATISTICS, TagsTab.TRANSFERS)
        val custom = listOf(TagCustomTab("c1", "Biglietti", "biglietti", "https://x.example"), TagCustomTab("c2", "Stadio", "stadio", ""))
        // For a person, only news and statistics out of the four tabs become pages, in that order.
        val person = provider.getPages(TagsMainScreenState(tagId = "tag-p1", tagObjectId = "p1", category = TagCategory.FOOTBALL_PERSON, tabs = tabs, customTabs = custom))
        assertEquals(listOf(TagsTab.NEWS, TagsTab.STATISTICS), person.filterIsInstance<TagPageUIModel>().map { it.tab })
        // The statistics page builds a person statistics fragment that carries tagObjectId under
        // "arg_tag_object_id".
        val statistics = person.filterIsInstance<TagPageUIModel>().last().fragment() as TagPersonStatisticsFragment
        assertEquals("p1", statistics.requireArguments().getString("arg_tag_object_id"))
        // After the two pages come the custom tabs. One with an address becomes a redirect to that
        // address, at index 2.
        assertEquals(RedirectDirection.RedirectDirectionHru("https://x.example"), (person[2] as TagRedirectTabUIModel).direction)
        // The custom tab with an empty address becomes a page of its own, at index 3.
        assertTrue(person[3] is TagCustomPageUIModel)

        val team = provider.getPages(TagsMainScreenState(category = TagCategory.FOOTBALL_TEAM, tabs = tabs))
        // A team gets news, calendar and transfers as pages.
        assertEquals(listOf(TagsTab.NEWS, TagsTab.CALENDAR, TagsTab.TRANSFERS), team.filterIsInstance<TagPageUIModel>().map { it.tab })
        // The team's one redirect points to Squad, since no custom tabs were given here.
        assertEquals(RedirectDirection.Squad, team.filterIsInstance<TagRedirectTabUIModel>().single().direction)
    }
}
