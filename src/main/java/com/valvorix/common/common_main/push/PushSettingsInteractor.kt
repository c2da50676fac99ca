/*
 * Contract for persisting a push messaging token given as a plain string.
 */
package com.valvorix.common.common_main.push

interface PushSettingsInteractor {
    fun saveToken(token: String)
}
