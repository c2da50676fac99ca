/*
 * An empty class: no members, no constructor parameters, no state.
 */
package com.example.feature_search.di

class SearchComponent

