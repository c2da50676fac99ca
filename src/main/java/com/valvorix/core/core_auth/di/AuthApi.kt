/*
 * Exposes the auth interactor and the Google and Facebook auth services to other modules, on top
 * of AuthCoreApi.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.data.facebook.FacebookAuthServices
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices

interface AuthApi : AuthCoreApi {
    fun authInteractor(): AuthInteractor
    fun googleAuthServices(): GoogleAuthServices
    fun facebookAuthServices(): FacebookAuthServices
}
