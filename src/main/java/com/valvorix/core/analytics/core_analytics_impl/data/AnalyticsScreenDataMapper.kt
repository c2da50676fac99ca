/*
 * Spreads a screen's parts into four fixed slots. Any missing part becomes an empty string, and
 * parts past the fourth are dropped. For example, ("paywall", "x") gives paywall, x, "", "".
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

class AnalyticsScreenDataMapper {

    fun map(screen: AnalyticsScreen): AnalyticsScreenData = AnalyticsScreenData(
        part1 = screen.parts.getOrElse(0) { "" },
        part2 = screen.parts.getOrElse(1) { "" },
        part3 = screen.parts.getOrElse(2) { "" },
        part4 = screen.parts.getOrElse(3) { "" },
    )
}

data class AnalyticsScreenData(val part1: String, val part2: String, val part3: String, val part4: String)
