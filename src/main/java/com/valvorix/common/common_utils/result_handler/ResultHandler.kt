package com.valvorix.common.common_utils.result_handler

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CancellationException

/** Runs a call and turns its value or its failure into an OperationResult. */
class ResultHandler {
    suspend fun <T> execute(block: suspend () -> T): OperationResult<T> = try {
        OperationResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OperationResult.Error(e)
    }
}
