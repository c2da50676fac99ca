/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.valvorix.features.content.feature_content_core.di

class ContentCoreComponent

