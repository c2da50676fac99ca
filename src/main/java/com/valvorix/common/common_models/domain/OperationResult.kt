/*
 * Holds either a value or the throwable that failed, for callers to branch on.
 */
package com.valvorix.common.common_models.domain

sealed class OperationResult<out T> {
    data class Success<out T>(val data: T) : OperationResult<T>()
    data class Error(val throwable: Throwable) : OperationResult<Nothing>()
}
