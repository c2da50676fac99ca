package com.valvorix.features.matches.feature_match_center.di

/** Keeps the match centre's component while one of its screens lives. */
object MatchCenterComponentHolder {
    private var component: MatchCenterComponent? = null

    fun init(dependencies: MatchCenterDependencies) {
        if (component == null) component = MatchCenterComponent(dependencies)
    }

    fun get(): MatchCenterComponent = requireNotNull(component)

    fun reset() {
        component = null
    }
}
