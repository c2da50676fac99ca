/*
 * Exposes the local user data source and the interactor reporting the signed-in user.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

interface UserApi {
    fun userDataSource(): UserDataLocalSource
    fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor
}
