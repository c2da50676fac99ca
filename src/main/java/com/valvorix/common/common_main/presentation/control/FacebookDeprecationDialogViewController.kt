package com.valvorix.common.common_main.presentation.control

import android.content.Context
import com.valvorix.common.common_models.domain.errors.AuthException

/** The sheet that asks a Facebook-login user for an email before that login ends, then offers to set a password. */
interface FacebookDeprecationDialogViewController {
    fun showFacebookDeprecationDialog(context: Context, endDate: String, onAddEmailClick: (String) -> Unit, onRestorePassClick: () -> Unit)
    fun onEmailAdded()
    fun onEmailAddError(type: AuthException.Type)
}

/** The sheet's two steps: add an email, then restore the password. */
enum class Step { ADD_EMAIL, RESTORE_PASS }
