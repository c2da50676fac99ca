package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

/** A user's posts, a discussion with its comments, and a vote on one of them. */
class DiscussionsInteractor(private val repository: ProfileRepository) {
    suspend fun userPosts(userId: String) = repository.userPosts(userId)
    suspend fun discussion(threadId: String, sort: String) = repository.discussion(threadId, sort)
    suspend fun vote(commentId: String, vote: Int) = repository.vote(commentId, vote)
}

/** The notified replies, newest first. */
class DiscussionsLoadInteractor(private val repository: ProfileRepository) {
    suspend fun execute() = repository.notifications()
}
