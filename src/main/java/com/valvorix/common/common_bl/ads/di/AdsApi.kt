/*
 * An empty interface; AdsModuleApi extends it without adding members either.
 */
package com.valvorix.common.common_bl.ads.di

interface AdsApi

