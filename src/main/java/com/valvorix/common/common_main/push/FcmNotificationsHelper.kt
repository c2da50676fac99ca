/*
 * Turns an FCM message into a system notification whose tap opens the app's launch activity, with
 * the message's routing keys attached as extras. handleMessage drops a chat push when
 * ChatScreenVisibilityStateResolver reports that chat on screen, and it drops any push that has no
 * title.
 */
package com.valvorix.common.common_main.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_models.domain.ContentType

/**
 * Shows a received push as a system notification that opens the app on its content. A chat push
 * is dropped while that chat is on screen.
 */
class FcmNotificationsHelper(
    private val context: Context,
    analyticsInteractor: AnalyticsInteractor,
    private val chatScreenVisibilityStateResolver: ChatScreenVisibilityStateResolver,
) {

    fun handleMessage(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // The type name is matched ignoring case, so "chat" gives CHAT. An absent or unrecognised
        // type gives null rather than ContentType.UNKNOWN.
        val contentType = data[CONTENT_TYPE]?.let { type -> ContentType.values().find { it.name.equals(type, true) } }
        if (contentType == ContentType.CHAT && chatScreenVisibilityStateResolver.isChatVisible(data[CONTENT_ID])) return

        // The notification payload's fields take priority over the data fields. A missing body
        // only leaves the notification without text.
        val title = remoteMessage.notification?.title ?: data[TITLE] ?: return
        val body = remoteMessage.notification?.body ?: data[BODY]
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        PUSH_KEYS.forEach { key -> data[key]?.let { launchIntent.putExtra(key, it) } }

        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating a channel whose id already exists keeps the existing channel, so this call is
        // repeated on every message without effect.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        // Equal data maps give the same id. A repeated push therefore replaces its notification,
        // and FLAG_UPDATE_CURRENT refreshes the extras of its pending intent.
        val notificationId = data.hashCode()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, notificationId, launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            .build()
        manager.notify(notificationId, notification)
    }

    companion object {
        const val CONTENT_TYPE = "contentType"
        const val CONTENT_ID = "contentId"
        const val THREAD_ID = "threadId"
        const val OBJECT_ID = "objectId"
        const val MESSAGE_ID = "messageId"
        private const val TITLE = "title"
        private const val BODY = "body"
        private const val CHANNEL_ID = "push"
        private val PUSH_KEYS = listOf(CONTENT_TYPE, CONTENT_ID, THREAD_ID, OBJECT_ID, MESSAGE_ID)
    }
}
