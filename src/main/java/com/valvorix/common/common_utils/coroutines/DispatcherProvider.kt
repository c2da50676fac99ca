/*
 * Returns the coroutine library's IO dispatcher each time io is read.
 */
package com.valvorix.common.common_utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
