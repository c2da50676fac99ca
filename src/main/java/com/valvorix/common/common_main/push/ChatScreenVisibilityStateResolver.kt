package com.valvorix.common.common_main.push

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Knows which chat is on screen, from the events the chat screen sends when it opens (its id) and
 * closes (null), so that a push of that chat is not shown over it.
 */
class ChatScreenVisibilityStateResolver(
    eventMediator: EventMediator,
    dispatcherProvider: DispatcherProvider,
) {
    @Volatile
    private var visibleChatId: String? = null

    init {
        CoroutineScope(SupervisorJob() + dispatcherProvider.io).launch {
            eventMediator.observe(CHAT_SCREEN_VISIBILITY_EVENT).collect { visibleChatId = it as String? }
        }
    }

    fun isChatVisible(chatId: String?): Boolean = chatId != null && chatId == visibleChatId

    companion object {
        const val CHAT_SCREEN_VISIBILITY_EVENT = "chat_screen_visibility"
    }
}
