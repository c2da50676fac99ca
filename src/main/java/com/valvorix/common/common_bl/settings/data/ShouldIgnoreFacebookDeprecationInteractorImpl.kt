/*
 * Limits the Facebook deprecation notice to once per calendar day by comparing a stored date
 * string with today's formatted date.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.ShouldIgnoreFacebookDeprecationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import java.util.Date

class ShouldIgnoreFacebookDeprecationInteractorImpl(
	private val settingsRepository: SettingsRepository,
	private val dateFormat: DateFormat,
) : ShouldIgnoreFacebookDeprecationInteractor {

	override suspend fun execute(): OperationResult<Boolean> {
		// Only day, month and year go into the string, so any two calls on the same day produce
		// equal strings.
		val todayDate = dateFormat.format(Date(), "dd.MM.yyyy")
		return settingsRepository
			.getLastShowFBDeprecationDate()
			.flatMap { savedDate ->
				if (savedDate == todayDate) {
					OperationResult.Success(data = true)
				} else {
					settingsRepository.setLastShowFBDeprecationDate(
						date = todayDate,
					).map { false }
				}
			}
	}
}
