package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match_center.CountryMatches
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.core.core_network.models.match_center.MatchCenterData

interface MatchCenterNetworkSource {
    suspend fun loadCountryMatches(countryId: String): CountryMatches
    suspend fun loadCountries(recommended: Boolean): List<Country>
    suspend fun loadLiveMatches(): List<MatchCenterMatch>
    suspend fun loadMatch(matchId: String): MatchCenterMatch
    /** The days that have matches, and the matches of the day of [date] (UTC days, as millis). */
    suspend fun loadMatchCenterDay(date: Long): MatchCenterData
}
