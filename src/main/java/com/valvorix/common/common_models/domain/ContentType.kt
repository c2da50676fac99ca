/*
 * Kinds of content a push can point to, matched by name ignoring case.
 */
package com.valvorix.common.common_models.domain

enum class ContentType {
    POST,
    NEWS,
    MATCH,
    COMMENT,
    CHAT,
    UNKNOWN,
}
