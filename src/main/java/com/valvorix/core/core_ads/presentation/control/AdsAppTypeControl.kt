/*
 * A marker interface, and an implementation that only holds the AppType it is given.
 */
package com.valvorix.core.core_ads.presentation.control

import com.valvorix.common.common_models.domain.app.AppType

interface AdsAppTypeControl

class AdsAppTypeControlImpl(val appType: AppType) : AdsAppTypeControl
