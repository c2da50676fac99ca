package com.valvorix.common.common_models.domain.settings

/** The app's languages, with the country of their locale and its flag. */
enum class LanguageValue(val languageCode: String, val countryCode: String, val flag: String) {
    BE("be", "BY", "\uD83C\uDDE7\uD83C\uDDFE"),
    RU("ru", "RU", "\uD83C\uDDF7\uD83C\uDDFA"),
    UK("uk", "UA", "\uD83C\uDDFA\uD83C\uDDE6"),
    EN("en", "GB", "\uD83C\uDDEC\uD83C\uDDE7"),
    DE("de", "DE", "\uD83C\uDDE9\uD83C\uDDEA"),
    ES("es", "ES", "\uD83C\uDDEA\uD83C\uDDF8"),
    FR("fr", "FR", "\uD83C\uDDEB\uD83C\uDDF7"),
    IT("it", "IT", "\uD83C\uDDEE\uD83C\uDDF9"),
    AR("ar", "AE", "\uD83C\uDDE6\uD83C\uDDEA"),
}
