package com.valvorix.common.common_models.domain.user

/** What a user may do with others' content. */
enum class UserRole { USER, MODERATOR, ADMIN }
