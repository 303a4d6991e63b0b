/*
 * Drives the app from its launch screen under Robolectric, building each activity that the current
 * one starts until nothing more is started, then reports and saves the final screen. The main
 * looper is idled after every setup, so queued navigation and callbacks posted to the main thread
 * run before the next started intent is read. For the printed screen name, a dialog that is still
 * showing comes first, then the fragment that is showing, then the activity class. That same
 * dialog is drawn centred over the activity's window in the saved PNG.
 */
package com.hr.cloud

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.hr.cloud.activity.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app the way its host does (README: the start command): launches StartActivity, follows
 * the activities it starts, prints which screen is showing and writes a screenshot of it.
 * The server replacement must be running (tools/start.sh starts it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launch {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        while (true) {
            // The loop ends only when an activity starts nothing further. nextStartedActivity
            // removes each intent from the queue as it reads it, so no intent is followed twice.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The intent's component names the class to build. asSubclass throws at once if that
            // class is not an Activity.
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // If TestSupport.shown throws for this activity, runCatching turns the failure into null,
        // and the activity's own class name is used instead.
        val screen = dialog?.javaClass?.simpleName
            ?: runCatching { TestSupport.shown(activity).javaClass.simpleName }.getOrNull()
            ?: activity.javaClass.simpleName
        // The output path comes from the screenshot system property. Without it, the file goes to
        // target/screenshot.png, relative to the working directory.
        val out = File(System.getProperty("screenshot", "target/screenshot.png"))
        val root = activity.window.decorView
        // coerceAtLeast(1) stops createBitmap from throwing when the decor view was never laid out
        // and reports a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A white fill first, so areas the window leaves transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let { draw(it, canvas, root) }
        // A bare relative name can have no parent, so mkdirs is called on the absolute file's
        // parent. It creates the target directory when that directory is missing.
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $screen (${activity.javaClass.simpleName})")
        println("Screenshot: ${out.absolutePath}")
    }

    /**
     * Twenty rounds of draining the main looper, with 50 ms of real sleep between them, add up to
     * about one second. This gives background work time to post its results back to the main
     * thread.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Lays a dialog's window over the activity's, centred. */
    private fun draw(window: View, canvas: Canvas, root: View) {
        // A width of 0 means the dialog's window was never laid out. It is measured no larger than
        // the activity's window and placed at the origin, so its size is known before it is
        // centred.
        if (window.width == 0) {
            window.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
            window.layout(0, 0, window.measuredWidth, window.measuredHeight)
        }
        canvas.save()
        // Worked example: a 1080 px wide root and an 800 px wide dialog shift the drawing (1080 -
        // 800) / 2 = 140 px to the right.
        canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
        window.draw(canvas)
        canvas.restore()
    }
}
