/*
 * Holds one lazily built OnboardingComponent. setDependencies must come before component(), which
 * otherwise fails in requireNotNull, and after clear() both must be set up again.
 */
package com.valvorix.features.onboarding.di

/** Keeps the onboarding's component while its screen lives. */
object OnboardingComponentHolder {
    private var dependencies: OnboardingDependencies? = null
    private var component: OnboardingComponent? = null

    fun setDependencies(dependencies: OnboardingDependencies) {
        this.dependencies = dependencies
    }

    fun component(): OnboardingComponent =
        component ?: OnboardingComponent(requireNotNull(dependencies)).also { component = it }

    fun clear() {
        component = null
        dependencies = null
    }
}
