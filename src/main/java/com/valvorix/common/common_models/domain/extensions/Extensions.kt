package com.valvorix.common.common_models.domain.extensions

fun <T> T?.requireValue(): T = requireNotNull(this)
