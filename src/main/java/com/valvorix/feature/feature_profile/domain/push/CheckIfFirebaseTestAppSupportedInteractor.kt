/*
 * A non-suspending check whose Boolean result says whether the Firebase test app is supported.
 */
package com.valvorix.feature.feature_profile.domain.push

import com.valvorix.common.common_models.domain.OperationResult

interface CheckIfFirebaseTestAppSupportedInteractor {
    fun execute(): OperationResult<Boolean>
}
