package com.valvorix.common.common_models.domain.settings

object LanguageResolver {
    /**
     * The language whose code is [userLanguage], among [supported] when given; otherwise the first
     * supported one, or [LanguageValue.IT].
     */
    fun resolve(userLanguage: String?, supported: List<LanguageValue>?): LanguageValue {
        val candidates = supported ?: LanguageValue.entries
        return candidates.firstOrNull { it.languageCode.equals(userLanguage, ignoreCase = true) }
            ?: candidates.firstOrNull()
            ?: LanguageValue.IT
    }
}
