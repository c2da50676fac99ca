/*
 * Builds the auth module's objects. It makes one StandInAuthInteractor over the user data store
 * when the component is created, and every authInteractor call returns that same instance. Each
 * googleAuthServices or facebookAuthServices call creates a new object.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.data.auth.StandInAuthInteractor
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServices
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

class AuthComponent(userDataLocalSource: UserDataLocalSource) : AuthApi {
    private val authInteractor = StandInAuthInteractor(userDataLocalSource)

    override fun authInteractor(): AuthInteractor = authInteractor
    override fun googleAuthServices() = GoogleAuthServices()
    override fun facebookAuthServices() = FacebookAuthServices()
}
