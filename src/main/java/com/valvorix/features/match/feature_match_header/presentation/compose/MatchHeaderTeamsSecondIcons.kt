/*
 * Draws a row of identical indicator icons for the second team, with the count taken from the team
 * data.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamsData

import compose.AppTheme

/**
 * The data is kept as given, so the count is read again each time this composes.
 */
internal class MatchHeaderTeamsSecondIcons(
    private val data: MatchHeaderTeamsData,
) {
    @Composable
    operator fun invoke() {
        // Draws one icon per count. For example, 2 gives two icons, and zero or a negative count
        // renders nothing.
        for (index in 0 until data.secondTeamIconCount()) {
            // Each icon is 15dp, decorative and tinted with the theme's icon color.
            Icon(
                painterResource(R.drawable.ic_team_indicator),
                null,
                Modifier.size(15.dp),
                ColorTokens.color(AppTheme.iconColor),
            )
        }
    }
}
