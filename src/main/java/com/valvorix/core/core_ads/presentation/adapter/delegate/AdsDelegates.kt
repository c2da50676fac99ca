/*
 * A singleton that uses every default list-row builder from AdsDelegateSet unchanged.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.core.core_ads.presentation.AdsDelegateSet

object AdsDelegates : AdsDelegateSet
