package com.valvorix.common.common_models.domain.tags

/** A tab a tag page's editors added: a page of its own, or a link when [redirectUrl] is set. */
data class TagCustomTab(val id: String, val title: String, val tabHru: String, val redirectUrl: String)
