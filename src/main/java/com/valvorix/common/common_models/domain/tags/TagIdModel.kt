package com.valvorix.common.common_models.domain.tags

/** How a tag page is addressed. */
data class TagIdModel(val id: String, val type: Type) {
    enum class Type { ID }
}
