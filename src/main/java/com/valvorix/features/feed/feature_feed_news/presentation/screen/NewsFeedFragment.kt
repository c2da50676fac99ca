package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class NewsFeedFragment : Fragment() {
    companion object {
        fun newInstance(tags: String, scope: TagCategory, nameTag: String, slug: String, hru: String, needDivider: Boolean, needLog: Boolean, needLoading: Boolean) = NewsFeedFragment().apply { arguments = bundleOf("tags" to tags, "scope" to scope, "nameTag" to nameTag, "slug" to slug, "hru" to hru, "needDivider" to needDivider, "needLog" to needLog, "needLoading" to needLoading) }
    }
}
