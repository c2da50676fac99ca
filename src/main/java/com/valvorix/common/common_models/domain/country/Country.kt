/*
 * A country with its id, display name and flag value.
 */
package com.valvorix.common.common_models.domain.country

data class Country(val id: String, val name: String, val flag: String)
