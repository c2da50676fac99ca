/*
 * Declares a class with no members, so it holds no state and no behaviour.
 */
package com.valvorix.features.feed.feature_feed_post.di

class FeedPostComponent

