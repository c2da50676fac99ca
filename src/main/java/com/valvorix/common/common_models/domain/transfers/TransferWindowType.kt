/*
 * The transfer window a transfer falls in: summer or winter.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransferWindowType {
    SUMMER,
    WINTER,
}
