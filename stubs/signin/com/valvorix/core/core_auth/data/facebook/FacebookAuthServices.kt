// Stand-in for Facebook Login: no Facebook account or login screen is had here, so every attempt signs in the
// stand-in account at once, handing back its token (see StandInAuthInteractor).
package com.valvorix.core.core_auth.data.facebook

import androidx.fragment.app.Fragment
import com.valvorix.core.core_auth.data.auth.STAND_IN_ACCOUNT_TOKEN

class FacebookAuthServices {
    suspend fun authorize(fragment: Fragment): String? = STAND_IN_ACCOUNT_TOKEN

    fun destroy() = Unit
}
