/*
 * Keeps the host state made by the last snackbarState composition, so that showMessage, called
 * from outside Compose, can show a snackbar in the owner's lifecycle scope.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Short messages at the bottom of a Compose screen. */
class ComposeSnackbarUIController {

    private var hostState: SnackbarHostState? = null

    @Composable
    fun snackbarState(): SnackbarHostState = remember { SnackbarHostState() }.also { hostState = it }

    fun showMessage(message: String, lifecycleOwner: LifecycleOwner) {
        // Does nothing until snackbarState has run at least once.
        val state = hostState ?: return
        lifecycleOwner.lifecycleScope.launch { state.showSnackbar(message) }
    }
}
