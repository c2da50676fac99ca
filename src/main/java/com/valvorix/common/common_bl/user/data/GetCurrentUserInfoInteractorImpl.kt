/*
 * Builds the current user's info from locally stored user data, treating an empty user id as
 * nobody signed in.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.CurrentUserInfo
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/** The current user as kept with the user's data once signed in. */
class GetCurrentUserInfoInteractorImpl(
    private val userDataLocalSource: UserDataLocalSource,
) : GetCurrentUserInfoInteractor {

    override suspend fun execute(): OperationResult<CurrentUserInfo> {
        val id = userDataLocalSource.getUserId()
        // Only the id decides sign-in; an empty id returns an error before the avatar is read.
        if (id.isEmpty()) return OperationResult.Error(IllegalStateException("Nobody has signed in"))
        return OperationResult.Success(
            CurrentUserInfo(userDataLocalSource.getUserAvatar()),
        )
    }
}
