/*
 * Builds the three analytics adapters and combines them into one AnalyticsTracker. The Firebase
 * and Amplitude factories need a mapper from createScreenDataMapper, and createAnalytics needs all
 * three adapters, so those must be built first.
 */
package com.valvorix.core.analytics.core_analytics_impl.di

import android.app.Application
import android.content.Context
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsImpl
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenDataMapper
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter

class AnalyticsModule {

	fun createFirebaseAdapter(
		application: Context,
		analyticsScreenDataMapper: AnalyticsScreenDataMapper
	): FirebaseAnalyticsAdapter {
		return FirebaseAnalyticsAdapter(application, analyticsScreenDataMapper)
	}

	fun createAmplitudeAdapter(
		context: Context,
		appTypeHolder: AppTypeHolder,
		userId: () -> String,
		deviceId: () -> String,
		analyticsScreenDataMapper: AnalyticsScreenDataMapper
	): AmplitudeAnalyticsAdapter {
		// The app type is read once here. What gets returned is the result of syncAdaptyProfile on
		// the new adapter.
		return AmplitudeAnalyticsAdapter(
			context = context,
			appType = appTypeHolder.getAppType(),
			userId = userId,
			deviceId = deviceId,
			analyticsScreenDataMapper = analyticsScreenDataMapper
		).syncAdaptyProfile()
	}

	fun createSnowplowAdapter(
		application: Context,
		userId: () -> Any?,
		pushToken: () -> Any?,
		local: () -> Any?
	): SnowplowAnalyticsAdapter {
		// The cast requires an Application context; any other Context fails here.
		return SnowplowAnalyticsAdapter(
			userId = userId,
			pushToken = pushToken,
			local = local,
			app = application as Application
		)
	}

	fun createAnalytics(
		appScopeProvider: AppScopeProvider,
		snowplowAnalyticsAdapter: SnowplowAnalyticsAdapter,
		firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter,
		amplitudeAnalyticsAdapter: AmplitudeAnalyticsAdapter
	): AnalyticsTracker {
		// AnalyticsImpl receives the app scope provider and the adapters in the order Snowplow,
		// Firebase, Amplitude.
		return AnalyticsImpl(
			appScopeProvider,
			listOf(
				snowplowAnalyticsAdapter,
				firebaseAnalyticsAdapter,
				amplitudeAnalyticsAdapter
			)
		)
	}

	/**
	 * Each call makes a new mapper, so Firebase and Amplitude share one only if the caller passes
	 * the same instance to both.
	 */
	fun createScreenDataMapper(): AnalyticsScreenDataMapper = AnalyticsScreenDataMapper()

	companion object
}
