package com.valvorix.features.tags.feature_tag_statistics.di

/** Keeps the tag statistics component while one of its screens lives. */
object TagStatisticsComponentHolder {
    private var component: TagStatisticsComponent? = null

    fun initialize(dependencies: TagStatisticsDependencies) {
        if (component == null) component = TagStatisticsComponent(dependencies)
    }

    fun requireComponent(): TagStatisticsComponent = requireNotNull(component)

    fun clear() {
        component = null
    }
}
