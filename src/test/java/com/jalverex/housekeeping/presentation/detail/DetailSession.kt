package com.jalverex.housekeeping.presentation.detail

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.jalverex.housekeeping.AppHost
import com.jalverex.housekeeping.presentation.HKActivity
import stubs.backend.BackendServer

/**
 * The app from its start for the Flow detail tests: signed in as Anna, or as the user of the
 * sign-in [profile] file (e.g. [MARCO]), Home synced, then a flow opened from its card.
 */
class DetailSession(
    private val compose: ComposeTestRule,
    private val profile: String? = null,
    backend: BackendServer = BackendServer(),
) {
    val host = AppHost(backend)
    lateinit var scenario: ActivityScenario<HKActivity>

    /** Launches the app and waits until Home shows the flows with their schedules. */
    fun start(): DetailSession {
        profile?.let { System.setProperty("auth.profile", it) }
        scenario = host.launch()
        host.waitForHome(compose)
        waitUntil { compose.onAllNodesWithText("Expected at", substring = true).fetchSemanticsNodes().size >= 2 }
        return this
    }

    /** Taps the Home card holding [text], confirms the start an open flow asks for, and waits for Flow detail. */
    fun openFlow(text: String) {
        compose.onNodeWithText(text, substring = true).performScrollTo().performClick()
        if (has("Continue")) compose.onNodeWithText("Continue").performClick()
        waitFor("Complete")
    }

    fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun waitFor(text: String) = waitUntil { has(text) }

    /** Waits for [condition], letting the app's main thread run meanwhile (backend rows, database). */
    fun waitUntil(condition: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); condition() }

    fun click(text: String) = tap(hasText(text, substring = true))

    /**
     * Scrolls the screen's vertical pane until the node is in view and taps it. (performScrollTo
     * would scroll the nearest scrollable ancestor, which on the anomaly cards is their photo row.)
     */
    fun tap(matcher: SemanticsMatcher) {
        val node = compose.onNode(matcher)
        val pane = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        val target = node.fetchSemanticsNode().let { it.positionInRoot.y + it.size.height / 2 }
        val offset = target - pane.fetchSemanticsNode().boundsInRoot.center.y
        pane.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, offset) }
        node.performClick()
    }

    /** Taps the filter icon (an enabled clickable without text) beside the Flow detail list titled [title]. */
    fun openFilter(title: String) =
        tap(hasClickAction() and isEnabled() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnySibling(hasText(title)))

    /** An enabled clickable with neither text nor description: the add-photo icon, an inventory item's fixed icon. */
    val bareButton = hasClickAction() and isEnabled() and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    fun stop() {
        System.clearProperty("auth.profile")
        scenario.close()
        host.backend.stop()
    }

    companion object {
        /** Marco's sign-in profile (user-marco, role-maintenance: flows 201 and 202). */
        val MARCO: String = DetailSession::class.java.getResource("/sign-in/marco.json")!!.path
    }
}
