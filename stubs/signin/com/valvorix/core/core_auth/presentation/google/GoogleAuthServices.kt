// Stand-in for Google Sign-In: no Google account can sign in here, so every request ends as if
// the user had cancelled (no token).
package com.valvorix.core.core_auth.presentation.google

import androidx.fragment.app.Fragment

class GoogleAuthServices {
    fun attach(fragment: Fragment) = Unit

    suspend fun requestToken(): String? = null

    fun destroy() = Unit
}
