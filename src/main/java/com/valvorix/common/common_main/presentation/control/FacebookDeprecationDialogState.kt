/*
 * Immutable snapshot of the email dialog; its defaults describe a fresh ADD_EMAIL screen.
 */
package com.valvorix.common.common_main.presentation.control

data class FacebookDeprecationDialogState(
    val endDate: String = "",
    val email: String= "",
    val error: String = "",
    val step: Step = Step.ADD_EMAIL,
)
