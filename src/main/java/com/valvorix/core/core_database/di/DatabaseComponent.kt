package com.valvorix.core.core_database.di

import android.content.Context
import com.valvorix.core.core_database.data.MatchesLocalStore

/** The app's local store of the user's own data. */
class DatabaseComponent(context: Context) {
    private val matchesLocalStore = MatchesLocalStore(context)

    fun matchesLocalStore(): MatchesLocalStore = matchesLocalStore
}
