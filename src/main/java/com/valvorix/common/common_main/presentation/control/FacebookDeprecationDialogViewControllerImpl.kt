package com.valvorix.common.common_main.presentation.control

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_utils.extension.EmailValidator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import kotlinx.coroutines.flow.MutableStateFlow

class FacebookDeprecationDialogViewControllerImpl(
    private val resourceManager: ResourceManager,
) : FacebookDeprecationDialogViewController {

    /**
     * This state outlives any single dialog. The dismiss listener resets it, so each show starts
     * at ADD_EMAIL with no stale email or error.
     */
    private val state = MutableStateFlow(FacebookDeprecationDialogState())

    private fun reduce(transform: FacebookDeprecationDialogState.() -> FacebookDeprecationDialogState) {
        state.value = state.value.transform()
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // If the sheet view is not found, the default background and behavior are left in place.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // When hidden from expanded, the sheet skips the collapsed state and closes in one step.
        behavior.isSkipCollapsed = true
        // -1 lets the behavior compute the peek height automatically
        behavior.peekHeight = -1
    }

    private fun onDialogDismissed(di: DialogInterface?) {
        reduce { FacebookDeprecationDialogState() }
    }

    override fun showFacebookDeprecationDialog(
        context: Context,
        endDate: String,
        onAddEmailClick: (String) -> Unit,
        onRestorePassClick: () -> Unit,
    ) {
        reduce { copy(endDate = endDate) }
        val dialog = BottomSheetDialog(context)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnShowListener { di -> configureBottomSheet(dialog, di) }
        dialog.setOnDismissListener { di -> onDialogDismissed(di) }
        dialog.setContentView(
            createComposeView(context) {
                val uiState = state.collectAsState().value
                when (uiState.step) {
                    Step.ADD_EMAIL -> {
                        // remember keeps one lambda across recompositions, so the callback passed
                        // down stays the same while this step is shown.
                        val onAddEmail: (String) -> Unit = remember {
                            { email ->
                                if (EmailValidator.isValidEmail(email)) {
                                    // The email is stored before the callback so the RESTORE_PASS
                                    // step can show it once onEmailAdded switches the step.
                                    reduce { copy(email = email) }
                                    onAddEmailClick(email)
                                } else {
                                    // An invalid email never reaches onAddEmailClick and only sets
                                    // the error text.
                                    val error = resourceManager.getString(R.string.invalid_email)
                                    reduce { copy(error = error) }
                                }
                            }
                        }
                        showFacebookDeprecationDialogView(
                            endDate = endDate,
                            email = uiState.email,
                            error = uiState.error,
                            onAddEmailClick = onAddEmail,
                        )
                    }

                    Step.RESTORE_PASS -> {
                        val onRestorePass: () -> Unit = remember {
                            {
                                // Dismissing resets the shared state through the dismiss listener
                                // before the caller's handler runs.
                                dialog.dismiss()
                                onRestorePassClick()
                            }
                        }
                        val onBack: () -> Unit = remember {
                            { reduce { copy(step = Step.ADD_EMAIL) } }
                        }
                        showRestorePassDialogView(
                            email = uiState.email,
                            onRestorePassClick = onRestorePass,
                            onBackClick = onBack,
                        )
                    }

                    else -> Unit
                }
            }
        )
        dialog.show()
    }

    override fun onEmailAdded() {
        // This clears any error left by an earlier failed attempt when moving to the next step.
        reduce { copy(error = "", step = Step.RESTORE_PASS) }
    }

    override fun onEmailAddError(type: AuthException.Type) {
        // As an expression, this when must cover every AuthException.Type.
        val error = when (type) {
            AuthException.Type.ALREADY_EXISTS -> resourceManager.getString(R.string.email_already_exists)
            AuthException.Type.UNKNOWN -> resourceManager.getString(R.string.unknown_error)
        }
        reduce { copy(error = error) }
    }
}
