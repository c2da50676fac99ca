/*
 * A language choice plus whether it is the default. isDefault starts as false.
 */
package com.valvorix.common.common_models.domain.settings

data class LanguageSettings(
    val isDefault: Boolean = false,
    val language: LanguageValue,
)
