package com.valvorix.common.common_ui.presentation.ui_model.tag

/** A link of an information block to a tab of its tag page. */
enum class TagInformationItemType { SQUAD, CALENDAR, CAREER }
