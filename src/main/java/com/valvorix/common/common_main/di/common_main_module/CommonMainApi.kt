/*
 * Declares a single accessor that returns a FirebaseProvider.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_main.push.firebase.FirebaseProvider

interface CommonMainApi {
    fun firebaseProvider(): FirebaseProvider
}
