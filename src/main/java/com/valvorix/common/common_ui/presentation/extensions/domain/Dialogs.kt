/*
 * Builds platform AlertDialogs on any Context without showing them, so the caller must call show()
 * on the result. Each positive button runs the given callback as it is pressed.
 */
package com.valvorix.common.common_ui.presentation.extensions.domain

import android.app.AlertDialog
import android.content.Context

/**
 * The title defaults to null, so the usual call gives a message with a single OK-labelled button.
 */
fun Context.showAlertDialog(
    message: String,
    positiveButtonText: String = getString(android.R.string.ok),
    onPositiveButtonClick: () -> Unit,
    title: String? = null,
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveButtonText) { _, _ -> onPositiveButtonClick() }
    .create()

/**
 * The negative button has no listener, so it only closes the dialog. isHighEmphasis stops a tap
 * outside from closing it, but the back key can still cancel it because only
 * setCanceledOnTouchOutside is changed.
 */
fun Context.confirmationDialog(
    title: String,
    text: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveButtonClick: () -> Unit,
    isHighEmphasis: Boolean = false,
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(text)
    .setPositiveButton(positiveButtonText) { _, _ -> onPositiveButtonClick() }
    .setNegativeButton(negativeButtonText, null)
    .create()
    .apply { if (isHighEmphasis) setCanceledOnTouchOutside(false) }

/** A dialog that explains something; [onShown] is called once it has been shown. */
fun Context.descriptionDialog(title: String, text: String, onShown: () -> Unit): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(text)
    .setPositiveButton(android.R.string.ok, null)
    .create()
    .apply { setOnShowListener { onShown() } }
