/*
 * Declares the account calls: Google or Facebook login by token, adding an email, and deleting the
 * account. Each call suspends and wraps the network response in an OperationResult.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NetworkResponse

interface AuthInteractor {
    suspend fun loginWithGoogle(token: String): OperationResult<NetworkResponse>
    suspend fun loginWithFacebook(token: String): OperationResult<NetworkResponse>
    suspend fun addEmail(email: String): OperationResult<NetworkResponse>
    suspend fun deleteAccount(): OperationResult<NetworkResponse>
}
