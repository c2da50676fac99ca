/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.valvorix.feature_chat_feed.di

class ChatFeedComponent

