package com.valvorix.common.common_bl.countries.domain

interface CountriesInteractor
