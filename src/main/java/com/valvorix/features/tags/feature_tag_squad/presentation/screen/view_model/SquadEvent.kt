package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

/** What the squad tab tells its screen once. */
sealed interface SquadEvent {
    /** A year's roster or the statistics failed to load. */
    data object LoadFailed : SquadEvent
}
