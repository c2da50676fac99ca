package org.talnotix.inter.di;

import com.valvorix.common.common_utils.language.LanguagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFactory implements Factory<LanguagesProvider> {

    private final LanguageModule module;

    public LanguageFactory(LanguageModule module) {
        this.module = module;
    }

    public static LanguageFactory create(LanguageModule module) {
        return new LanguageFactory(module);
    }

    /**
     * The module always returns a fresh instance, so this null check never fires and every get()
     * yields a different object.
     */
    public static LanguagesProvider provideLanguage(LanguageModule instance) {
        return (LanguagesProvider) Preconditions.checkNotNullFromProvides(instance.provideLanguage());
    }

    @Override
    public LanguagesProvider get() {
        return provideLanguage(module);
    }
}
