package com.valvorix.features.tags.feature_tags_main.di

/** Keeps the tag page's component while a tag page lives. */
object TagsMainComponentHolder {
    private var component: TagsMainComponent? = null

    fun setDependencies(dependencies: TagsMainDependencies) {
        if (component == null) component = TagsMainComponent(dependencies)
    }

    fun component(): TagsMainComponent = requireNotNull(component)

    fun clear() {
        component = null
    }
}
