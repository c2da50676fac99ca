package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.tags.TagsTab

/** How the data server names a tag page's tab. */
fun TagsTab.toRequestValue(): String = name.lowercase()
