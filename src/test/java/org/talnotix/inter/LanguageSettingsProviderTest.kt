/*
 * Checks that LanguageSettingsProvider reports Italian as the default language under both an
 * Italian and a German device locale, by switching the JVM default locale and restoring it
 * afterwards.
 */
package org.talnotix.inter

import com.valvorix.common.common_models.domain.settings.LanguageValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.talnotix.inter.language.LanguageSettingsProvider
import java.util.Locale

class LanguageSettingsProviderTest {

    @Test
    fun everyDeviceLanguageGivesTheDefaultItalian() {
        // Saved so the finally block puts the JVM-wide default back for later tests, even when an
        // assertion fails.
        val saved = Locale.getDefault()
        try {
            for (device in listOf(Locale.ITALY, Locale.GERMANY)) {
                Locale.setDefault(device)
                val current = LanguageSettingsProvider().getCurrentSettings()
                assertEquals(LanguageValue.IT, current.language)
                assertTrue(current.isDefault)
            }
        } finally {
            Locale.setDefault(saved)
        }
    }
}
