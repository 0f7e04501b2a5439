/*
 * Resolves the launcher from the package manager and builds that activity with the launcher
 * intent. It then idles the main looper and draws the decor view into a bitmap, but walks only the
 * content view's subtree for the printout.
 */
package com.galvovia.xinbaoai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The start, not a test (Surefire runs it only when named: mvn -B test -Dtest=StartApp). It plays
 * the host's part: launches the manifest's launcher activity under Robolectric, saves the screen as
 * target/screen.png and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun tearDown() {
        // Koin refuses a second startKoin in one process, so it is stopped after the run.
        stopKoin()
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<FragmentActivity>
        // setup() runs create, start, post-create, resume and visible. Idling the looper then runs
        // the posted fragment commit and the bindings before the draw.
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height; NATIVE graphics mode
        // makes draw paint real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Started ${activityClass.name}; the screen, saved as ${file.absolutePath}, shows:")
        show(screen.findViewById<View>(android.R.id.content)!!, "")
    }

    /**
     * Views that are no TextView, ImageView or ViewGroup print nothing. Each nesting level adds
     * two spaces, so a GridLayout of ten icons prints one line and then ten lines two spaces
     * further in.
     */
    private fun show(view: View, indent: String) {
        when (view) {
            is TextView -> println("$indent${view.javaClass.simpleName} \"${view.text}\"")
            is ImageView -> println("$indent${view.javaClass.simpleName} (${if (view.drawable != null) "icon" else "empty"})")
            is ViewGroup -> {
                println("$indent${view.javaClass.simpleName} (${view.childCount} views)")
                for (i in 0 until view.childCount) {
                    show(view.getChildAt(i), "$indent  ")
                }
            }
        }
    }
}
