/*
 * Declares an empty class with no members, constructors or behaviour.
 */
package com.valvorix.features.tags.feature_tags_header.di

class TagsHeaderComponent

