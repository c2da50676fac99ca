package com.valvorix.core.core_network.models

/** A page whose web link is to be shared. */
sealed class ShareLinkRequest {
    data class Tag(val id: String, val tabName: String?) : ShareLinkRequest()
}
