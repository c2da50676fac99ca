package com.valvorix.common.common_utils.di

import android.content.Context

/**
 * What the common utilities are built from: the application context and this app's id, name and
 * icon.
 */
interface CommonUtilsDependencies {
    fun context(): Context
    fun appId(): String
    fun appName(): String
    fun appIcon(): Int
}
