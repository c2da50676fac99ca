/*
 * Supplies the LanguagesProvider as a new LanguageSettingsProvider on every call.
 */
package org.talnotix.inter.di;

import com.valvorix.common.common_utils.language.LanguagesProvider;
import org.talnotix.inter.language.LanguageSettingsProvider;

public final class LoggerModule {

    public final LanguagesProvider provideLanguage() {
        return new LanguageSettingsProvider();
    }
}
