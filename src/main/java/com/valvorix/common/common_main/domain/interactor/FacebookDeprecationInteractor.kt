package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.ShouldIgnoreFacebookDeprecationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import java.util.Date

/** When the Facebook-login deprecation sheet is due, and adding an email to the signed-in account. */
class FacebookDeprecationInteractor(
    private val remoteConfigSource: RemoteConfigSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val shouldIgnoreFacebookDeprecationInteractor: ShouldIgnoreFacebookDeprecationInteractor,
    private val authInteractor: AuthInteractor,
) {
    /**
     * The Facebook login's end date ("dd.MM.yyyy") when the sheet is due: someone has signed in, the login has an
     * end, and the sheet has not been shown today (asking marks today as shown).
     */
    suspend fun endDateToShow(): String? {
        val expiry = remoteConfigSource.fetchSettings().facebookAuthExpiry
        if (expiry <= 0 || userDataLocalSource.getUserId().isEmpty()) return null
        val ignore = (shouldIgnoreFacebookDeprecationInteractor.execute() as? OperationResult.Success)?.data ?: return null
        return if (ignore) null else DateFormat().format(Date(expiry * 1000), "dd.MM.yyyy")
    }

    suspend fun addEmail(email: String) = authInteractor.addEmail(email)
}
