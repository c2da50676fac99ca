package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.i

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.ColorTokens
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamsData

import compose.AppTheme
import compose.ColorPair

/**
 * Row content for the first team's indicators. The count is read again on every composition that
 * is not skipped.
 */
private class MatchHeaderTeamsFirstIcons(
    private val data: MatchHeaderTeamsData,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        flowRowScope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        val snapshot = composer
        // Skips the content when the inputs are unchanged and skipping is allowed
        if (changed and 0x51 == 16 && snapshot.i()) {
            snapshot.K()
            return
        }
        // The trace start and end stay under the same check, so a section is never left open.
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                -1507853360,
                changed,
                -1,
                "com.valvorix.features.match.feature_match_header.presentation.compose.MatchHeaderTeams.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchHeaderViews.kt:486)",
            )
        }
        // Draws one 15-unit indicator per count. A count of zero or less draws nothing because the
        // range is empty.
        for (index in 0 until data.firstTeamIconCount()) {
            IconKt.Icon(
                PainterResources_androidKt.painterResource(R.drawable.ic_team_indicator, snapshot, 0),
                null,
                SizeKt.p(Modifier, i.k(15)),
                ColorTokens.resolveColor(AppTheme.iconColors(), snapshot, ColorPair.stability),
                snapshot,
                440,
                0,
            )
        }
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
