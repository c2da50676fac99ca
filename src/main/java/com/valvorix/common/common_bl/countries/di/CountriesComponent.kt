package com.valvorix.common.common_bl.countries.di

class CountriesComponent : CountriesApi

