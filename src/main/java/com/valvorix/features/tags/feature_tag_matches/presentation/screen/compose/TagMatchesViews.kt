/*
 * Draws the match row both calendar tabs share, leaving what taps do to the caller's callbacks.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.themedColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import compose.AppTheme
import compose.TextStyles

/** A calendar's match: its time, teams and score open it; the star, where there is one, keeps it as a favourite. */
@Composable
internal fun TagMatchRow(match: MatchUiModel, onMatchClick: (String) -> Unit, onFavoriteClick: ((MatchUiModel) -> Unit)?) =
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text all the width the star leaves. Because clickable comes before
        // padding, the padded area is tappable too.
        Column(Modifier.weight(1f).clickable { onMatchClick(match.id) }.padding(vertical = 8.dp)) {
            // listOfNotNull drops absent parts: dateTime "20:45" with no tournament gives "20:45",
            // and with tournament "League" it gives "20:45 · League".
            Text(listOfNotNull(match.dateTime, match.tournamentName).joinToString(" · "), style = TextStyles.caption)
            Text("${match.title} ${match.score}", style = TextStyles.body, color = themedColor(AppTheme.headerText))
        }
        // A null callback draws no star at all.
        onFavoriteClick?.let { TextButton(onClick = { it(match) }) { Text(if (match.isFavorite) "★" else "☆") } }
    }
