/*
 * Declares a class with no members, so it holds no state and no behaviour.
 */
package com.valvorix.features.feature_blog.di

class BlogComponent

