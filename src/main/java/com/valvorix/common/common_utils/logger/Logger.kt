/*
 * Writes to Android's log under one tag, by priority: debug, info, log at verbose, and two error
 * methods, one adding the throwable's stack trace.
 */
package com.valvorix.common.common_utils.logger

import android.util.Log

object Logger {
    private const val TAG = "App"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String) {
        Log.v(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
