/*
 * Defines news-only list models and the row delegates for a news item's title, header, footer,
 * source and loading rows. Each delegate binds a model into the generic row's title, text and
 * action views through show. Taps forward ids or urls to listeners supplied by whoever builds the
 * adapter.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.text.format.DateFormat
import com.valvorix.common.common_delegates.presentation.adapter.delegates.rowDelegate
import com.valvorix.common.common_delegates.presentation.adapter.delegates.show
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import org.talnotix.inter.R

/**
 * Points to the core content Tag, so tags from either package are the same type.
 */
typealias Tag = com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.Tag

/** Where a news item comes from. */
data class NewsSourceModel(val url: String, override val id: String = "source") : DisplayableItem

/**
 * A single fixed-id loading row, shown with the same loading string as the content skeleton.
 */
object NewsLoadingModel : DisplayableItem { override val id = "news_loading" }

/** A news item's title, label, author and date, its header, footer and source. */
object NewsDelegates {

    fun newsTitleDelegate(openUserListener: (String) -> Unit) = rowDelegate<NewsTitleModel> { news ->
        title.show(news.title)
        // Blank parts are dropped before joining. With no label and authors A and B, the line
        // reads "A, B · " followed by the date in dd.MM.yyyy HH:mm form. An empty author list
        // joins to an empty string and is also dropped.
        text.show(listOf(news.specialLabel, news.authors.joinToString(), DateFormat.format("dd.MM.yyyy HH:mm", news.dateTime)).filter { it.isNotEmpty() }.joinToString(" · "))
    }

    /**
     * The comment count is formatted into the comments string. Both taps pass header.id, and share
     * passes nulls for its other two arguments.
     */
    fun newsHeaderDelegate(openCommentsListener: (String) -> Unit, shareClickListener: (String?, String?, List<String>?) -> Unit) = rowDelegate<NewsHeaderModel> { header ->
        action1.show(root.context.getString(R.string.content_comments, header.commentsCount)) { openCommentsListener(header.id) }
        action2.show(root.context.getString(R.string.content_share)) { shareClickListener(header.id, null, null) }
    }

    /**
     * The footer keys its taps by newsId, while the header uses its id.
     */
    fun newsFooterDelegate(
        openCommentsListener: (String) -> Unit,
        shareClickListener: (String?, String?, List<String>?) -> Unit,
        reportNewsClickListener: (String) -> Unit,
        reportNewsDialogShowListener: () -> Unit,
    ) = rowDelegate<NewsFooterModel> { footer ->
        action1.show(root.context.getString(R.string.content_comments, footer.commentsCount)) { openCommentsListener(footer.newsId) }
        action2.show(root.context.getString(R.string.content_share)) { shareClickListener(footer.newsId, null, null) }
        // Report first tells the dialog listener, then the report listener with the news id, in
        // that order.
        action3.show(root.context.getString(R.string.content_report)) {
            reportNewsDialogShowListener()
            reportNewsClickListener(footer.newsId)
        }
    }

    /**
     * The url is formatted into the source string and is also what a tap passes on.
     */
    fun newsSourceDelegate(sourceClickListener: (String) -> Unit) = rowDelegate<NewsSourceModel> { source ->
        text.show(root.context.getString(R.string.content_source, source.url)) { sourceClickListener(source.url) }
    }

    fun newsLoadingDelegate() = rowDelegate<NewsLoadingModel> { text.show(root.context.getString(R.string.content_loading)) }
}
