/*
 * Dagger factory for LanguagesProvider that delegates to LoggerModule.provideLanguage. Each get
 * therefore returns a new LanguageSettingsProvider, because the module makes one per call.
 */
package org.talnotix.inter.di;

import com.valvorix.common.common_utils.language.LanguagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvideLoggerFactory implements Factory<LanguagesProvider> {

    private final LoggerModule module;

    public LoggerModule_ProvideLoggerFactory(LoggerModule module) {
        this.module = module;
    }

    public static LoggerModule_ProvideLoggerFactory create(LoggerModule module) {
        return new LoggerModule_ProvideLoggerFactory(module);
    }

    public static LanguagesProvider provideLanguage(LoggerModule instance) {
        // A null from provideLanguage throws NullPointerException. The cast is to the method's own
        // declared return type.
        return (LanguagesProvider) Preconditions.checkNotNullFromProvides(instance.provideLanguage());
    }

    @Override
    public LanguagesProvider get() {
        return provideLanguage(module);
    }
}
