package com.valvorix.common.common_models.domain.app

/**
 * The apps built from this code. Lite apps are the club apps, which leave out the general football
 * sections.
 */
enum class AppType(val appName: String, val appCode: String, val isLite: Boolean) {
    VALVORIX_UA("Valvorix", "valvorix_ua", false),
    FOOTBALL_UA("Football UA", "football_ua", false),
    INTER("Inter", "inter", true),
    LIVERPOOL_FC("Liverpool FC", "liverpool_fc", true);

    fun id(): AppType = this
}
