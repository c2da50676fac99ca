/*
 * The four profile switches as one value; any switch left out defaults to false.
 */
package com.valvorix.feature.feature_profile.domain.model

data class ProfileSettingsModel(
    val newsNotifications: Boolean = false,
    val matchEventsNotifications: Boolean = false,
    val socialNotifications: Boolean = false,
    val darkMode: Boolean = false,
)
