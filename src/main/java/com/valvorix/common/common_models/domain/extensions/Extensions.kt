/*
 * Generic helpers: requireValue throws on null, and cast performs an unchecked cast.
 */
package com.valvorix.common.common_models.domain.extensions

fun <T> T?.requireValue(): T = requireNotNull(this)

@Suppress("UNCHECKED_CAST")
fun <T> Any?.cast(): T = this as T
