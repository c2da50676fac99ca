/*
 * Declares a class with no members, so it holds no state and no behaviour.
 */
package com.valvorix.features.content.feature_content_post.di

class ContentPostComponent

