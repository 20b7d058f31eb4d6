package com.obsavio.forever21

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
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
    private val context = ContextThemeWrapper(app, R.style.AppTheme)
    private val ANDROID = "http://schemas.android.com/apk/res/android"

    /** View and fragment classes a layout names, from its compiled XML. */
    private fun viewClasses(id: Int): List<String> {
        val names = ArrayList<String>()
        app.resources.getLayout(id).use { p ->
            while (p.next() != XmlPullParser.END_DOCUMENT) {
                if (p.eventType != XmlPullParser.START_TAG || p.name in setOf("merge", "include")) continue
                names.add(if (p.name == "fragment") p.getAttributeValue(ANDROID, "name") else p.name)
            }
        }
        return names
    }

    private fun loadable(name: String) = listOf("", "android.widget.", "android.view.", "android.webkit.").any {
        try { Class.forName(it + name); true } catch (e: ClassNotFoundException) { false }
    }

    /**
     * Every layout inflates, and a data-binding root carries the tag the mapper checks. Layouts
     * that name a view class not in the build yet are listed, not inflated.
     */
    @Test
    fun layoutsInflate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val waiting = ArrayList<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            val name = field.name
            // an R.java entry whose layout is not written yet (the build counts those)
            if (runCatching { app.resources.getResourceEntryName(id) }.getOrNull() != name) continue
            val classes = viewClasses(id)
            val missing = classes.filterNot(::loadable)
            if (missing.isNotEmpty()) { waiting.add("$name: ${missing.toSet()}"); continue }
            val merge = app.resources.getLayout(id).use { p ->
                while (p.next() != XmlPullParser.START_TAG) { }
                p.name == "merge"
            }
            val root = LayoutInflater.from(activity).inflate(id, if (merge) FrameLayout(activity) else parent, merge)
            val tag = (if (merge) null else root.tag) as? String
            if (tag != null && tag.startsWith("layout/")) assertEquals("layout/${name}_0", tag)
            // two layouts may declare a <fragment> under one id: each layout's fragments go again
            activity.supportFragmentManager.run { fragments.forEach { beginTransaction().remove(it).commitNow() } }
            inflated++
        }
        println("layouts inflated: $inflated; waiting for view classes: ${waiting.size}\n  " + waiting.joinToString("\n  "))
        assertTrue(inflated > 0)
    }

    /** Values the code reads and parses, and art it casts or decodes. */
    @Test
    fun valuesTheCodeReads() {
        val res = app.resources
        assertEquals((1..10).map { it.toString() }, res.getStringArray(R.array.qty_list).toList())
        assertEquals((1..31).toList(), res.getStringArray(R.array.calendar_day_list_set).map { it.toInt() })
        for (font in listOf(R.font.heebo_bold, R.font.heebo_medium, R.font.heebo_reulor, R.font.heebo_light)) {
            assertNotNull(ResourcesCompat.getFont(app, font))
        }
        assertTrue(ContextCompat.getDrawable(context, R.drawable.anim_loading_progress) is AnimationDrawable)
        assertNotNull(BitmapFactory.decodeResource(res, R.drawable.icon_scan_corners))
        assertEquals("Image 2 of 5", res.getString(R.string.ada_indicator, 2, 5))
        assertTrue(res.getString(R.string.live_url).endsWith("/api/"))
    }

    /** The country data that the start path reads, with each flag it unwraps with !!. */
    @Test
    fun countryAssetHoldsWhatTheStartReads() {
        val json = app.assets.open("countries-default.json").bufferedReader().use { it.readText() }
        val countries = JSONObject(json).getJSONArray("Countries")
        val us = (0 until countries.length()).map { countries.getJSONObject(it) }.single { it.getString("Code") == "US" }
        for (flag in listOf("WalletEnabled", "FreeShippingEnabled", "OrderCancelEnabled", "FinalSaleTagEnabled", "GTMEnabled",
                "BillingCountryListEnabled", "needInternationalTaxesDutiesAndCustomsFees", "TaxFieldEnabled",
                "FullBirthDateField", "ShoeSizeNoticeShow")) {
            us.getBoolean(flag)
        }
        val locale = us.getJSONArray("Locales").getJSONObject(0)
        assertEquals(us.getString("SelectedLocaleCode"), locale.getString("Code"))
        assertTrue(locale.getString("Code").startsWith(locale.getString("LanguageCode") + "-"))
        assertTrue(countries.length() > 1)
    }
}
