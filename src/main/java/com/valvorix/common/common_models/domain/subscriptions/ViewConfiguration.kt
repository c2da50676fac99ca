package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.ui.AdaptyUI

/** How a placement's paywall is drawn. */
data class ViewConfiguration(val placementId: String, val configuration: AdaptyUI.LocalizedViewConfiguration)
