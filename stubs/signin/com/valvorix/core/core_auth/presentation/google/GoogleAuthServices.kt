// Stand-in for Google Sign-In: no Google account or account picker is had here, so every request signs in the
// stand-in account at once, handing back its token (see StandInAuthInteractor).
package com.valvorix.core.core_auth.presentation.google

import androidx.fragment.app.Fragment
import com.valvorix.core.core_auth.data.auth.STAND_IN_ACCOUNT_TOKEN

class GoogleAuthServices {
    fun attach(fragment: Fragment) = Unit

    suspend fun requestToken(): String? = STAND_IN_ACCOUNT_TOKEN

    fun destroy() = Unit
}
