/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package com.meltelio.nilam

import androidx.appcompat.app.AppCompatActivity

class HomeActivity : AppCompatActivity()
