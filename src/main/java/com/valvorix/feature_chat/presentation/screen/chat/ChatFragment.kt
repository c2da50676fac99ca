package com.valvorix.feature_chat.presentation.screen.chat

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ChatFragment : Fragment() {
    companion object {
        fun newInstance(chatId: String, messageToReply: String) = ChatFragment().apply { arguments = bundleOf("chatId" to chatId, "messageToReply" to messageToReply) }

        /** A match's chat, inside the match's page. */
        fun newInstance(matchId: String, isFullScreen: Boolean, closedVideoPlayer: Boolean) =
            ChatFragment().apply { arguments = bundleOf("matchId" to matchId, "isFullScreen" to isFullScreen, "closedVideoPlayer" to closedVideoPlayer) }
    }
}
