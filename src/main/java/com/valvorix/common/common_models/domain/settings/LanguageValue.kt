package com.valvorix.common.common_models.domain.settings

enum class LanguageValue(val languageCode: String, val countryCode: String) {
    IT("it", "IT"),
}
