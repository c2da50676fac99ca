package com.valvorix.common.common_bl.user.di

import com.valvorix.core.core_settings.data.user.UserDataLocalSource

interface UserApi {
    fun userDataSource(): UserDataLocalSource
}
