package com.valvorix.common.common_ui.presentation.ui_model

/** The main screen's bottom tabs, in their order. */
enum class BottomTabs {
    MAIN,
    MATCHES,
    TEAM,
    PROFILE,
}
