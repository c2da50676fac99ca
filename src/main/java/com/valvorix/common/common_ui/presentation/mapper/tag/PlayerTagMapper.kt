/*
 * Builds the tag information sheet for a person: a title, a subtitle and blocks, each block being
 * a row of title, text and picture items. toTagInformation calls the block builders in a fixed
 * order and keeps only the ones that return a block. Transfer, number, second number and group
 * blocks end with a separator and a career item, while country and teams blocks do not. Transfer
 * wording comes from TransfersWidgetUIMapper, and every label is a ResourceManager string.
 */
package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerData
import com.valvorix.common.common_models.domain.player.PlayerGroupItem
import com.valvorix.common.common_models.domain.player.PlayerTeam
import com.valvorix.common.common_models.domain.player.PlayerTransfer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagBlock
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformation
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagSeparator
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitle
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerTagMapper(
    private val resourceManager: ResourceManager,
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
) {

    fun toTagInformation(player: PlayerData): TagInformation? {
        // Any person type other than PLAYER gets no sheet, and a player gets null only when every
        // builder returned null.
        return if (player.type != FootballPersonType.PLAYER) {
            null
        } else {
            val tagBlocks = mutableListOf<TagBlock>()
            // The order of these calls is the order in which the blocks are shown.
            buildCountryTag(player.country, player.city)?.also { tagBlocks.add(it) }
            buildTransfersTag(player.transfers)?.also { tagBlocks.add(it) }
            buildNumberTag(player.number)?.also { tagBlocks.add(it) }
            buildSecondNumberTag(player.secondNumber)?.also { tagBlocks.add(it) }
            buildGroupedTag(player.groupItems)?.also { tagBlocks.add(it) }
            buildTeamsTag(player.teams)?.also { tagBlocks.add(it) }
            if (tagBlocks.isNotEmpty()) {
                TagInformation(
                    title = player.name,
                    subtitle = resourceManager.getString(stringRes = R.string.tag_information_subtitle),
                    tagBlocks = tagBlocks,
                )
            } else {
                null
            }
        }
    }

    private fun buildCountryTag(country: String, city: String): TagBlock? {
        val tagItems = mutableListOf<TagInformationItem>()
        val title = TagTitle("${resourceManager.getString(R.string.country)}: ")
        // The country item is added even when the string is empty; the comma and the city are
        // added only for a non-empty city.
        tagItems.add(TagItem(text = country))
        if (city.isNotEmpty()) {
            tagItems.add(TagItem(text = ", "))
            tagItems.add(TagItem(text = city))
        }
        return if (tagItems.isEmpty()) null else TagBlock(listOf(title) + tagItems)
    }

    private fun buildNumberTag(number: Int): TagBlock? {
        val tagItems = mutableListOf<TagInformationItem>()
        val title = TagTitle("${resourceManager.getString(R.string.number)}: ")
        // The number is rendered as-is, 0 included, so tagItems always has an item here and a
        // block is always returned.
        tagItems.add(TagItem(text = "$number"))
        return if (tagItems.isEmpty()) {
            null
        } else {
            tagItems.add(0, title)
            tagItems.add(TagSeparator)
            tagItems.add(buildCareerItem())
            TagBlock(tagItems)
        }
    }

    private fun buildSecondNumberTag(number: Int): TagBlock? {
        val tagItems = mutableListOf<TagInformationItem>()
        val title = TagTitle("${resourceManager.getString(R.string.second_number)}: ")
        tagItems.add(TagItem(text = "$number"))
        return if (tagItems.isEmpty()) {
            null
        } else {
            tagItems.add(0, title)
            tagItems.add(TagSeparator)
            tagItems.add(buildCareerItem())
            TagBlock(tagItems)
        }
    }

    private fun buildGroupedTag(list: List<PlayerGroupItem>?): TagBlock? {
        val tagItems = mutableListOf<TagInformationItem>()
        val title = TagTitle("${resourceManager.getString(R.string.groups)}: ")
        // Entries are grouped by name, and the groups are ordered by name descending. Example:
        // names A, B, A give B, " (1), ", A, " (2)". Each group takes the picture of its first
        // entry, and the last count has no trailing comma.
        val groupedItems = list?.groupBy { it.name }?.toSortedMap(compareByDescending { it })?.toList()
        groupedItems?.forEachIndexed { index, item ->
            tagItems.add(TagItem(text = item.first, picture = item.second.first().picture))
            tagItems.add(TagItem(text = if (index != groupedItems.lastIndex) " (${item.second.size}), " else " (${item.second.size})"))
        }
        return if (tagItems.isEmpty()) {
            null
        } else {
            tagItems.add(0, title)
            tagItems.add(TagSeparator)
            tagItems.add(buildCareerItem())
            TagBlock(tagItems)
        }
    }

    private fun buildTeamsTag(list: List<PlayerTeam>?): TagBlock? {
        val tagItems = mutableListOf<TagInformationItem>()
        val title = TagTitle("${resourceManager.getString(R.string.teams)}: ")
        // Names are followed by a comma, except the last; this block has no separator or career
        // item.
        list?.forEachIndexed { index, item ->
            val text = if (index != list.lastIndex) {
                "${item.name}, "
            } else {
                item.name
            }
            tagItems.add(TagItem(text = text, picture = item.picture))
        }
        return if (tagItems.isEmpty()) {
            null
        } else {
            tagItems.add(0, title)
            TagBlock(tagItems)
        }
    }

    private fun buildTransfersTag(list: List<PlayerTransfer>?): TagBlock? {
        val tagItems = mutableListOf<TagInformationItem>()
        val title = TagTitle("${resourceManager.getString(R.string.transfers)}: ")

        // A null or empty list gives no block, and so does a single transfer, because
        // buildSummaryItems returns nothing for size 1 and tagItems then stays empty.
        return if (list.isNullOrEmpty()) {
            null
        } else {
            val lastPlayerItem = buildLastPlayerItem(list)
            tagItems.addAll(buildSummaryItems(list, lastPlayerItem))

            if (tagItems.isEmpty()) {
                null
            } else {
                tagItems.add(0, title)
                tagItems.add(TagSeparator)
                tagItems.add(buildCareerItem())
                TagBlock(tagItems)
            }
        }
    }

    /**
     * The first entry is taken as the most recent. Its text is the name, a space and the joined
     * details, so an entry without details ends with a trailing space.
     */
    private fun buildLastPlayerItem(list: List<PlayerTransfer>) =
        list.first().let { bet ->
            val addInformation = joinPlayerDetails(bet)
            val text = "${bet.name} $addInformation"
            TagItem(text = text, picture = bet.picture)
        }

    private fun buildSummaryItems(
        list: List<PlayerTransfer>,
        lastPlayerItem: TagItem,
    ): List<TagItem> {
        return when {
            // Two or three transfers are listed in full; four or more are shortened.
            list.size in 2..3 -> buildChainItems(list, lastPlayerItem)
            list.size > 3 -> buildLongSummaryItems(list, lastPlayerItem)
            else -> emptyList()
        }
    }

    private fun joinPlayerDetails(bet: PlayerTransfer): String {
        // Empty formatter results are dropped and the rest are joined inside parentheses. For
        // example, a type and a date with no fee give "(type, date)", and no details at all give
        // an empty string.
        val details = listOf(
            transfersWidgetUIMapper.formatType(bet.type),
            transfersWidgetUIMapper.formatFee(bet.fee, bet.currency),
            transfersWidgetUIMapper.formatDate(bet.date),
        ).filter { it.isNotEmpty() }
        return if (details.isNotEmpty()) {
            "(${details.joinToString(", ")})"
        } else {
            ""
        }
    }

    private fun buildCareerItem() =
        TagItem(text = resourceManager.getString(R.string.career), type = TagInformationItemType.CAREER)

    // Shows the newest entry, the one before it and the earliest one, skipping the rest.
    private fun buildLongSummaryItems(list: List<PlayerTransfer>, lastPlayerItem: TagItem): List<TagItem> {
        // list.last() is taken as the earliest entry and labelled with the career start string.
        // Example: five transfers give item 0, " <- ", item 1, " ... ", item 4 with that label.
        val firstPlayer = list.last()
        val secondPlayer = list[1]
        val summary = "${firstPlayer.name} (${resourceManager.getString(R.string.career_start)})"

        return listOf(
            lastPlayerItem,
            TagItem(text = " <- "),
            TagItem(text = secondPlayer.name, picture = secondPlayer.picture),
            TagItem(text = " ... "),
            TagItem(text = summary, picture = firstPlayer.picture),
        )
    }

    private fun buildChainItems(
        list: List<PlayerTransfer>,
        lastPlayerItem: TagItem,
    ): List<TagItem> {
        // The chain starts from the prebuilt newest item, which already carries its details.
        val summary = mutableListOf(lastPlayerItem)

        list.drop(1).forEachIndexed { index, bet ->
            if (index != list.lastIndex) {
                summary.add(TagItem(text = " <- "))
            }
            summary.add(TagItem(text = bet.name, picture = bet.picture))
        }

        return summary
    }
}
