/*
 * Builds the country interactors from one match-centre network source. Both call loadCountries and
 * differ only in the recommended flag, and both run the call through the same ResultHandler, whose
 * execute yields the OperationResult.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.countries.domain.RecommendedCountriesInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchCenterNetworkSource

class CountriesComponent(private val networkSource: MatchCenterNetworkSource) : CountriesApi {

    private val resultHandler = ResultHandler()

    /**
     * Each call creates a fresh interactor object; none is cached.
     */
    override fun countriesInteractor() = object : CountriesInteractor {
        override suspend fun execute() = resultHandler.execute { networkSource.loadCountries(recommended = false) }
    }

    override fun recommendedCountriesInteractor() = object : RecommendedCountriesInteractor {
        override suspend fun execute() = resultHandler.execute { networkSource.loadCountries(recommended = true) }
    }
}
