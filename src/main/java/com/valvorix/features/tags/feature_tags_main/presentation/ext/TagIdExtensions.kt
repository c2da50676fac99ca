/*
 * Stores a TagIdModel in a Bundle as two strings and reads it back. The id string decides whether
 * a tag is present, and a missing type falls back to ID.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.ext

import android.os.Bundle
import com.valvorix.common.common_models.domain.tags.TagIdModel

private const val ARG_TAG_ID = "arg_tag_id"
private const val ARG_TAG_ID_TYPE = "arg_tag_id_type"

fun Bundle.putTagId(tagId: TagIdModel) {
    putString(ARG_TAG_ID, tagId.id)
    putString(ARG_TAG_ID_TYPE, tagId.type.name)
}

/** Null when the bundle holds no tag id. */
fun Bundle.getTagId(): TagIdModel? {
    val id = getString(ARG_TAG_ID) ?: return null
    // valueOf throws if the stored type name matches no TagIdModel.Type entry.
    return TagIdModel(id, TagIdModel.Type.valueOf(getString(ARG_TAG_ID_TYPE) ?: TagIdModel.Type.ID.name))
}
