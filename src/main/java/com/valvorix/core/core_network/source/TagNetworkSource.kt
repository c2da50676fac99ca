/*
 * Fetches a tag page and a share link through Apollo queries. loadTag maps the tag to TagInfo with
 * fallbacks for its optional fields. loadShareLink sends the tag id and an optional tab, and
 * returns the link string.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagInfo
import com.valvorix.core.core_network.PageShareLinkQuery
import com.valvorix.core.core_network.TagPageQuery
import com.valvorix.core.core_network.models.ShareLinkRequest

/** A tag page as the data server describes it, and the web link that shares one of its tabs. */
class TagNetworkSource(private val apolloClient: ApolloClient) {

    suspend fun loadTag(tagId: TagIdModel): TagInfo {
        val tag = apolloClient.query(TagPageQuery(tagId = tagId.id)).execute().dataOrThrow()
            .tag ?: throw NoSuchElementException("No tag ${tagId.id}")
        // A category name the enum lacks falls back to ALL. The subtitle prefers a team's
        // interface title, then a person's position, and is empty if neither exists. Name, logo
        // and objectId become empty strings when absent.
        return TagInfo(
            id = tag.id,
            name = tag.title?.defaultValue.orEmpty(),
            category = TagCategory.entries.find { it.name == tag.category } ?: TagCategory.ALL,
            logoUrl = tag.logo?.url.orEmpty(),
            subtitle = tag.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: tag.extra?.onTagPersonExtra?.position.orEmpty(),
            hru = tag.hru,
            objectId = tag.statObjectId.orEmpty(),
            tabs = tag.tabs,
            customTabs = tag.customTabs.map { TagCustomTab(it.id, it.title, it.hru, it.redirectUrl) },
        )
    }

    /**
     * The when has one branch per ShareLinkRequest kind. A null tabName is left out of the query
     * rather than sent as null.
     */
    suspend fun loadShareLink(request: ShareLinkRequest): String = when (request) {
        is ShareLinkRequest.Tag -> apolloClient.query(PageShareLinkQuery(tagId = request.id, tab = com.apollographql.apollo.api.Optional.presentIfNotNull(request.tabName)))
            .execute().dataOrThrow().pageShareLink
    }
}
