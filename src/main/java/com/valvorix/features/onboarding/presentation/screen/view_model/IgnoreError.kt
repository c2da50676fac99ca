/*
 * Recovery handler that maps any throwable to a null view configuration.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.ViewConfiguration

internal object IgnoreError {

    fun ignoreError(throwable: Throwable): ViewConfiguration? {
        return null
    }
}
