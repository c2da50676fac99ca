package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetCurrentUserInfoInteractor {
    /** The signed-in user; an error when nobody has signed in. */
    suspend fun execute(): OperationResult<CurrentUserInfo>
}

data class CurrentUserInfo(val avatar: String)
