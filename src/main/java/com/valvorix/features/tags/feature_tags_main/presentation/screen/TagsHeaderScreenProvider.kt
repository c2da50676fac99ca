package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.presentation.screen.TagsHeaderFragment

/** The header a tag page shows above its tabs; none until the tag has loaded. */
class TagsHeaderScreenProvider {
    fun provide(tagId: String, objectName: String, objectLogo: String, initialObjectId: String, tagCategory: TagCategory): Fragment? =
        if (tagId.isEmpty()) null else TagsHeaderFragment.newInstance(tagId, objectName, objectLogo, initialObjectId, tagCategory)
}
