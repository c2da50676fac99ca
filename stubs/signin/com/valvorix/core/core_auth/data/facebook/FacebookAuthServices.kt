// Stand-in for Facebook Login: no Facebook account can sign in here, so every attempt ends as
// if the user had cancelled (no token).
package com.valvorix.core.core_auth.data.facebook

import androidx.fragment.app.Fragment

class FacebookAuthServices {
    suspend fun authorize(fragment: Fragment): String? = null

    fun destroy() = Unit
}
