/*
 * An interface without members, and an implementation that is equally empty.
 */
package com.valvorix.core.core_ads.presentation.control

interface AdsVisibilityControl

class AdsVisibilityControlImpl : AdsVisibilityControl
