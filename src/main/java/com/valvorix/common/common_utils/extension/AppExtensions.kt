/*
 * Counts a nullable flag as allowed only when it is true; null gives false.
 */
package com.valvorix.common.common_utils.extension

object AppExtensions {
    fun isAllowed(flag: Boolean?): Boolean = flag == true
}
