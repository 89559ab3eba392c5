/*
 * Two layout checks run against a plain Application, as @Config sets, so the app's own startup
 * does not run and nothing is launched. The first walks the layout-id lookups of the app's binding
 * mappers and two of its modules' mappers, and inflates each layout through DataBindingUtil. The
 * second parses every layout file's compiled XML and checks each Button-derived tag's text. Both
 * collect every failure before asserting, so one run lists them all.
 */
package com.melvero.flavormakers

import android.app.Application
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Every layout the app's binding mappers list inflates into its own binding class, merge layouts
 * included. The two layouts that host a navigation graph need the running app: the start covers them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Wrapping the application in the app's theme lets the layouts' themed attributes resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.FlavorMakerTheme)
        val inflater = LayoutInflater.from(context)
        // Each lookup is keyed by layout resource id; together, the three mappers cover every
        // layout with a binding.
        val lookups = listOf(
            DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
            com.melvero.flavormakers.common.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
            com.melvero.flavormakers.flavorscan.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        )
        val failures = mutableListOf<String>()
        var inflated = 0
        for (lookup in lookups) {
            for (i in 0 until lookup.size()) {
                val layoutId = lookup.keyAt(i)
                val name = context.resources.getResourceEntryName(layoutId)
                if (name == "activity_flavor_maker" || name == "fragment_main") continue
                try {
                    // Inflating with attach true into a fresh FrameLayout gives each layout a
                    // parent, which merge layouts require, and keeps each layout from affecting
                    // the others.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), true)
                    // A null binding means the mappers know no binding for that layout, which
                    // counts as a failure.
                    if (binding == null) failures += "$name: no binding" else inflated++
                } catch (e: Exception) {
                    failures += "$name: $e"
                }
            }
        }
        // The message joins every failure, one per line, and the count of successes is printed
        // afterwards.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        println("inflated $inflated bindings")
    }

    /**
     * In every layout of src/main/res/layout, each button shows a word: a Button's text is not empty, and no
     * button's text is a literal repeating its own id's words, whole or less leading words (`b_featured_action`:
     * "B featured action", "Featured action", "Action"); a button's word comes from values/strings.xml.
     */
    @Test
    fun everyLayoutsButtonsShowAWordNotTheirId() {
        val resources = RuntimeEnvironment.getApplication().resources
        val android = "http://schemas.android.com/apk/res/android"
        val failures = mutableListOf<String>()
        // File names are read from disk relative to the working directory, so the test must run
        // from the module directory, where list()!! succeeds. Each name is then resolved to its
        // R.layout field by reflection.
        for (layout in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()) {
            val parser = resources.getLayout(R.layout::class.java.getField(layout).getInt(null))
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // Dotted tags are used as class names, and bare tags are looked up in
                // android.widget. Tags that resolve to no class, such as include or merge, and
                // classes that are not Buttons are skipped.
                val type = runCatching { Class.forName(if ('.' in parser.name) parser.name else "android.widget.${parser.name}") }
                    .getOrNull()?.takeIf { Button::class.java.isAssignableFrom(it) } ?: continue
                val textId = parser.getAttributeResourceValue(android, "text", 0)
                // A string resource wins over a literal; a tag with neither gets an empty text.
                val text = if (textId != 0) resources.getString(textId) else parser.getAttributeValue(android, "text").orEmpty()
                // A button without an id gets an empty id, whose single empty word never equals a
                // non-blank text.
                val id = parser.getAttributeResourceValue(android, "id", 0).takeIf { it != 0 }?.let(resources::getResourceEntryName).orEmpty()
                val words = id.split('_')
                // Only literal text is compared. For id b_save with literal "Save", the suffixes
                // are "b save" and "save"; "save" equals the text ignoring case, so the button
                // fails.
                val idWords = textId == 0 && text.isNotBlank() && words.indices.any { words.drop(it).joinToString(" ").equals(text.trim(), true) }
                // A blank text fails unless the class is a CompoundButton, such as a switch or
                // check box, which may stand without a label.
                if (idWords || (text.isBlank() && !CompoundButton::class.java.isAssignableFrom(type))) {
                    failures += "$layout: ${parser.name.substringAfterLast('.')} $id \"$text\""
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
