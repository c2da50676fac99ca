/*
 * A marker interface with no members, and an implementation that adds nothing.
 */
package com.valvorix.core.core_ads.presentation.control

interface AdsControl

class AdsControlImpl : AdsControl
