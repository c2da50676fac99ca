/*
 * Runs the profile, discussion, notification, news and settings fragments in a Robolectric
 * FragmentActivity against one FootballStubServer shared by the whole class. Each open() stores
 * the server's address in the network settings before it builds the activity. Tests find views by
 * their visible text, scrolling a RecyclerView until the text shows, then click them. They compare
 * the calls the host app's recording navigator collected in opened with the expected ones, in
 * order. ProfileComponentHolder is reset before every test, and the server is closed once after
 * the last one; the Application and its wiring come from ProfileSettingsTest.HostApp.
 */
package com.valvorix.feature.feature_profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import footballstub.FootballStubServer
import java.nio.file.Path
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.talnotix.inter.waitUntil

/** A user's posts, a discussion, the notifications and a news item, over the data server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileSettingsTest.HostApp::class, qualifiers = "w400dp-h1600dp")
class ProfileListsTest {

    companion object {
        /**
         * Created once with the companion, so every test in the class talks to the same server;
         * the schema and data paths are relative, so they resolve against the JVM's working
         * directory.
         */
        val server: FootballStubServer = FootballStubServer.start(0, Path.of("src/main/graphql/schema.graphqls"), Path.of("stubs/data/football.json"))

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    /**
     * Reassigned by each open(), so snackbar lookups and opened always use the activity built
     * last.
     */
    private lateinit var activity: FragmentActivity

    /** Each test's app builds its own profile component. */
    @Before
    fun reset() = ProfileComponentHolder.reset()

    /**
     * A getter, read again on each use. All activities in one test share one application, so the
     * list keeps every navigation since the test began, and each test asserts its whole history at
     * once.
     */
    private val opened get() = (activity.application as ProfileSettingsTest.HostApp).opened

    private fun open(fragment: Fragment): View {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // commit() writes synchronously, before the activity and fragment exist, so the address is
        // already stored when the fragment starts loading.
        app.getSharedPreferences("network_settings", Context.MODE_PRIVATE).edit().putString("custom_env_url", server.url()).commit()
        // The theme is set on the activity before setup() creates and resumes it, so its views
        // inflate with the app's attributes.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(org.talnotix.inter.R.style.Theme_App) }.setup().get()
        // commitNow runs the transaction at once, so requireView() on the next line finds the
        // view; replace drops any earlier fragment in the content container.
        activity.supportFragmentManager.commitNow { replace(android.R.id.content, fragment) }
        return fragment.requireView()
    }

    /**
     * Walks depth-first in child order, so the list follows layout order, which the notifications
     * test relies on with take(3); hidden TextViews and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for [text] in the list, scrolling down to it. */
    private fun find(list: View, text: String): TextView? {
        // Each poll scrolls one position further and wraps: with 3 items the positions go 0, 1, 2,
        // 0, and so on. maxOf(1, …) keeps the modulo from dividing by zero while the adapter is
        // empty. The view passed in must be the RecyclerView itself, with an adapter set.
        var position = 0
        // The waitUntil result is ignored: if the text never shows, search returns null and
        // click() reports the failure with the visible texts.
        waitUntil(10_000) {
            (list as RecyclerView).scrollToPosition(position++ % maxOf(1, list.adapter!!.itemCount))
            texts(list).contains(text)
        }
        // Returns the first shown TextView whose whole text equals the wanted one, depth-first; a
        // partial match never counts.
        fun search(view: View): TextView? = if (view is TextView && view.text.toString() == text && view.isShown) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) } }
        return search(list)
    }

    private fun click(list: View, text: String) = requireNotNull(find(list, text)) { "No $text in ${texts(list)}" }.performClick()

    @Test
    fun `a user's profile lists their posts, whose comments open the discussion, one without posts says so, an unknown one fails with retry`() {
        val profile = open(ProfileContainerFragment.newInstance("7"))
        // Tapping a post's comment count opens its discussion, which is recorded as
        // openThreadScreen with the post's id.
        click(profile, "Commenti: 2")
        assertTrue(texts(profile).containsAll(listOf("tifoso_77 · post: 1", "Che partita ci aspetta stasera?")))
        assertEquals(listOf("openThreadScreen po1"), opened)

        // User 1 has no posts in the server data, so the list shows its empty text.
        assertTrue(find(open(ProfileContainerFragment.newInstance("1")), "Nessun post") != null)
        // An id missing from the data makes the load fail. The retry button is only clicked, to
        // show it exists; nothing is asserted after it.
        val unknown = open(ProfileContainerFragment.newInstance("99"))
        assertTrue(find(unknown, "Impossibile caricare i contenuti") != null)
        click(unknown, "Riprova")
    }

    @Test
    fun `a discussion lists parents with their replies, sorts them, counts a vote once per device, and sends replies and authors on`() {
        val discussion = open(DiscussionFragment.newInstance("n1"))
        find(discussion, "Senza Gerbi sarà dura")
        // Picks the comment bodies out of all visible texts by their first words and keeps screen
        // order, so the assertions compare only how the four comments are ordered.
        fun comments() = texts(discussion).filter { it.startsWith("Senza") || it.startsWith("Serafini") || it.startsWith("Quattro") || it.startsWith("Finalmente") }
        assertEquals(listOf("Senza Gerbi sarà dura", "Serafini è in gran forma", "Quattro gol in otto partite", "Finalmente si lotta per il primo posto!"), comments())

        // Switches the sort; the marked label found next confirms the switch before the order is
        // read.
        click(discussion, "Più votati")
        find(discussion, "• Più votati")
        assertEquals(listOf("Finalmente si lotta per il primo posto!", "Serafini è in gran forma", "Quattro gol in otto partite", "Senza Gerbi sarà dura"), comments())
        // Tapping the open up arrow at 5 gives the filled one at 6, and tapping that takes the
        // vote back to 5. The down arrow gives 4, and undoing it returns to 5, so one device's
        // vote counts at most once.
        click(discussion, "△ 5")
        click(discussion, "▲ 6")
        assertTrue(find(discussion, "△ 5") != null)
        click(discussion, "▽")
        assertTrue(find(discussion, "△ 4") != null)
        click(discussion, "▼")
        find(discussion, "△ 5")

        click(discussion, "Rispondi")
        click(discussion, "tifoso_77")
        click(discussion, "Talnotix a Valle Rossa per allungare in vetta")
        // Reply, author and news title each add one navigator call, in click order.
        assertEquals(listOf("openTabsSettings false false", "openUserProfile 7", "openNewsComments n1 null"), opened)
        assertTrue(find(open(DiscussionFragment.newInstance("n2")), "Nessun commento") != null)
    }

    @Test
    fun `the notifications list the replies, newest first, and one opens its thread`() {
        val notifications = open(ProfileNotificationsFragment.newInstance())
        find(notifications, "Redazione ha risposto: Lo speriamo tutti")
        // The screen's title comes first, then the newest item. Because texts() keeps layout
        // order, this checks both the header and the newest-first sort.
        assertEquals(listOf("Notifiche", "Che partita ci aspetta stasera?", "Redazione ha risposto: Lo speriamo tutti"), texts(notifications).take(3))
        click(notifications, "tifoso_77 ha risposto: Quattro gol in otto partite")
        assertEquals(listOf("openThreadScreen n1"), opened)
    }

    @Test
    fun `a news item shows its body, match, tags, source and comments, the match, a tag and the comments open, writing asks to sign in`() {
        val news = open(NewsFragment.newInstance("n1", null))
        find(news, "Gli assenti")
        // The bullet list is one TextView with a line break, so it is matched as a single text.
        assertTrue(texts(news).containsAll(listOf("Talnotix a Valle Rossa per allungare in vetta", "Redazione · 10.10.2025 09:00", "• Gerbi, squalificato\n• Almar, in dubbio per un affaticamento", "Immagine: L'allenamento di rifinitura")))
        click(news, "Valle Rossa - Talnotix")
        click(news, "#Talnotix")
        click(news, "Fonte: https://www.talnotix.example/news/n1")
        click(news, "Commenti: 4")
        click(news, "Invia")
        // One recorded call per click, in click order; the send button ends as openTabsSettings.
        assertEquals(listOf("openMatchTab m22 MAIN", "openTagId TagIdModel(id=tag-t1, type=ID)", "openUrl https://www.talnotix.example/news/n1", "openThreadScreen n1", "openTabsSettings false false"), opened)
    }

    @Test
    fun `deleting the signed-in account asks for confirmation, signs it out and hides the row, and a refused deletion says so`() {
        val session = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("user_data", Context.MODE_PRIVATE)
        fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        // Each call opens a new settings screen and waits for the delete row to show. It then taps
        // the row, confirms the latest dialog with its positive button, and returns the row so its
        // visibility can be checked.
        fun confirmDeletion(): View {
            val delete = open(ProfileSettingsFragment.newInstance()).requireViewById<View>(R.id.deleteAccount)
            assertTrue(waitUntil(10_000) { delete.isShown })
            delete.performClick()
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            return delete
        }
        // A session whose account the backend doesn't hold: the deletion fails and the row stays.
        session.edit().putString("user_id", "99").commit()
        // The user_id in "user_data" decides which account the deletion targets; 99 is not in the
        // backend's data.
        val refused = confirmDeletion()
        assertTrue(waitUntil { snackbar() == "Gb" })
        assertTrue(refused.isShown)

        // An account id the backend holds, so this deletion goes through.
        session.edit().putString("user_id", "21").commit()
        val deleted = confirmDeletion()
        // The snackbar and the hidden row must both hold in the same poll.
        assertTrue(waitUntil { snackbar() == "k2" && !deleted.isShown })
        assertEquals(null, session.getString("user_id", null))
    }
}
