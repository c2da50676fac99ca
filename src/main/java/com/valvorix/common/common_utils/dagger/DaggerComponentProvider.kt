package com.valvorix.common.common_utils.dagger

/**
 * Implemented by the Application: feature screens find their dependencies in this map by their
 * dependencies class.
 */
interface DaggerComponentProvider {
    val dependencies: Map<*, *>
}
