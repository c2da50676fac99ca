/*
 * Drives the real deprecation sheet controller inside a Robolectric FragmentActivity and reads the
 * sheet's Compose UI through the semantics tree of the latest shown dialog, not through a Compose
 * test rule. The helpers idle the main looper, collect every semantics node under the dialog's
 * window, and then read texts, click by label or type into the text field. The test calls the
 * controller's onEmailAddError and onEmailAdded itself, in place of the backend's answer, so the
 * sheet's state follows those calls in order.
 */
package com.valvorix.common.common_main

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.valvorix.common.common_main.presentation.control.FacebookDeprecationDialogViewControllerImpl
import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Facebook-login deprecation sheet, read through its semantics: the email step's errors, then restoring the password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookDeprecationDialogTest {

    /**
     * Yields an empty list once the latest dialog is gone or hidden, and the final assertion
     * relies on that.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the whole window view tree for Compose roots, because the sheet's content may sit
        // below plain Android views.
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::roots).orEmpty().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * The label usually sits on a child of the clickable node, so the walk climbs parents until
     * one carries OnClick. It throws NoSuchElementException when no label or ancestor matches.
     */
    private fun click(text: String) = generateSequence(nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
        .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()

    /**
     * Types into the first node that accepts SetText. This works only while the sheet shows a
     * single text field.
     */
    private fun type(text: String) = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    @Test
    fun `an invalid or refused email stays on the email step, an added one leads to restoring the password`() {
        // The theme is set before setup so that the sheet's content can resolve the app's styles.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(org.talnotix.inter.R.style.Theme_App) }.setup().get()
        val sheet = FacebookDeprecationDialogViewControllerImpl(ResourceManager(activity))
        val emails = mutableListOf<String>()
        var restored = false
        // The third argument collects each email the sheet submits, and the fourth records the
        // restore request.
        sheet.showFacebookDeprecationDialog(activity, "01.06.2030", { emails += it }, { restored = true })

        assertTrue("L'accesso con Facebook termina il 01.06.2030" in texts())
        // The sheet rejects this value itself. As the final list check proves, it never reaches
        // the email callback.
        type("tifoso")
        click("Salva")
        assertTrue("Email non valida" in texts())
        type("tifoso@esempio.it")
        click("Salva")
        // The controller reports the refusal, and the sheet stays on the email step with the
        // matching message.
        sheet.onEmailAddError(AuthException.Type.ALREADY_EXISTS)
        assertTrue("Questa email è già usata" in texts())
        sheet.onEmailAdded()
        assertTrue("tifoso@esempio.it" in texts())
        // "Cambia email" goes back from the added state to the form. A second onEmailAdded brings
        // the restore button back.
        click("Cambia email")
        assertTrue("Salva" in texts())
        sheet.onEmailAdded()
        click("Recupera la password")
        // Exactly one email arrived: the rejected value and the change step added none.
        assertEquals(listOf("tifoso@esempio.it"), emails)
        assertTrue(restored)
        // Restoring closes the sheet, so no showing dialog remains and nodes() yields nothing.
        assertEquals(emptyList<String>(), texts())
    }
}
