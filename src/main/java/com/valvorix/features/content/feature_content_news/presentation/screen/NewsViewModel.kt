/*
 * Holds a news screen's state as an Orbit container of list items, starting with the content
 * skeleton. The container's creation block runs load, which fetches the news, caches it in news
 * and maps it to items, or replaces the list with one error item. A vote updates the matching
 * comment in the cached news and rebuilds the whole list from it. The other public functions
 * forward to AppNavigator, and url exposes the cached source for sharing.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentInputItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommentsHeaderItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.EmptyCommentsItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorItem
import com.valvorix.common.common_delegates.presentation.adapter.delegates.ErrorModel
import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.comments.NewsModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.NetworkService
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.ContentSkeletonModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.HeadingModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.ImageModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.ListModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.ParagraphModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TableModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.Tag
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.presentation.adapter.delegates.NewsSourceModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import org.talnotix.inter.R
import java.time.Instant

/** A news item: title, header, body, match, tags, source, footer, then its comments, whose votes count here. */
internal class NewsViewModel(
    private val newsId: String,
    private val networkService: NetworkService,
    private val resultHandler: ResultHandler,
    private val resourceManager: ResourceManager,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<List<DisplayableItem>, Nothing> {

    /**
     * Null until the first successful load. onVote and url both read it, so before then votes
     * change nothing and sharing sends null.
     */
    private var news: NewsModel? = null

    /**
     * The list begins as the single skeleton item until load replaces it.
     */
    override val container = container<List<DisplayableItem>, Nothing>(listOf(ContentSkeletonModel)) { load() }

    /**
     * On retry the old list stays in place until the result arrives, because load does not reduce
     * back to the skeleton. On success the cache is set before the reduce.
     */
    private suspend fun SimpleSyntax<List<DisplayableItem>, Nothing>.load() {
        resultHandler.execute { networkService.news(newsId, "OLD") }
            .onSuccess { news = it; reduce { items(it) } }
            .onError { reduce { listOf(ErrorItem(ErrorModel(resourceManager.getString(R.string.content_error)))) } }
    }

    /**
     * Builds items in a fixed order: title, header, body blocks, optional match, tags and source,
     * footer, comments header, the comments or one empty-comments item, then the comment input.
     * With two body blocks, no match, tags or source, and no comments, that makes 8 items.
     */
    private fun items(news: NewsModel): List<DisplayableItem> {
        val content = news.content
        // A missing source becomes an empty string for the header and footer.
        val url = news.source.orEmpty()
        // Any block type not listed falls back to a paragraph. Blocks heading, image and an
        // unknown type become HeadingModel block_0, ImageModel block_1 and ParagraphModel block_2.
        val body = news.body.mapIndexed { index, block ->
            val id = "block_$index"
            when (block.type) {
                "heading" -> HeadingModel(block.text.orEmpty(), id)
                "list" -> ListModel(block.items, id)
                "image" -> ImageModel(block.text.orEmpty(), null, id)
                "table" -> TableModel(block.rows, id)
                else -> ParagraphModel(block.text.orEmpty(), id)
            }
        }
        // Instant.parse needs an ISO-8601 instant such as one ending in Z, and throws otherwise.
        // The title gets a one-author list and an empty label, which the title row drops when
        // joining.
        return listOf(NewsTitleModel(content.title, listOf(content.author), "", Instant.parse(news.publishedAt).toEpochMilli()), NewsHeaderModel(content.id, url, content.commentsCount)) +
            body + listOfNotNull(news.match?.let { MatchWidgetModel(it) }, TagsModel(news.tags.map { (id, title) -> Tag(id, title) }).takeIf { it.tags.isNotEmpty() },
                news.source?.let { NewsSourceModel(it) }, NewsFooterModel(content.id, url, content.commentsCount), CommentsHeaderItem(news.comments.size)) +
            news.comments.map { CommentItem(it) }.ifEmpty { listOf(EmptyCommentsItem) } + CommentInputItem
    }

    /**
     * Runs load again in a new intent, so a failed screen can refill in place.
     */
    fun retry() = intent { load() }

    /** A device's up ([isLiked]) or down vote on a comment; the same vote again takes it back. */
    fun onVote(commentId: String, isLiked: Boolean) = intent {
        // An up vote is sent as 1 and a down vote as -1. Only success is handled, so a failed vote
        // leaves the list as it was.
        resultHandler.execute { networkService.voteComment(commentId, if (isLiked) 1 else -1) }.onSuccess { comment ->
            news = news?.let { it.copy(comments = it.comments.map { old -> if (old.id == comment.id) comment else old }) }
            // The whole list is rebuilt from the cache, not just the voted row.
            news?.let { reduce { items(it) } }
        }
    }

    /** Writing, replying and reporting are a signed-in user's. */
    fun onSignedInAction() = appNavigator.openTabsSettings(isClub = false, isPlayers = false)

    /**
     * Always opens the thread of this screen's newsId, whatever the row passed.
     */
    fun openComments() = appNavigator.openThreadScreen(newsId)

    fun openUser(userId: String) = appNavigator.openUserProfile(userId)

    /**
     * Always opens the main tab, so the broadcast, statistics and match taps wired to this all
     * land on the same tab.
     */
    fun openMatch(matchId: String) = appNavigator.openMatchTab(matchId, MatchTab.MAIN)

    /**
     * The tag's id is sent with type ID; its title is not used.
     */
    fun openTag(tag: Tag) = appNavigator.openTagId(TagIdModel(tag.id, TagIdModel.Type.ID))

    /**
     * A null url opens nothing and returns null.
     */
    fun openUrl(url: String?) = url?.let(appNavigator::openUrl)

    /** The news item's address, which sharing hands on. */
    val url get() = news?.source
}
