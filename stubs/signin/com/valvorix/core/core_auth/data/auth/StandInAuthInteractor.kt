// Stand-in for the sign-in backend, which can't be had here. Its accounts are the users of stubs/data/football.json
// (on the classpath), each with an email. The Google and Facebook stand-ins hand it the stand-in account's email as
// their token; signing in stores that user's id and name as the session (UserDataLocalSource). An added email is
// kept for the account while the app runs; deleting the account signs it out.
package com.valvorix.core.core_auth.data.auth

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.common.common_utils.extension.EmailValidator
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_network.models.NetworkResponse
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import org.json.JSONObject

/** The account that the Google and Facebook stand-ins sign in with. */
internal const val STAND_IN_ACCOUNT_TOKEN = "ultras1921@talnotix.example"

class StandInAuthInteractor(private val userDataLocalSource: UserDataLocalSource) : AuthInteractor {

    private val users: List<JSONObject> by lazy {
        val data = JSONObject(javaClass.getResourceAsStream("/football.json")!!.bufferedReader().use { it.readText() })
        data.getJSONArray("users").let { users -> List(users.length()) { users.getJSONObject(it) } }
    }

    /** Email to user id: the data's, then those added. */
    private val emails: MutableMap<String, String> by lazy { users.associateTo(mutableMapOf()) { it.getString("email").lowercase() to it.getString("id") } }

    override suspend fun loginWithGoogle(token: String) = signIn(token)

    override suspend fun loginWithFacebook(token: String) = signIn(token)

    private suspend fun signIn(token: String): OperationResult<NetworkResponse> {
        val user = users.find { it.getString("id") == emails[token.lowercase()] } ?: return unknownError()
        userDataLocalSource.setUser(user.getString("id"), user.getString("name"), user.optString("avatar"))
        return OperationResult.Success(NetworkResponse())
    }

    override suspend fun addEmail(email: String): OperationResult<NetworkResponse> {
        val id = userDataLocalSource.getUserId()
        val owner = emails[email.trim().lowercase()]
        return when {
            !EmailValidator.isValidEmail(email) || users.none { it.getString("id") == id } -> unknownError()
            owner != null && owner != id -> OperationResult.Error(AuthException(AuthException.Type.ALREADY_EXISTS))
            else -> OperationResult.Success(NetworkResponse()).also { emails[email.trim().lowercase()] = id }
        }
    }

    override suspend fun deleteAccount(): OperationResult<NetworkResponse> {
        if (users.none { it.getString("id") == userDataLocalSource.getUserId() }) return unknownError()
        userDataLocalSource.clearUser()
        return OperationResult.Success(NetworkResponse())
    }

    private fun unknownError(): OperationResult<NetworkResponse> = OperationResult.Error(AuthException(AuthException.Type.UNKNOWN))
}
