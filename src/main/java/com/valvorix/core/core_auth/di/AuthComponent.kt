package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.data.auth.SignInUnavailableAuthInteractor
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServices
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices

class AuthComponent : AuthApi {
    private val authInteractor = SignInUnavailableAuthInteractor()

    override fun authInteractor(): AuthInteractor = authInteractor
    override fun googleAuthServices() = GoogleAuthServices()
    override fun facebookAuthServices() = FacebookAuthServices()
}
