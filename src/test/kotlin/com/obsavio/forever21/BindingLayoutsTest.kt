/*
 * Inflates every layout that DataBinderMapperImpl knows by its `layout/<name>_0` tag and checks
 * that the result is the expected binding class. Every public view or nested-binding field of that
 * class must then be non-null. The total count is pinned so that a layout dropping out of the
 * mapper fails the test.
 */
package com.obsavio.forever21

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Every layout the mapper registers inflates through DataBindingUtil into its own binding class,
     * with every view and included binding of that class found.
     */
    @Test
    fun everyBindingLayoutInflatesIntoItsBindingWithAllViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val mapper = DataBinderMapperImpl()
        var count = 0
        for (layout in R.layout::class.java.fields) {
            // The mapper answers 0 for an unknown tag, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/${layout.name}_0") == 0) continue
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layout.getInt(null), FrameLayout(activity), false)
            // Example: activity_main becomes ActivityMainBindingImpl.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(layout.name, name, binding.javaClass.simpleName)
            // The Impl class extends the generated binding class, which is where the public view
            // fields are declared.
            for (field in binding.javaClass.superclass.declaredFields) {
                val isView = View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)
                if (isView && Modifier.isPublic(field.modifiers)) assertNotNull("${layout.name}.${field.name}", field.get(binding))
            }
            count++
        }
        assertEquals(178, count)
    }
}
