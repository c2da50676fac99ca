package com.valvorix.core.core_network.models

/** The server's plain acknowledgement of a request. */
class NetworkResponse
