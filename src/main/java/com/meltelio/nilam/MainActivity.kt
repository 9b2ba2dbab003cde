/*
 * Shows a splash screen that renders a styled tagline, animates the logo card, then opens
 * HomeActivity after three seconds and closes itself. The main-thread handler holds the delayed
 * runnable, and onDestroy removes it so that a splash closed early never launches the home screen.
 */
package com.meltelio.nilam

import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.WindowCompat
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

class MainActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onCreate, and onDestroy depends on that having happened first.
     */
    private lateinit var runnable: Runnable
    private lateinit var textView: TextView

    // Splash tagline shown below the logo
    private val htmlText =
        "<span style=\"color:#000000;\">\"</span><span><font color=\"#b62feb\">\u099f\u09c7\u09a8\u09cd\u09a1\u09be\u09b0 \u0993 \u09a8\u09bf\u09b2\u09be\u09ae \u09ac\u09bf\u099c\u09cd\u099e\u09aa\u09cd\u09a4\u09bf _ \u09b8\u09ac\u099a\u09c7\u09af\u09bc\u09c7 \u09ac\u09c7\u09b6\u09bf,<br>\u09b8\u09ac\u09be\u09b0 \u0986\u0997\u09c7, \u09b8\u0995\u09b2 \u099c\u09c7\u09b2\u09be\u09df</font> <sub style=\"color:#000000;\">\"</sub></span>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Suppress in-app messages globally
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = true
        // Use light status bar icons
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false

        textView = findViewById(R.id.textView)
        // Before API 24 this branch is skipped, so the tagline keeps whatever text the layout
        // defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Flag 0 is the legacy HTML mode.
            textView.text = Html.fromHtml(htmlText, 0)
        }
        val cardLogo = findViewById<CardView>(R.id.cardLogo)

        val animator = AnimatorInflater.loadAnimator(this, R.animator.updown)
        animator.setTarget(cardLogo)
        animator.start()

        // Open the home screen after the splash delay
        runnable = Runnable {
            startActivity(Intent(this, HomeActivity::class.java))
            // Finishing removes the splash from the back stack, so Back from the home screen does
            // not return here.
            finish()
        }

        // The delay is given in milliseconds.
        handler.postDelayed(runnable, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }
}
