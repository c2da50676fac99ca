package com.valvorix.common.common_ui.presentation.extensions.domain

import android.app.AlertDialog
import android.content.Context

fun Context.showAlertDialog(
    message: String,
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
): AlertDialog = AlertDialog.Builder(this)
    .setMessage(message)
    .setPositiveButton(positiveButtonText) { _, _ -> onPositiveButtonClick() }
    .create()
