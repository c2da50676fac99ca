/*
 * A bare interface with no declared members and no supertypes.
 */
package com.valvorix.common.common_bl.statistics.di

interface StatisticsApi

