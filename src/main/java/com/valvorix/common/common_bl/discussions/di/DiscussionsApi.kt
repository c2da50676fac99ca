/*
 * An empty interface; DiscussionsComponent implements it with no members.
 */
package com.valvorix.common.common_bl.discussions.di

interface DiscussionsApi

