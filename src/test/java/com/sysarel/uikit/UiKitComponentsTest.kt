/*
 * Drives three UiKit composables in a Robolectric compose rule: a button that ignores clicks while
 * loading, a banner closed by its button or by its own timeout, and an action sheet dismissed by a
 * tap on its scrim. setContent supplies a ViewModelStoreOwner whose factory builds UiKitViewModel
 * from a kit initialised with the raw colour and config resources, and it records the
 * composition's coroutine scope. launch runs suspend state changes such as show and expand in that
 * scope and then waits for idle, so the tests observe settled state, and the banner test moves
 * time with the rule's main clock.
 */
package com.sysarel.uikit

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.banner.BannerState
import com.sysarel.uikit.component.banner.WunderBanner
import com.sysarel.uikit.component.banner.WunderBannerState
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.model.banner.BannerTypeError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitComponentsTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Built once per test instance from the same three raw resources that UiKitTest reads.
     */
    private val uiKit = ApplicationProvider.getApplicationContext<Context>().let { context ->
        fun raw(id: Int) = context.resources.openRawResource(id).bufferedReader().readText()
        UiKit(context).apply { init(raw(R.raw.wf_dynamic_colors), raw(R.raw.wf_static_colors), raw(R.raw.wf_ui_config)) }
    }
    /**
     * Assigned during composition, so launch can only be used after setContent.
     */
    private lateinit var scope: CoroutineScope

    init {
        // Global state that earlier tests created and the application wrote as it started is applied
        // here, as the snapshot manager of a first composition would; the rule waits for it otherwise.
        Snapshot.sendApplyNotifications()
    }

    /** The components fetch the kit from UiKitViewModel, as Hilt would hand it to them. */
    private fun setContent(content: @Composable () -> Unit) = rule.setContent {
        // The scope belongs to the composition and runs on its frame clock, which the rule's main
        // clock controls.
        scope = rememberCoroutineScope()
        // Remembered so that recompositions keep the same store and the same UiKitViewModel;
        // viewModel calls without a factory fall back to the default factory given here.
        val owner = remember {
            object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
                override val viewModelStore = ViewModelStore()
                override val defaultViewModelProviderFactory = viewModelFactory { initializer { UiKitViewModel(uiKit) } }
            }
        }
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
    }

    private fun launch(block: suspend () -> Unit) {
        // runOnIdle launches on the UI thread once the composition has settled, and waitForIdle
        // then lets the launched animation finish while the main clock advances on its own.
        rule.runOnIdle { scope.launch { block() } }
        rule.waitForIdle()
    }

    @Test
    fun buttonPassesClicksOnUnlessLoading() {
        var clicks = 0
        // A snapshot state, so setting it recomposes the button with the new flag.
        var loading by mutableStateOf(false)
        setContent { WunderButton(onClick = { clicks++ }, text = "Reserve", isLoading = loading) }

        rule.onNodeWithText("Reserve").performClick()
        assertEquals(1, clicks)
        loading = true
        // While loading, the node is found by its click action rather than by its label, and a
        // click must not reach onClick.
        rule.onNode(hasClickAction()).performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun bannerClosesOnItsButtonOnceAndDismissesItselfAfterEightSeconds() {
        val state = WunderBannerState()
        var dismissed = 0
        setContent {
            WunderBanner(
                label = remember { mutableStateOf("No connection") },
                type = remember { mutableStateOf(BannerTypeError(uiKit, false)) },
                state = state,
                onDismiss = { dismissed++ }
            )
        }
        launch { state.show() }
        rule.onNodeWithContentDescription("Close banner").performClick()
        rule.waitForIdle()
        // A click on the close button collapses the banner.
        assertEquals(BannerState.COLLAPSED, state.currentValue)
        rule.mainClock.advanceTimeBy(9_000)
        // After the close and nine more seconds, onDismiss has run exactly once.
        assertEquals(1, dismissed)

        // Shown again and left alone, the banner collapses by itself within nine seconds and calls
        // onDismiss a second time.
        launch { state.show() }
        rule.mainClock.advanceTimeBy(9_000)
        rule.waitForIdle()
        assertEquals(2, dismissed)
        assertEquals(BannerState.COLLAPSED, state.currentValue)
    }

    @Test
    fun actionSheetShowsItsButtonAndHidesOnATapOutside() {
        val state = WunderBottomSheetState()
        var confirmed = 0
        var dismissed = 0
        setContent {
            WunderActionSheet(
                state = state,
                title = "End ride?",
                onDismiss = { dismissed++ },
                primaryButton = { WunderButton(onClick = { confirmed++ }, text = "Continue") }
            )
        }
        launch { state.expand() }
        // launch waits for idle, so the expand animation has settled by the time the state is
        // read.
        assertEquals(BottomSheetState.EXPANDED, state.currentValue)
        rule.onNodeWithText("Continue").performClick()
        assertEquals(1, confirmed)

        // Taps the scrim node at its horizontal centre, one pixel above its bottom edge.
        rule.onNodeWithContentDescription("Scrim").performTouchInput { click(Offset(centerX, bottom - 1f)) }
        rule.waitForIdle()
        assertEquals(1, dismissed)
        // The tap on the scrim runs onDismiss once and leaves the sheet HIDDEN.
        assertEquals(BottomSheetState.HIDDEN, state.currentValue)
    }
}
