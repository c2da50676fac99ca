package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

/** The countries the match centre puts first. */
interface RecommendedCountriesInteractor {
    suspend fun execute(): OperationResult<List<Country>>
}
