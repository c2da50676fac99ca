// Stand-in for the sign-in backend: it can't be had here, so a token is never exchanged for a
// session, every sign-in ends in the unknown-error branch, and so does adding an email to an account.
package com.valvorix.core.core_auth.data.auth

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_network.models.NetworkResponse

class SignInUnavailableAuthInteractor : AuthInteractor {
    override suspend fun loginWithGoogle(token: String): OperationResult<NetworkResponse> =
        OperationResult.Error(AuthException(AuthException.Type.UNKNOWN))

    override suspend fun loginWithFacebook(token: String): OperationResult<NetworkResponse> =
        OperationResult.Error(AuthException(AuthException.Type.UNKNOWN))

    override suspend fun addEmail(email: String): OperationResult<NetworkResponse> =
        OperationResult.Error(AuthException(AuthException.Type.UNKNOWN))
}
