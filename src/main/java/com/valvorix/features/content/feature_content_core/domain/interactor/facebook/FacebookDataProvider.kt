package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

/**
 * Texts of the "follow us on Facebook" card in the content feed.
 */
interface FacebookDataProvider {
    fun getFacebookTitle(): String
    fun getFacebookDescription(): String
}
