/*
 * Shows a tag's name as large text in a plain TextView. newInstance packs five values into the
 * arguments: four strings and the category as its enum name. Of these, onCreateView reads back
 * only objectName. Other code would have to read the remaining keys from the arguments.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * Stand-in screen until its feature is built: it shows the tag's name and keeps the arguments it
 * was opened with.
 */
class TagsHeaderFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // getString returns null if objectName is missing, which leaves the view with no text.
            // requireArguments throws if no arguments were set at all.
            text = requireArguments().getString("objectName")
            textSize = 22f
            // Padding is in raw pixels, not dp, so its visible size changes with screen density.
            setPadding(48, 24, 48, 24)
        }

    companion object {
        fun newInstance(tagId: String, objectName: String, objectLogo: String, initialObjectId: String, tagCategory: TagCategory) = TagsHeaderFragment().apply { arguments = bundleOf("tagId" to tagId, "objectName" to objectName, "objectLogo" to objectLogo, "initialObjectId" to initialObjectId, "tagCategory" to tagCategory.name) }
    }
}
