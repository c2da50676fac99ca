package com.valvorix.features.match.feature_match_main.di

/** Keeps a match page's component while one of its screens lives. */
object MatchMainComponentHolder {
    private var component: MatchMainComponent? = null

    fun init(dependencies: MatchMainDependencies) {
        if (component == null) component = MatchMainComponent(dependencies)
    }

    fun get(): MatchMainComponent = requireNotNull(component)

    fun reset() {
        component = null
    }
}
