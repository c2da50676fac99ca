package com.valvorix.common.common_main.push.firebase

import com.google.firebase.FirebaseOptions
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.operationResultOf
import com.valvorix.feature.feature_profile.domain.push.CheckIfFirebaseTestAppSupportedInteractor

private const val TEST_PROJECT_ID = "YOUR_TEST_PROJECT_ID"
private const val TEST_APP_ID_VALVORIX = "YOUR_VALVORIX_TEST_APPLICATION_ID"
private const val TEST_APP_ID_FOOTBALL = "YOUR_FOOTBALL_TEST_APPLICATION_ID"
private const val TEST_API_KEY = "YOUR_TEST_API_KEY"

class FirebaseTestAppOptionProvider(
    private val appTypeHolder: AppTypeHolder,
) : CheckIfFirebaseTestAppSupportedInteractor {

    private fun FirebaseOptions.Builder.applyTestAppOptions(): FirebaseOptions.Builder =
        when (appTypeHolder.getAppType()) {
            // VALVORIX_UA and FOOTBALL_UA share the project and key but use different application
            // ids. Any other app type gets the builder unchanged, with none of these values set.
            AppType.VALVORIX_UA -> setProjectId(TEST_PROJECT_ID)
                .setApplicationId(TEST_APP_ID_VALVORIX)
                .setApiKey(TEST_API_KEY)
            AppType.FOOTBALL_UA -> setProjectId(TEST_PROJECT_ID)
                .setApplicationId(TEST_APP_ID_FOOTBALL)
                .setApiKey(TEST_API_KEY)
            else -> this
        }

    fun buildFirebaseOptions(): FirebaseOptions =
        FirebaseOptions.Builder().applyTestAppOptions().build()

    override fun execute(): OperationResult<Boolean> = operationResultOf {
        val options = buildFirebaseOptions()
        // The test app counts as supported only when the api key, the application id and the project id are
        // all non-empty.
        options.apiKey.isNotEmpty() &&
                options.applicationId.isNotEmpty() &&
                !options.projectId.isNullOrEmpty()
    }
}
