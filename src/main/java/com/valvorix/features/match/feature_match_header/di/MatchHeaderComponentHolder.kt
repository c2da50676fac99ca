/*
 * Builds the component on first use from the stored dependencies and caches it. clear drops only
 * the component, so the next call builds a new one, and a call before setDependencies throws.
 */
package com.valvorix.features.match.feature_match_header.di

/** Keeps the match header's component while a header lives. */
object MatchHeaderComponentHolder {
    private var dependencies: MatchHeaderDependencies? = null
    private var component: MatchHeaderComponent? = null

    fun setDependencies(dependencies: MatchHeaderDependencies) {
        this.dependencies = dependencies
    }

    fun component(): MatchHeaderComponent = component ?: MatchHeaderComponent(requireNotNull(dependencies)).also { component = it }

    fun clear() {
        component = null
    }
}
