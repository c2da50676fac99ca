package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

/** The table tab's one-off effects; it has none of its own yet. */
interface MatchTableSideEffect
