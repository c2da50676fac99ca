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

/** An app navigator that records where it was asked to go. */
class RecordingNavigator : com.valvorix.core.core_navigation_api.AppNavigator {
    val opened = mutableListOf<String>()
    override fun openStartScreen() { opened += "start" }
    override fun openFallbackScreen() { opened += "fallback" }
    override fun openMainScreen() { opened += "main" }
    override fun openUrl(url: String) { opened += "url $url" }
    override fun openTabsSettings(isClub: Boolean, isPlayers: Boolean) { opened += "sign-in" }
    override fun openPost(postId: String) { opened += "post $postId" }
    override fun openNews(newsId: String) { opened += "news $newsId" }
    override fun openMatch(matchId: String) { opened += "match $matchId" }
    override fun openCommentThread(threadId: String) { opened += "thread $threadId" }
    override fun openChat(chatId: String, messageId: String) { opened += "chat $chatId $messageId" }
}
