/*
 * Extension helpers on OperationResult, whose Success holds data and whose Error holds a
 * throwable. map, flatMap, recover and filter build a new result, while onSuccess, onError and
 * onComplete only run a side effect and return the same result, so calls chain. Several are
 * aliases: flatMapSuccess of flatMap; doOnError, handleResultSideEffect and onFailure of onError;
 * handleResult of onSuccess. Being inline, a throw inside any transform or action leaves the
 * helper uncaught.
 */
package com.valvorix.common.common_utils.result_api

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

inline fun <T, R> OperationResult<T>.map(transform: (T) -> R): OperationResult<R> = when (this) {
    is OperationResult.Success -> OperationResult.Success(transform(data))
    is OperationResult.Error -> this
}

suspend inline fun <T, R> OperationResult<T>.flatMap(transform: suspend (T) -> OperationResult<R>): OperationResult<R> = when (this) {
    is OperationResult.Success -> transform(data)
    is OperationResult.Error -> this
}

/**
 * Every Error becomes a Success: Error(e) with transform { 0 } gives Success(0).
 */
inline fun <T> OperationResult<T>.recover(transform: (Throwable) -> T): OperationResult<T> = when (this) {
    is OperationResult.Success -> this
    is OperationResult.Error -> OperationResult.Success(transform(throwable))
}

suspend inline fun <T, R> OperationResult<T>.flatMapSuccess(transform: suspend (T) -> OperationResult<R>): OperationResult<R> = flatMap(transform)

suspend inline fun <T> OperationResult<T>.onError(action: suspend (Throwable) -> Unit): OperationResult<T> {
    if (this is OperationResult.Error) action(throwable)
    return this
}

suspend inline fun <T> OperationResult<T>.doOnError(action: suspend (Throwable) -> Unit): OperationResult<T> = onError(action)

suspend inline fun <T> OperationResult<T>.onSuccess(action: suspend (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) action(data)
    return this
}

suspend inline fun <T> OperationResult<T>.handleResult(action: suspend (T) -> Unit): OperationResult<T> = onSuccess(action)

suspend inline fun <T> OperationResult<T>.handleResultSideEffect(action: suspend (Throwable) -> Unit): OperationResult<T> = onError(action)

/**
 * Any Throwable thrown by block, errors as well as exceptions, comes back as an Error instead of
 * leaving the call.
 */
inline fun <T> operationResultOf(block: () -> T): OperationResult<T> = try {
    OperationResult.Success(block())
} catch (throwable: Throwable) {
    OperationResult.Error(throwable)
}

suspend inline fun <T> OperationResult<T>.onFailure(action: suspend (Throwable) -> Unit): OperationResult<T> = onError(action)

fun <T> resultOf(value: T): OperationResult<T> = OperationResult.Success(value)

fun <T> T.toSuccessResult(): OperationResult<T> = OperationResult.Success(this)

/** Runs [action] with the result, whether it succeeded or failed. */
suspend inline fun <T> OperationResult<T>.onComplete(action: suspend (OperationResult<T>) -> Unit): OperationResult<T> {
    action(this)
    return this
}

/** Runs both blocks at once in [scope]; both values, or the first of their errors. */
suspend fun <A, B> combineResults(
    scope: CoroutineScope,
    block1: suspend () -> OperationResult<A>,
    block2: suspend () -> OperationResult<B>,
): OperationResult<Pair<A, B>> {
    // block2 starts in scope before block1 runs, so the two overlap; if block1 fails, its Error
    // returns without waiting, and block2 keeps running in scope.
    val second = scope.async { block2() }
    // When both fail, block1's Error wins because it is checked first, even if block2 failed
    // sooner.
    return block1().flatMap { first -> second.await().map { first to it } }
}

/** The value if it meets [predicate], else an error. */
inline fun <T> OperationResult<T>.filter(predicate: (T) -> Boolean): OperationResult<T> = when (this) {
    is OperationResult.Success -> if (predicate(data)) this else OperationResult.Error(NoSuchElementException("Filtered out: $data"))
    is OperationResult.Error -> this
}
