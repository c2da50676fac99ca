package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class NewsFragment : Fragment() {
    companion object {
        fun newInstance(newsId: String, startPage: String?) = NewsFragment().apply { arguments = bundleOf("newsId" to newsId, "startPage" to startPage) }
    }
}
