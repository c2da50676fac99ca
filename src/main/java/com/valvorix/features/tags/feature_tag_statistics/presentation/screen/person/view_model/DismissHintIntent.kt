/*
 * Handles a hint dismissal by re-running the model's hint visibility check.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

internal suspend fun dismissHintIntent(model: PersonStatisticsViewModel) {
    model.checkShouldShowHint()
}
