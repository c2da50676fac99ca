/*
 * Implements the empty DiscussionsApi; the class has no members or state.
 */
package com.valvorix.common.common_bl.discussions.di

class DiscussionsComponent : DiscussionsApi

