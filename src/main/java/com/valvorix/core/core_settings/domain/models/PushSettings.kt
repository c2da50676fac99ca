/*
 * Holds the push token, which is null when none is stored.
 */
package com.valvorix.core.core_settings.domain.models

data class PushSettings(val token: String?)
