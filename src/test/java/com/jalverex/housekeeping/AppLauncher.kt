package com.jalverex.housekeeping

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: the host's part for a run by hand. Launches the app under Robolectric
 * against the backend stand-in, waits for Home,
 * prints what the screen shows and saves target/home.png. Not a test (surefire runs it only when
 * named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val host = AppHost()
        val scenario = host.launch()
        host.waitForHome(compose)
        compose.waitForIdle()
        println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
        host.screenshot(scenario, File("target/home.png"))
        println("Screenshot: target/home.png")
        host.backend.stop()
    }
}
