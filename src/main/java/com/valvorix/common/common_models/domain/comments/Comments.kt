package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.match_new.MatchContentModel

/** A comment of a news item or post, a reply when it has a [parentId]; [myVote] is this device's 1, -1 or 0. */
data class CommentModel(
    val id: String,
    val authorId: String,
    val author: String,
    val text: String,
    val publishedAt: String,
    val parentId: String?,
    val votes: Int,
    val myVote: Int,
)

/** A notified reply, with the news item or post it was written under. */
data class NotificationModel(val id: String, val thread: MatchContentModel, val comment: CommentModel)

data class UserPostsModel(val name: String, val posts: List<MatchContentModel>)

/** A piece of a news body: paragraph, heading, list ([items]), image ([text] is its caption) or table ([rows]). */
data class NewsBlock(val type: String, val text: String?, val items: List<String>, val rows: List<List<String>>)

/** A news item with its body, the match it is tagged with, its tags (id, title) and its comments. */
data class NewsModel(
    val content: MatchContentModel,
    val authorId: String,
    val publishedAt: String,
    val source: String?,
    val body: List<NewsBlock>,
    val match: MatchCenterMatch?,
    val tags: List<Pair<String, String>>,
    val comments: List<CommentModel>,
)
