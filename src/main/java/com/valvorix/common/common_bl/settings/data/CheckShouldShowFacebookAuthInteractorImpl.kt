/*
 * Decides whether the Facebook login option is offered, based on an expiry value from remote
 * settings, and shows it by default when that value can't be read.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowFacebookAuthInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

class CheckShouldShowFacebookAuthInteractorImpl(
	private val remoteConfigSource: RemoteConfigSource,
	private val resultHandler: ResultHandler,
) : CheckShouldShowFacebookAuthInteractor {

	override suspend fun execute(): OperationResult<Boolean> {
		// The expiry is multiplied by 1000 before it is compared with the millisecond clock, so it
		// is read as epoch seconds. A value of 0 means it never expires, and any failure recovers
		// to true.
		return resultHandler.execute { remoteConfigSource.fetchSettings().facebookAuthExpiry }
			.map { it == 0L || it * 1000L > System.currentTimeMillis() }
			.recover { true }
	}
}
