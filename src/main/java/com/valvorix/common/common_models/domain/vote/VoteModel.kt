package com.valvorix.common.common_models.domain.vote

/** A news item's or post's reactions after this device reacted or took it back. */
data class VoteModel(val contentId: String, val reactions: Int, val reacted: Boolean)
