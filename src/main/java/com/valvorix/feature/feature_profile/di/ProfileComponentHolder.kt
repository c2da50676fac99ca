package com.valvorix.feature.feature_profile.di

/** Keeps the profile's component while one of its screens lives. */
object ProfileComponentHolder {
    private var component: ProfileComponent? = null

    fun init(dependencies: ProfileComponentDependencies) {
        if (component == null) component = ProfileComponent(dependencies)
    }

    fun component(): ProfileComponent = requireNotNull(component)

    fun reset() {
        component = null
    }
}
