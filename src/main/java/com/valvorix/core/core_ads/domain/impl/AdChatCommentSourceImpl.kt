/*
 * Implements AdChatCommentSource. It is built from the application context, an AdsManager, an
 * AdsChatCommentMapper and a RemoteConfigSource, and declares no members of its own.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

class AdChatCommentSourceImpl(
    applicationContext: Context,
    adsManager: AdsManager,
    adsChatCommentMapper: AdsChatCommentMapper,
    remoteConfigSource: RemoteConfigSource,
) : AdChatCommentSource
