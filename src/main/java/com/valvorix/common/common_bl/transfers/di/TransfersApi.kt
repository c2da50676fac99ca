/*
 * Exposes the transfers network source, which also serves tagged news.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.core.core_network.source.TransfersNetworkSource

interface TransfersApi {
    fun transfersNetworkSource(): TransfersNetworkSource
}
