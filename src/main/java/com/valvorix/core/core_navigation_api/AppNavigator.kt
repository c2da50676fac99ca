package com.valvorix.core.core_navigation_api

/** App-wide navigation; MainNavigator implements it over the Cicerone router. */
interface AppNavigator {
    fun openStartScreen()
    fun openFallbackScreen()
    fun openMainScreen()
    fun openUrl(url: String)
    fun openTabsSettings(isClub: Boolean, isPlayers: Boolean)
    fun openPost(postId: String)
    fun openNews(newsId: String)
    fun openMatch(matchId: String)
    fun openCommentThread(threadId: String)
    fun openChat(chatId: String, messageId: String)
}
