package com.valvorix.common.common_models.domain.admin

/** A moderator's action on a post, such as hiding it. */
data class AdminActionModel(val postId: String, val action: String)
