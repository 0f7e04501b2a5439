/*
 * Binds item_price to real GoodInfoWrap values under Robolectric. It checks each text view, the
 * struck-through original price and when the corner copy shows, plus the colours and background
 * that follow the select flag.
 */
package com.galvovia.xinbaoai.databinding

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemPriceBindingTest {

    /**
     * JUnit builds a new instance per test, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        // Koin refuses a second startKoin in one process, so it is stopped after each test.
        stopKoin()
    }

    private fun bind(wrap: GoodInfoWrap): ItemPriceBinding {
        val binding = ItemPriceBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.setViewModel(wrap)
        // Runs the bindings now; otherwise they wait for the next frame and the views are still
        // empty.
        binding.executePendingBindings()
        return binding
    }

    /**
     * The root holds one row whose children, in order, are the layout's views 2 to 6.
     */
    private fun line(binding: ItemPriceBinding) = (binding.root as ViewGroup).getChildAt(0)

    /** Views 2 to 6 of item_price. */
    private fun view(binding: ItemPriceBinding, n: Int) = (line(binding) as ViewGroup).getChildAt(n - 2) as TextView

    private fun assertColours(binding: ItemPriceBinding, title: String, content: String, prompt: String, background: Int) {
        assertEquals(Color.parseColor(title), view(binding, 2).currentTextColor)
        assertEquals(Color.parseColor(content), view(binding, 3).currentTextColor)
        assertEquals(Color.parseColor(content), view(binding, 4).currentTextColor)
        assertEquals(Color.parseColor(prompt), view(binding, 5).currentTextColor)
        // Backgrounds are compared by the resource id the drawable was created from.
        assertEquals(background, shadowOf(line(binding).background).createdFromResId)
    }

    @Test
    fun bindsGoodAsUnselectedPrice() {
        val binding = bind(GoodInfoWrap(GoodInfo("Monthly", 19.9, "99", "Save 80%")))
        assertEquals("Monthly", view(binding, 2).text.toString())
        assertEquals("¥", view(binding, 3).text.toString())
        assertEquals("19.9", view(binding, 4).text.toString())
        // Original price "99" is shown as "¥99" and struck through with an anti-aliased paint.
        assertEquals("¥99", view(binding, 5).text.toString())
        assertTrue(view(binding, 5).paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(view(binding, 5).paint.isAntiAlias)
        assertEquals("Save 80%", view(binding, 6).text.toString())
        assertEquals(View.VISIBLE, view(binding, 6).visibility)
        assertColours(binding, "#A28D67", "#895900", "#D9CBB0", 2131166188)
    }

    @Test
    fun laterSelectChangeRecoloursTheSameItem() {
        val wrap = GoodInfoWrap(GoodInfo("Yearly", 20.0, "199", "Best"))
        val binding = bind(wrap)
        // Setting the ObservableBoolean marks the binding dirty without another setViewModel;
        // executePendingBindings then recolours the same views.
        wrap.select.set(true)
        binding.executePendingBindings()
        assertColours(binding, "#422C03", "#422C03", "#EFC571", 2131166189)
        // 20.0 is shown as "20.0", Double's own string form, not as "20".
        assertEquals("20.0", view(binding, 4).text.toString())
    }

    @Test
    fun emptyAngleCopyHidesCornerWhileNullLeavesItShown() {
        assertEquals(View.GONE, view(bind(GoodInfoWrap(GoodInfo("A", 1.0, "2", ""))), 6).visibility)
        assertEquals(View.VISIBLE, view(bind(GoodInfoWrap(GoodInfo("B", 1.0, "2", null))), 6).visibility)
    }
}
