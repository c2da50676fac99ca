/*
 * Exposes two country interactors: one for the full list, one for the match centre's recommended
 * countries.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.countries.domain.RecommendedCountriesInteractor

interface CountriesApi {
    fun countriesInteractor(): CountriesInteractor
    fun recommendedCountriesInteractor(): RecommendedCountriesInteractor
}
