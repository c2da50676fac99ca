/*
 * Marker interface with no members; AdsCoreApi extends it to add adsManager.
 */
package com.valvorix.core.core_ads.di

interface AdsApi

