/*
 * Describes one match page: its title, its tab, and a factory making its fragment.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.match_new.MatchTab

data class MatchPageUIModel(
    val title: String,
    val fragment: () -> Fragment,
    val tab: MatchTab
)
