/*
 * Implements AdsPreloadSource; it takes no constructor arguments and declares no members.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.core.core_ads.domain.AdsPreloadSource

class AdsPreloadSourceImpl : AdsPreloadSource
