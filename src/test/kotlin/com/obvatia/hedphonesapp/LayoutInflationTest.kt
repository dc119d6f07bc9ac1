package com.obvatia.hedphonesapp

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/**
 * Inflates every layout of the app through its binding class, in an activity with the app theme,
 * as the screens do. A binding tag, id or view type that does not match what the binding class
 * expects throws here, as it would on the screen that uses the layout.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // An activity host, so that layouts holding a FragmentContainerView can add their fragment.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflater = activity.layoutInflater
        val parent = FrameLayout(activity)
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = mutableListOf<String>()

        for (name in names) {
            try {
                val layoutId = R.layout::class.java.getField(name).getInt(null)
                if (name in PREFERENCE_ROWS) {
                    inflater.inflate(layoutId, parent, false)
                    continue
                }
                val bindingClass = bindingClassOf(name)
                val binding: ViewBinding = if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
                } else {
                    bindingClass.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false) as ViewBinding
                }
                check(bindingClass.isInstance(binding)) { "got ${binding.javaClass.name}" }
                // Every view and included binding that the class holds is there.
                for (field in bindingClass.fields) {
                    if (Modifier.isStatic(field.modifiers)) continue
                    if (!View::class.java.isAssignableFrom(field.type) && !ViewBinding::class.java.isAssignableFrom(field.type)) continue
                    checkNotNull(field.get(binding)) { "field ${field.name} is null" }
                }
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun bindingClassOf(layout: String): Class<*> {
        val simpleName = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
        return Class.forName("com.obvatia.hedphonesapp.databinding.$simpleName")
    }

    private companion object {
        // Rows that their Preference classes inflate by resource id; they have no binding class.
        val PREFERENCE_ROWS = setOf("preference_language", "preference_wifi")
    }
}
