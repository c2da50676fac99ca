/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.valvorix.feature_tag_custom_tab.di

class TagCustomTabComponent

