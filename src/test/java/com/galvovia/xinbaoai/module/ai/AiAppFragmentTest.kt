/*
 * Launches MainActivity under Robolectric and checks the AI page. Its binding must hold the
 * fragment, the fragment's Koin view model and the fragment as lifecycle owner, and the status bar
 * must be see-through with dark icons. The grid must show one icon per bot, and taps must start
 * PageActivity with DetailFragment for the right bot, or start nothing at all.
 */
package com.galvovia.xinbaoai.module.ai

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import com.galvovia.xinbaoai.MainActivity
import com.welsalia.base.util.PageActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiAppFragmentTest {

    private lateinit var activity: MainActivity
    private lateinit var fragment: AiAppFragment

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment commit is posted to the main looper, so it has to run before the fragment
        // can be found.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one fragment is attached.
        fragment = activity.supportFragmentManager.fragments.single() as AiAppFragment
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun page(): ViewGroup = fragment.getBinding().root as ViewGroup

    private fun bots(): GridLayout = page().getChildAt(0) as GridLayout

    private fun assertOpensDetail(id: String, title: String) {
        // Takes the next recorded started intent off the queue; it is null when none was started.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PageActivity::class.java.name, started.component!!.className)
        // Starts PageActivity from that same intent, so its extras reach DetailFragment as
        // arguments, as they would in the app.
        val detailActivity = Robolectric.buildActivity(PageActivity::class.java, started).setup().get()
        val detail = detailActivity.supportFragmentManager.fragments.single() as DetailFragment
        assertEquals(id, detail.botId)
        assertEquals(title, (detail.requireView() as TextView).text.toString())
    }

    @Test
    fun launcherShowsAiPageBoundToItsKoinViewModel() {
        val binding = fragment.getBinding()
        assertSame(fragment, binding.page)
        assertSame(fragment.getViewModel(), binding.viewModel)
        assertSame(fragment, binding.lifecycleOwner)
        val window = activity.window
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0)
    }

    @Test
    fun listShowsEachBotsPinnedIcon() {
        val bots = fragment.getViewModel().bots
        assertEquals(10, bots().childCount)
        bots.forEachIndexed { i, bot ->
            val icon = (bots().getChildAt(i) as ImageView).drawable
            assertEquals(bot.icon, shadowOf(icon).createdFromResId)
            // Bot i's icon resource is expected to be named ic_ai_bot_i.
            assertEquals("ic_ai_bot_$i", activity.resources.getResourceEntryName(bot.icon))
        }
    }

    @Test
    fun featuredEntryOpensItsBotsDetailPage() {
        page().getChildAt(2).performClick()
        assertOpensDetail("7507086734719942683", "AI宠物医生")
    }

    @Test
    fun listedBotOpensItsOwnDetailPage() {
        bots().getChildAt(1).performClick()
        assertOpensDetail("7488265117042933800", "周报帮写")
    }

    @Test
    fun otherTypesAndIconOnlyBotsOpenNothing() {
        // Types 0 and 5 lie outside 1 to 4, the only types the featured entries pass. Grid items 0
        // and 6 are expected to be bots with empty ids, which open nothing.
        fragment.openBotDetail(0)
        fragment.openBotDetail(5)
        bots().getChildAt(0).performClick()
        bots().getChildAt(6).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
