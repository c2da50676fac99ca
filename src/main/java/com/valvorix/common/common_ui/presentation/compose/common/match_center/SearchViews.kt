/*
 * Two search controls for the match centre, both labelled with the same search string. The field
 * keeps no text of its own. The caller owns the text and must pass each value from onValueChange
 * back in as text for the typing to show.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R

/** The row that opens a search; without [onClick] it shows but does nothing. */
@Composable
fun SearchButton(onClick: (() -> Unit)?) {
    // The click lambda is always set, so the button stays enabled and takes taps even when onClick
    // is null. The null check only skips the call.
    OutlinedButton(
        onClick = { onClick?.invoke() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(text = stringResource(R.string.match_center_search))
    }
}

@Composable
fun SearchField(text: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        placeholder = { Text(text = stringResource(R.string.match_center_search)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
}
