/*
 * Checks under Robolectric that the splash activity shows a tagline and, after three seconds,
 * starts HomeActivity and finishes, and that destroying it sooner starts nothing. With the
 * choreographer paused, each test advances the main looper by hand, so delayed work runs only when
 * idleMainLooper is called.
 */
package com.meltelio.nilam

import android.widget.TextView
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init { ShadowChoreographer.setPaused(true) }

    @Test
    fun splashShowsTaglineThenOpensHome() {
        val splash = buildActivity(MainActivity::class.java).setup().get()
        val tagline = splash.findViewById<TextView>(R.id.textView).text
        assertTrue(tagline.isNotBlank() && '<' !in tagline)
        idleMainLooper(3000, MILLISECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashClosedSoonerOpensNothing() {
        val splash = buildActivity(MainActivity::class.java).setup()
        // Stopping at 2999 ms leaves the 3000 ms launch one millisecond short of running.
        idleMainLooper(2999, MILLISECONDS)
        splash.destroy()
        // Crossing the deadline only after destroy shows the pending launch was dropped.
        idleMainLooper(1, MILLISECONDS)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
