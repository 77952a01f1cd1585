/*
 * Shows one app-wide banner at a time from a first-in, first-out queue of requests, using
 * file-level Compose state that a single GlobalBanner composable renders. Callers go through the
 * GlobalBanner object, and init must supply a StatusBarHandler first or requests are dropped.
 * showGlobalBanner appends a BannerMessage; if nothing else is waiting, showNextBanner copies the
 * queue head into the shared state on the composable's coroutine scope and expands the banner. The
 * head stays queued while it is visible, and its dismiss callback removes it and shows the next
 * one.
 */
package app.banner.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sysarel.common.statusbar.StatusBarHandler
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.banner.BannerState
import com.sysarel.uikit.component.banner.WunderBanner
import com.sysarel.uikit.component.banner.WunderBannerState
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeError
import com.sysarel.uikit.model.banner.BannerTypeNeutral
import com.sysarel.uikit.model.banner.BannerTypeSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Null until GlobalBanner is first composed; a banner requested before waits in the queue.
 */
private var scope: CoroutineScope? = null
/**
 * Set on each composition of GlobalBanner; while it is null, toUiKitBannerType yields null.
 */
private var internalUiKit: UiKit? = null

/**
 * Shared by showNextBanner and the single composable; the label, subline and callback holders
 * below are passed to WunderBanner as state, so writes from showNextBanner recompose it.
 */
private val globalBannerState = WunderBannerState()
private val globalBannerLabel = mutableStateOf("")
private val globalBannerSubline = mutableStateOf("")
private val globalBannerOnClick = mutableStateOf({})
private val globalBannerOnClickLink = mutableStateOf<(() -> Unit)?>(null)
private var globalBannerType by mutableStateOf(GlobalBannerType.NEUTRAL)
private var globalBannerCloseButtonEnabled by mutableStateOf(true)
private var globalBannerOnDismiss by mutableStateOf({})
private var globalBannerIsPermanent by mutableStateOf(false)

@Composable
fun GlobalBanner(
    uiKit: UiKit,
    modifier: Modifier
) {
    // True on the first composition, or after the previous scope was cancelled because the
    // composable left composition, so queued banners are replayed only then and not on every
    // recomposition.
    val firstScope = scope?.isActive != true
    // rememberCoroutineScope returns the same scope across recompositions, so this assignment only
    // changes the value when a new composition starts.
    scope = rememberCoroutineScope()
    internalUiKit = uiKit
    // Shows a queue head that waited while scope was null, for example a banner requested before
    // this composable first ran.
    if (firstScope) GlobalBanner.showNextBanner()

    // Starts as a non-permanent neutral type; the effect below replaces it whenever the mapping is
    // non-null.
    val globalBannerTypeState = remember { mutableStateOf<BannerType>(BannerTypeNeutral(uiKit, false)) }

    // Reset the banner content when it is collapsed and about to be shown again
    LaunchedEffect(globalBannerState) {
        // The key is the one state object, which is never reassigned, so this check runs when the
        // effect enters composition; it clears the content only if the banner is collapsed and
        // heading toward another state at that moment.
        if (globalBannerState.currentValue == BannerState.COLLAPSED &&
            globalBannerState.targetValue != BannerState.COLLAPSED) {
            globalBannerLabel.value = ""
            globalBannerSubline.value = ""
            globalBannerOnClick.value = {}
            globalBannerOnClickLink.value = null
            globalBannerCloseButtonEnabled = true
            globalBannerOnDismiss = {}
            globalBannerType = GlobalBannerType.NEUTRAL
        }
    }

    // globalBannerIsPermanent is read here and is a key too, so a change to it alone is applied.
    LaunchedEffect(globalBannerType, internalUiKit, globalBannerIsPermanent) {
        // A null result, meaning no UiKit has been stored yet, keeps the previous type instead of
        // clearing it.
        globalBannerType.toUiKitBannerType()?.let { globalBannerTypeState.value = it }
    }

    WunderBanner(
        label = globalBannerLabel,
        type = globalBannerTypeState,
        modifier = modifier,
        subline = globalBannerSubline,
        onClick = globalBannerOnClick,
        onClickLink = globalBannerOnClickLink,
        state = globalBannerState,
        closeButtonEnabled = globalBannerCloseButtonEnabled,
        onDismiss = globalBannerOnDismiss,
        false,
        elevation = uiKit.elevationProvider.raised
    )
}

/**
 * Maps the enum to the UiKit banner type and carries the current permanence flag; it returns null
 * until the composable has stored a UiKit, and showNextBanner also passes this result as the
 * status bar color.
 */
private fun GlobalBannerType.toUiKitBannerType(): BannerType? {
    return internalUiKit?.let { 
        when (this) {
            GlobalBannerType.ERROR -> BannerTypeError(it, globalBannerIsPermanent)
            GlobalBannerType.SUCCESS -> BannerTypeSuccess(it, globalBannerIsPermanent)
            GlobalBannerType.NEUTRAL -> BannerTypeNeutral(it, globalBannerIsPermanent)
        }
    }
}

object GlobalBanner {
  private var statusBarHandler: StatusBarHandler? = null

  /**
   * The head is the banner on screen, or the one waiting for a scope; it leaves the queue only in
   * the dismiss callback built in showNextBanner.
   */
  internal val bannerQueue = mutableListOf<BannerMessage>()

  /**
   * Show a global banner
   */
  fun showGlobalBanner(
    label: String? = null,
    subline: String?,
    type: GlobalBannerType = GlobalBannerType.NEUTRAL,
    onClick: () -> Unit = {},
    onClickLink: (() -> Unit)? = null,
    closeButtonEnabled: Boolean = true,
    isPermanent: Boolean = false,
    onDismiss: () -> Unit = {},
  ) {
    // Without init, the request is discarded rather than queued.
    val handler = statusBarHandler ?: return
    val bannerMessage = BannerMessage(
      label = label,
      subline = subline,
      type = type,
      onClick = onClick,
      onClickLink = onClickLink,
      closeButtonEnabled = closeButtonEnabled,
      isPermanent = isPermanent,
      onDismiss = {
        onDismiss()
        handler.setGlobalTemporaryBannerStatusBarColor(null)
      }
    )
    bannerQueue.add(bannerMessage) // add the message to the banner message queue

    // A size of 1 means no banner was visible, so this one is shown now; otherwise it waits.
    // Example: requesting A, B and C in a row gives [A], and A is shown; the queue then grows to
    // [A, B, C], and dismissing A leaves [B, C] and shows B.
    if(bannerQueue.size == 1) { // Its the only currently waiting message
      showNextBanner()
    }
  }

  /**
   * Shows the first banner in the queue
   */
  internal fun showNextBanner() {
    val handler = statusBarHandler ?: return
    // Reads the head without removing it, so a call made while scope is null leaves the message
    // for the first composition to show.
    val bannerMessage = bannerQueue.firstOrNull() ?: return

    // If scope is null, the launch is skipped without error and the message remains at the head.
    scope?.launch {
      globalBannerLabel.value = bannerMessage.label ?: ""
      globalBannerSubline.value = bannerMessage.subline ?: ""
      globalBannerOnClick.value = bannerMessage.onClick
      globalBannerOnClickLink.value = bannerMessage.onClickLink
      globalBannerType = bannerMessage.type
      globalBannerIsPermanent = bannerMessage.isPermanent
      globalBannerCloseButtonEnabled = bannerMessage.closeButtonEnabled
      // Order matters: the head is removed first, then the message's own onDismiss runs (the
      // caller callback plus the status bar reset to null), and only then is the next banner
      // shown.
      globalBannerOnDismiss = {
        bannerQueue.removeFirstOrNull() // Remove the message we just showed
        bannerMessage.onDismiss()
        if (bannerQueue.isNotEmpty()) showNextBanner()
      }

      // Recolors the status bar for this banner's type; the wrapped onDismiss from
      // showGlobalBanner resets it to null.
      handler.setGlobalTemporaryBannerStatusBarColor(bannerMessage.type.toUiKitBannerType())
      globalBannerState.show()
    }
  }

  /**
   * Sets the status bar handler used while banners are shown
   */
  fun init(statusBarHandler: StatusBarHandler) {
    // Must run before any showGlobalBanner call, since both showGlobalBanner and showNextBanner
    // return early while this is null.
    this.statusBarHandler = statusBarHandler
  }

  /**
   * This and each overload below fix the trailing parameters to the same defaults as the full
   * version and delegate to it.
   */
  fun showGlobalBanner(
    subline: String?,
  ) = showGlobalBanner(
    label = null,
    subline = subline,
    type = GlobalBannerType.NEUTRAL,
    onClick = {},
    onClickLink = null,
    closeButtonEnabled = true,
    isPermanent = false,
    onDismiss = {},
  )

  fun showGlobalBanner(
    label: String?,
    subline: String?,
  ) = showGlobalBanner(
    label = label,
    subline = subline,
    type = GlobalBannerType.NEUTRAL,
    onClick = {},
    onClickLink = null,
    closeButtonEnabled = true,
    isPermanent = false,
    onDismiss = {},
  )

  fun showGlobalBanner(
    label: String?,
    subline: String?,
    type: GlobalBannerType,
  ) = showGlobalBanner(
    label = label,
    subline = subline,
    type = type,
    onClick = {},
    onClickLink = null,
    closeButtonEnabled = true,
    isPermanent = false,
    onDismiss = {},
  )

  fun showGlobalBanner(
    label: String?,
    subline: String?,
    type: GlobalBannerType,
    onClick: () -> Unit,
  ) = showGlobalBanner(
    label = label,
    subline = subline,
    type = type,
    onClick = onClick,
    onClickLink = null,
    closeButtonEnabled = true,
    isPermanent = false,
    onDismiss = {},
  )

  fun showGlobalBanner(
    label: String?,
    subline: String?,
    type: GlobalBannerType,
    onClick: () -> Unit,
    onClickLink: (() -> Unit)?,
  ) = showGlobalBanner(
    label = label,
    subline = subline,
    type = type,
    onClick = onClick,
    onClickLink = onClickLink,
    closeButtonEnabled = true,
    isPermanent = false,
    onDismiss = {},
  )

  fun showGlobalBanner(
    label: String?,
    subline: String?,
    type: GlobalBannerType,
    onClick: () -> Unit,
    onClickLink: (() -> Unit)?,
    closeButtonEnabled: Boolean,
  ) = showGlobalBanner(
    label = label,
    subline = subline,
    type = type,
    onClick = onClick,
    onClickLink = onClickLink,
    closeButtonEnabled = closeButtonEnabled,
    isPermanent = false,
    onDismiss = {},
  )

  fun showGlobalBanner(
    label: String?,
    subline: String?,
    type: GlobalBannerType,
    onClick: () -> Unit,
    onClickLink: (() -> Unit)?,
    closeButtonEnabled: Boolean,
    isPermanent: Boolean,
  ) = showGlobalBanner(
    label = label,
    subline = subline,
    type = type,
    onClick = onClick,
    onClickLink = onClickLink,
    closeButtonEnabled = closeButtonEnabled,
    isPermanent = isPermanent,
    onDismiss = {},
  )
}
