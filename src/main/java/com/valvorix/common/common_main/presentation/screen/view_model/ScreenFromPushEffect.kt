/*
 * Routes a push tap to the screen that matches its content type and passes only the ids that type
 * needs.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ContentType

internal fun MainActivityViewModel.showScreenFromPush(
    contentType: ContentType,
    contentId: String,
    threadId: String,
    objectId: String,
    messageId: String,
) {
    // COMMENT uses threadId and CHAT uses objectId with messageId, and any unlisted type falls
    // back to the main screen.
    when (contentType) {
        ContentType.POST -> appNavigator.openPost(contentId)
        ContentType.NEWS -> appNavigator.openNews(contentId)
        ContentType.MATCH -> appNavigator.openMatch(contentId)
        ContentType.COMMENT -> appNavigator.openCommentThread(threadId)
        ContentType.CHAT -> appNavigator.openChat(objectId, messageId)
        else -> appNavigator.openMainScreen()
    }
}
