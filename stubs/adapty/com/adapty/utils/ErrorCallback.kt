// Stand-in for the Adapty billing SDK: called with the error, or null on success.
package com.adapty.utils

import com.adapty.errors.AdaptyError

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}
