/*
 * Gives a Context on request; the result is nullable, so callers must handle null.
 */
package com.valvorix.common.common_utils.ui.view_context

import android.content.Context

interface ContextProvider {
    fun getContext(): Context?
}
