package com.valvorix.common.common_ui.presentation.ui_model.tag

/** A tag's information: a titled list of blocks, each a line of titles, texts and links. */
data class TagInformation(val title: String, val subtitle: String, val tagBlocks: List<TagBlock>)

data class TagBlock(val items: List<TagInformationItem>)

sealed interface TagInformationItem

data class TagTitle(val text: String) : TagInformationItem

/** A text, with a picture beside it, or a link to a tab when it has a [type]. */
data class TagItem(val text: String, val picture: String? = null, val type: TagInformationItemType? = null) : TagInformationItem

object TagSeparator : TagInformationItem
