/*
 * Robolectric checks on the resources the app reads. The layout test walks every R.layout id and
 * inflates it in a host matching the fragments it names. The `fragments` helper reads those from
 * the compiled XML before each inflation. Data-binding roots must carry the `layout/<name>_0` tag.
 * The other tests read arrays, fonts, drawables, format strings and the bundled countries JSON as
 * the app parses them. A missing value, a wrong format or a JSON key that is absent makes a test
 * throw or fail.
 */
package com.obsavio.forever21

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.support.v4.app.Fragment as SupportFragment
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obsavio.forever21.app.ui.shops.navigationdrawer.FragmentNavigationDrawer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The theme wrapper lets theme attributes in drawables resolve when they are loaded through
     * ContextCompat below.
     */
    private val context = ContextThemeWrapper(app, R.style.AppTheme)
    /**
     * Namespace URI used to read the android:name attribute of a fragment tag.
     */
    private val ANDROID = "http://schemas.android.com/apk/res/android"

    /** The fragment classes a layout names, from its compiled XML. */
    private fun fragments(id: Int): List<Class<*>> {
        val classes = ArrayList<Class<*>>()
        // `use` closes the XmlResourceParser after the walk, even if Class.forName throws.
        app.resources.getLayout(id).use { p ->
            while (p.next() != XmlPullParser.END_DOCUMENT) {
                // Class.forName throws when a layout names a class that cannot be loaded, which
                // fails the layout test.
                if (p.eventType == XmlPullParser.START_TAG && p.name == "fragment") classes.add(Class.forName(p.getAttributeValue(ANDROID, "name")))
            }
        }
        return classes
    }

    /** The other versions' screens are support-library activities; app/'s main screen takes its drawer's calls. */
    class OldVersionsHost : android.support.v4.app.FragmentActivity(), FragmentNavigationDrawer.NavigationDrawerCallbacks {
        /**
         * Selections are ignored; the host only needs to be a support-library FragmentActivity
         * that implements the drawer callbacks.
         */
        override fun onNavigationDrawerItemSelected(position: Int) {}
    }

    /**
     * Every layout inflates, its fragments in a host of their library, and a data-binding root
     * carries the tag the mapper checks.
     */
    @Test
    fun layoutsInflate() {
        // Both hosts are built once and reused for every layout.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val oldVersionsHost = Robolectric.buildActivity(OldVersionsHost::class.java).setup().get()
        // Shared parent for ordinary layouts; with attachToRoot false, inflate returns the
        // layout's own root view.
        val parent = FrameLayout(activity)
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            val name = field.name
            // an R.java entry whose layout is not written yet (the build counts those)
            if (runCatching { app.resources.getResourceEntryName(id) }.getOrNull() != name) continue
            // If any named fragment extends the support-library Fragment, the layout goes to
            // OldVersionsHost, otherwise to the AppCompatActivity.
            val host = if (fragments(id).any { SupportFragment::class.java.isAssignableFrom(it) }) oldVersionsHost else activity
            val merge = app.resources.getLayout(id).use { p ->
                while (p.next() != XmlPullParser.START_TAG) { }
                p.name == "merge"
            }
            // A merge root can only inflate attached to a parent, so it gets a fresh FrameLayout
            // and attachToRoot true. The returned view is then that parent.
            val root = LayoutInflater.from(host).inflate(id, if (merge) FrameLayout(host) else parent, merge)
            // For merge layouts the returned view is the parent, whose tag says nothing, so no tag
            // is checked.
            val tag = (if (merge) null else root.tag) as? String
            // Only data-binding tags are checked. For example, layout item_cart must carry
            // "layout/item_cart_0".
            if (tag != null && tag.startsWith("layout/")) assertEquals("layout/${name}_0", tag)
            inflated++
        }
        println("layouts inflated: $inflated")
        // Fails if reflection found no layout at all.
        assertTrue(inflated > 0)
    }

    /** Values the code reads and parses, and art it casts or decodes. */
    @Test
    fun valuesTheCodeReads() {
        val res = app.resources
        assertEquals((1..10).map { it.toString() }, res.getStringArray(R.array.qty_list).toList())
        // toInt throws on any entry that is not a number, and the list must run exactly 1 through
        // 31.
        assertEquals((1..31).toList(), res.getStringArray(R.array.calendar_day_list_set).map { it.toInt() })
        for (font in listOf(R.font.heebo_bold, R.font.heebo_medium, R.font.heebo_reulor, R.font.heebo_light)) {
            assertNotNull(ResourcesCompat.getFont(app, font))
        }
        assertTrue(ContextCompat.getDrawable(context, R.drawable.anim_loading_progress) is AnimationDrawable)
        assertNotNull(BitmapFactory.decodeResource(res, R.drawable.icon_scan_corners))
        // Format arguments 2 and 5 must give "Image 2 of 5", so the placeholders are in that
        // order.
        assertEquals("Image 2 of 5", res.getString(R.string.ada_indicator, 2, 5))
        assertTrue(res.getString(R.string.live_url).endsWith("/api/"))
    }

    /** The country data that the start path reads, with each flag it unwraps with !!. */
    @Test
    fun countryAssetHoldsWhatTheStartReads() {
        val json = app.assets.open("countries-default.json").bufferedReader().use { it.readText() }
        val countries = JSONObject(json).getJSONArray("Countries")
        // `single` throws if no country, or more than one, has code US.
        val us = (0 until countries.length()).map { countries.getJSONObject(it) }.single { it.getString("Code") == "US" }
        for (flag in listOf("WalletEnabled", "FreeShippingEnabled", "OrderCancelEnabled", "FinalSaleTagEnabled", "GTMEnabled",
                "BillingCountryListEnabled", "needInternationalTaxesDutiesAndCustomsFees", "TaxFieldEnabled",
                "FullBirthDateField", "ShoeSizeNoticeShow")) {
            // getBoolean throws JSONException when a flag is missing or not a boolean, so each
            // listed flag must be present.
            us.getBoolean(flag)
        }
        val locale = us.getJSONArray("Locales").getJSONObject(0)
        assertEquals(us.getString("SelectedLocaleCode"), locale.getString("Code"))
        // A locale code must be its language code followed by a hyphen, as en with en-US.
        assertTrue(locale.getString("Code").startsWith(locale.getString("LanguageCode") + "-"))
        assertTrue(countries.length() > 1)
    }
}
