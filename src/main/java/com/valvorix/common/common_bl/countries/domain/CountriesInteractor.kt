package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

/** Every country with football, by name. */
interface CountriesInteractor {
    suspend fun execute(): OperationResult<List<Country>>
}
