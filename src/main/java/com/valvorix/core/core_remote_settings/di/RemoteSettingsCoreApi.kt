/*
 * Exposes the remote configuration source to code that depends on this API.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

interface RemoteSettingsCoreApi {
    fun remoteConfigSource(): RemoteConfigSource
}
