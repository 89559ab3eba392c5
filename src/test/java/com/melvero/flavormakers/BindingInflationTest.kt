package com.melvero.flavormakers

import android.app.Application
import android.view.LayoutInflater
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

/**
 * Every layout the app's binding mappers list inflates into its own binding class, merge layouts
 * included. The two layouts that host a navigation graph need the running app: the start covers them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.FlavorMakerTheme)
        val inflater = LayoutInflater.from(context)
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
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), true)
                    if (binding == null) failures += "$name: no binding" else inflated++
                } catch (e: Exception) {
                    failures += "$name: $e"
                }
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        println("inflated $inflated bindings")
    }
}
