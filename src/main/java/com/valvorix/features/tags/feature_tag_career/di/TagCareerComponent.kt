/*
 * Declares an empty component class that holds no dependencies or methods.
 */
package com.valvorix.features.tags.feature_tag_career.di

class TagCareerComponent

