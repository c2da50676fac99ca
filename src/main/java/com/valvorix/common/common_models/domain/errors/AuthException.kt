package com.valvorix.common.common_models.domain.errors

class AuthException(val type: Type, message: String? = null) : Exception(message ?: type.name) {
    enum class Type {
        ALREADY_EXISTS,
        UNKNOWN,
    }
}
