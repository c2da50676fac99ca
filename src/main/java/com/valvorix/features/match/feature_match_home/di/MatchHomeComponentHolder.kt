package com.valvorix.features.match.feature_match_home.di

/** Keeps the match overview's component while an overview lives. */
object MatchHomeComponentHolder {
    private var component: MatchHomeComponent? = null

    fun init(dependencies: MatchHomeComponentDependencies) {
        if (component == null) component = MatchHomeComponent(dependencies)
    }

    fun component(): MatchHomeComponent = requireNotNull(component)

    fun clear() {
        component = null
    }
}
