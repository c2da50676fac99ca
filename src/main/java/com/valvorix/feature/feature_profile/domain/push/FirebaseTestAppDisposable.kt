/*
 * A fun interface with one method, so a lambda can serve as the dispose action.
 */
package com.valvorix.feature.feature_profile.domain.push

fun interface FirebaseTestAppDisposable {
    fun dispose()
}
