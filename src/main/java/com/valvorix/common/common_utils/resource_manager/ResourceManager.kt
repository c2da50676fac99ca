/*
 * Reads strings from the given context's resources; the vararg form fills the string's format
 * placeholders with args.
 */
package com.valvorix.common.common_utils.resource_manager

import android.content.Context
import androidx.annotation.StringRes

class ResourceManager(private val context: Context) {
    fun getString(@StringRes stringRes: Int): String = context.getString(stringRes)

    fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}
