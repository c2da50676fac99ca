package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** A transfer's parts as a player's information shows them; a part it has nothing for is empty. */
class TransfersWidgetUIMapper(private val resourceManager: ResourceManager) {

    fun formatType(type: String): String = when (type) {
        "free" -> resourceManager.getString(R.string.transfer_type_free)
        "loan" -> resourceManager.getString(R.string.transfer_type_loan)
        else -> ""
    }

    fun formatFee(fee: Int?, currency: String?): String = fee?.let { "%,d %s".format(it, currency.orEmpty()).trim() }.orEmpty()

    /** yyyy-MM-dd as dd.MM.yyyy. */
    fun formatDate(date: String): String = date.split('-').takeIf { it.size == 3 }?.reversed()?.joinToString(".").orEmpty()
}
