/*
 * An exception that carries an auth error type, whose name becomes its message.
 */
package com.valvorix.common.common_models.domain.errors

class AuthException(val type: Type) : Exception(type.name) {
    enum class Type {
        ALREADY_EXISTS,
        UNKNOWN,
    }
}
