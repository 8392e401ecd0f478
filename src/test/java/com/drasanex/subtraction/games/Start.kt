package com.drasanex.subtraction.games

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from its launcher activity, as a first run on a device whose language is the
 * system property "language" (default English) and a phone's screen, and goes on to the home screen. Prints each
 * screen reached and saves a screenshot of it under target/.
 * Run: mvn -B -ntp test -Dtest=Start [-Dlanguage=fr]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Start {
    @Test
    fun start() {
        // The "+" adds the language to the screen-size qualifiers rather than replacing them.
        RuntimeEnvironment.setQualifiers("+" + System.getProperty("language", "en"))
        val device = Device().launch()
        println("Started: " + device.top.javaClass.simpleName + " -> " + device.screenshot("start-splash"))
        device.idle(4000)
        // When a dialog is up after launch it is captured, then passed with Next to reach home.
        device.dialog()?.let {
            println("Reached: " + it.javaClass.simpleName + " -> " + device.screenshot("start-language"))
            device.click(R.id.btnNext).idle(1000)
        }
        println("Reached: " + device.top.javaClass.simpleName + " -> " + device.screenshot("start"))
    }
}
