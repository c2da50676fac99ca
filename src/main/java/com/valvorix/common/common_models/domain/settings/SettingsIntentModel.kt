package com.valvorix.common.common_models.domain.settings

/** A letter to the app's support: address, subject and body. */
data class SettingsIntentModel(val email: String, val subject: String, val body: String)
