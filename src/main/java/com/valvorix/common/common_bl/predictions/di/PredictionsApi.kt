/*
 * Declares an interface with no members, adding no obligations to implementers.
 */
package com.valvorix.common.common_bl.predictions.di

interface PredictionsApi

