package com.valvorix.common.common_main.data

import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import kotlinx.coroutines.runBlocking

/**
 * Keeps the push token the device was given, as the user's push settings.
 */
class PushSettingsInteractorImpl(
    private val userDataLocalSource: UserDataLocalSource,
) : PushSettingsInteractor {

    override fun saveToken(token: String) {
        runBlocking { userDataLocalSource.setPushToken(token) }
    }
}
