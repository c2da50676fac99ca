package com.valvorix.common.common_ui.presentation.ui_model.stat

/** Three values of a season under their titles; an empty value hides its block. */
data class KeyStatisticsUIModel(
    val title: String,
    val firstValue: String,
    val secondValue: String,
    val thirdValue: String,
    val firstTitle: String,
    val secondTitle: String,
    val thirdTitle: String,
)
