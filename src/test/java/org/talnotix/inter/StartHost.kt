package org.talnotix.inter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvorix.common.common_main.presentation.screen.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.push.firebase.FCMService

/**
 * The app's host for ./start (Robolectric stands in for the device): it puts back the settings the
 * previous run stored, launches the launcher Activity, runs the steps given in start.steps
 * (click:TEXT or click:TEXT*N for N quick taps, longclick:TEXT, type:TEXT, scroll:TEXT, back, wait:MS, push:TYPE:ID for a push that is tapped,
 * allow or deny for the system's permission request), and after each
 * one prints the texts on screen (a dialog's too) and saves
 * a PNG; at the end it stores the settings for the next run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class StartHost {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val stateFile = File(System.getProperty("start.state", "target/start/state.json"))
    private val shots = File(System.getProperty("start.shots", "target/start"))

    @Test
    fun run() {
        restoreSettings()
        System.getProperty("start.server")?.let { url ->
            context.getSharedPreferences("network_settings", Context.MODE_PRIVATE).edit().putString("custom_env_url", url).commit()
        }
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        val steps = System.getProperty("start.steps", "").split('|').filter { it.isNotBlank() }
        show(activity, "start")
        for (step in steps) {
            when {
                step.startsWith("click:") -> (step.removePrefix("click:") + "*1").split('*').let { (text, times) -> repeat(times.toInt()) { click(activity, text) } }
                // The list on screen, not one of a pager's pages beside it.
                // A list of views scrolls down until the text shows.
                step.startsWith("scroll:") -> views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.isShown }?.let { list ->
                    repeat(40) { if (screenViews(activity).none { it is TextView && it.isShown && it.text.toString() == step.removePrefix("scroll:") }) list.scrollBy(0, 200).also { idle(100) } }
                } ?: compose.onAllNodes(hasScrollToIndexAction()).let { lists ->
                    lists[lists.fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.left.toInt() in 0 until activity.window.decorView.width }]
                }.performScrollToNode(hasText(step.removePrefix("scroll:")))
                step.startsWith("type:") -> compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(step.removePrefix("type:"))
                // Back closes a dialog first, as on a device.
                step == "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.cancel() ?: activity.onBackPressedDispatcher.onBackPressed()
                step.startsWith("push:") -> controller = tapPush(activity, step.removePrefix("push:"))
                step.startsWith("longclick:") -> screenViews(activity).first { it is TextView && it.isShown && it.text.toString() == step.removePrefix("longclick:") }
                    .let { view -> generateSequence(view) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
                step.startsWith("wait:") -> idle(step.removePrefix("wait:").toLong())
                step == "allow" || step == "deny" -> answerPermissionRequest(activity, allow = step == "allow")
                else -> error("Unknown step $step")
            }
            // A recreated activity (a theme change) is the controller's new one, shown as the old one was.
            if (controller.get() !== activity) activity = controller.visible().get()
            show(activity, step)
        }
        storeSettings()
    }

    /** A push as the messaging service gets it; its notification's tap starts the launcher over the app. */
    private fun tapPush(current: MainActivity, typeAndId: String): org.robolectric.android.controller.ActivityController<MainActivity> {
        val (type, id) = typeAndId.split(':')
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("contentType" to type, "contentId" to id, "threadId" to id, "objectId" to id, "title" to type, "body" to id)))
        val tap = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent }.last { it.getStringExtra("contentType") == type && it.getStringExtra("contentId") == id }
        current.finish()
        return Robolectric.buildActivity(MainActivity::class.java, tap).setup()
    }

    /** The screen's views, and those of a dialog shown over it. */
    private fun screenViews(activity: MainActivity): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView).flatMap { views(it) } + views(activity.window.decorView)

    /** Taps TEXT, or with TEXT@N the N-th element showing it, from the top of the screen. */
    private fun click(activity: MainActivity, target: String) {
        val text = target.substringBeforeLast('@')
        val nth = target.substringAfterLast('@', "1").toIntOrNull()?.minus(1) ?: 0
        val view = screenViews(activity).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        if (view != null) {
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        } else {
            // A tap on a text runs the click of the element that holds it, wherever its middle lies.
            compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().let { clickable ->
                if (clickable.isEmpty()) compose.onAllNodes(hasText(text))[0].performClick()
                else compose.onAllNodes(hasText(text) and hasClickAction())[clickable.withIndex().sortedBy { it.value.boundsInWindow.top }[nth].index]
                    .performSemanticsAction(SemanticsActions.OnClick)
            }
        }
    }

    /** Lets the app settle (background work included), then prints what is on screen and saves it as a PNG. */
    private fun show(activity: MainActivity, step: String) {
        idle(1500)
        val viewTexts = screenViews(activity).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // A screen without Compose content has no semantics to read.
        val composeTexts = runCatching {
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) or SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
                .fetchSemanticsNodes()
                .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) }
        }.getOrDefault(emptyList())
        shots.mkdirs()
        val shot = File(shots, "shot-${shots.listFiles { f -> f.name.endsWith(".png") }!!.size + 1}.png")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog shown over the screen, where its window lies.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { window ->
            canvas.translate(window.attributes.x.toFloat(), window.attributes.y.toFloat())
            window.decorView.draw(canvas)
        }
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $step -> $shot")
        (viewTexts + composeTexts).filter { it.isNotBlank() }.forEach { println("   $it") }
        // What the app handed to other apps (share sheet, calendar, settings): the intent, the shared one for a chooser.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started ->
            println("   (started " + (started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started).toUri(0) + ")")
        }
    }

    /** Lets about [ms] pass, the main looper's clock keeping pace with the real one. */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The app's settings files, as name -> (key -> value, with its type). */
    private fun storeSettings() {
        val dir = File(context.dataDir, "shared_prefs")
        val all = dir.listFiles().orEmpty().map { it.name.removeSuffix(".xml") }.associateWith { name ->
            context.getSharedPreferences(name, Context.MODE_PRIVATE).all.mapValues { (_, v) -> listOf(v!!::class.simpleName, v.toString()) }
        }
        stateFile.parentFile.mkdirs()
        stateFile.writeText(Gson().toJson(all))
    }

    private fun restoreSettings() {
        if (!stateFile.exists()) return
        val all: Map<String, Map<String, List<String>>> =
            Gson().fromJson(stateFile.readText(), object : TypeToken<Map<String, Map<String, List<String>>>>() {}.type)
        all.forEach { (name, values) ->
            val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            values.forEach { (key, typed) ->
                when (typed[0]) {
                    "Boolean" -> editor.putBoolean(key, typed[1].toBoolean())
                    "Int" -> editor.putInt(key, typed[1].toInt())
                    "Long" -> editor.putLong(key, typed[1].toLong())
                    "Float" -> editor.putFloat(key, typed[1].toFloat())
                    else -> editor.putString(key, typed[1])
                }
            }
            editor.commit()
        }
    }
}
