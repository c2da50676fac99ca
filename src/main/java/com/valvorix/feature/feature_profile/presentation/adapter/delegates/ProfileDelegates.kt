/*
 * Supplies profile-only row delegates: a static loader row and a posts header row that shows the
 * item's text. The visibility suppression covers every reference in the file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfilePostHeaderBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.PostsHeaderModel

internal object ProfileDelegates {

    /**
     * The empty initializer means loader rows bind nothing, so every loader looks the same.
     */
    fun loaderDelegate(): AdapterDelegate<List<Item>> =
        DslListAdapterDelegate<LoaderItem, Item>(
            R.layout.item_profile_loader,
            { item: Item, _: List<Item>, _: Int -> item is LoaderItem },
            {},
        ) { parent: ViewGroup, layoutResId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }

    /**
     * Rows are matched on PostsHeaderModel, and inside bind the item is typed as that model.
     */
    fun postHeaderDelegate(): AdapterDelegate<List<Item>> = DslViewBindingListAdapterDelegate<PostsHeaderModel, Item, ProfilePostHeaderBinding>(
        { layoutInflater, viewGroup -> ProfilePostHeaderBinding.inflate(layoutInflater, viewGroup, false) },
        { item: Item, _: List<Item>, _: Int -> item is PostsHeaderModel },
        {
            // The initializer runs once per created holder, while this block runs on every bind.
            bind {
                binding.apply {
                    // Text is set on every bind so a recycled view never keeps an earlier header.
                    textViewPostHeader.text = item.text()
                }
            }
        },
    ) {
        // Supplies the inflater for the binding factory, taken from the parent's context.
        LayoutInflater.from(it.context)
    }
}
