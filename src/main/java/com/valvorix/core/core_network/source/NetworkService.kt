package com.valvorix.core.core_network.source

interface NetworkService
