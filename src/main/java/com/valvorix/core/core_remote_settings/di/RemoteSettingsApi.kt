/*
 * Extends RemoteSettingsCoreApi and adds no members of its own.
 */
package com.valvorix.core.core_remote_settings.di

interface RemoteSettingsApi : RemoteSettingsCoreApi
