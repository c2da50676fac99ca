/*
 * Turns loaded notifications, or a failure, into the notification screen's rows, with the header
 * always first.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorModel
import com.valvorix.common.common_models.domain.comments.NotificationModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.adapter.Item
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotification
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.NotificationsEmptyItem
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.NotificationsHeaderItem
import org.talnotix.inter.R

/** The notifications' rows: the header, then the notified replies or that there are none. */
class NotificationsState(private val resourceManager: ResourceManager) {

    /**
     * Each notification becomes one row, in the order given. Two notifications give three rows;
     * none gives the header and one empty row.
     */
    fun items(notifications: List<NotificationModel>): List<Item> =
        listOf(NotificationsHeaderItem) + notifications.map { ProfileNotification(it) }.ifEmpty { listOf(NotificationsEmptyItem) }

    /**
     * The header stays above the error row, unlike the posts screen's error state.
     */
    fun error(): List<Item> = listOf(NotificationsHeaderItem, ErrorItem(ErrorModel(resourceManager.getString(R.string.content_error))))
}
