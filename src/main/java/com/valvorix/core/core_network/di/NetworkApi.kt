package com.valvorix.core.core_network.di

interface NetworkApi

