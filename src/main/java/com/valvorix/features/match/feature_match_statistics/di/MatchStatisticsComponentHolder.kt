/*
 * Stores the bound dependencies and builds a single statistics component from them on demand,
 * until cleared.
 */
package com.valvorix.features.match.feature_match_statistics.di

/** Keeps a match statistics tab's component while one lives. */
object MatchStatisticsComponentHolder {
    private var dependencies: MatchStatisticsDependencies? = null
    private var instance: MatchStatisticsComponent? = null

    fun bind(dependencies: MatchStatisticsDependencies) {
        this.dependencies = dependencies
    }

    /**
     * The component is built on first read. Reading it before bind throws
     * IllegalArgumentException.
     */
    val component: MatchStatisticsComponent
        get() = instance ?: MatchStatisticsComponent(requireNotNull(dependencies)).also { instance = it }

    fun clear() {
        // The dependencies stay bound, so the next read builds a fresh component from them.
        instance = null
    }
}
