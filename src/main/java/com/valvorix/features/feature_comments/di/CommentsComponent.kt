/*
 * Declares a class with no members, so it holds no state and no behaviour.
 */
package com.valvorix.features.feature_comments.di

class CommentsComponent

