package com.valvorix.common.common_bl.countries.di

interface CountriesApi

