package com.valvorix.features.match.feature_match_squad.di

/** Keeps a match squad tab's component while one lives. */
object MatchSquadComponentHolder {
    /**
     * Kept across clear, so a later access can build a new component.
     */
    private var dependencies: MatchSquadDependencies? = null
    private var instance: MatchSquadComponent? = null

    fun bind(dependencies: MatchSquadDependencies) {
        this.dependencies = dependencies
    }

    /**
     * Built on first access. bind must come first, or requireNotNull throws.
     */
    val component: MatchSquadComponent
        get() = instance ?: MatchSquadComponent(requireNotNull(dependencies)).also { instance = it }

    /**
     * Only the component is dropped; the bound dependencies remain.
     */
    fun clear() {
        instance = null
    }
}
