package com.valvorix.common.common_utils.language

/** The language settings as the profile hands them on. */
interface LanguageSettings
