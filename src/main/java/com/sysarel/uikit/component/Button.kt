/*
 * Draws a themed button whose colors, shape and typography come from a UiKitViewModel obtained
 * from the current ViewModelStoreOwner. Background and content colors are each picked from the
 * ButtonType by enabled, pressed and destructive state, then animated. The animated colors feed
 * the Surface, the icon tints, the text and the Lottie loader's tint, and are also written to two
 * custom semantics keys so they can be read from the semantics tree. The body shows either a
 * looping loading animation or an optional middle icon and text in a Row, plus an optional right
 * icon pinned to the end.
 */
package com.sysarel.uikit.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.model.button.ButtonSize
import com.sysarel.uikit.model.button.ButtonSizeTextLarge
import com.sysarel.uikit.model.button.ButtonType
import com.sysarel.uikit.model.button.ButtonTypePrimary
import com.sysarel.uikit.model.typography.toTextStyle

/**
 * Semantics key under which the button publishes its current animated background color; it is set
 * in the Surface's semantics block.
 */
val ButtonBackgroundColorKey =
    SemanticsPropertyKey<Color>(name = "ButtonBackgroundColor")
/**
 * Delegated property that reads and writes ButtonBackgroundColorKey on a semantics receiver.
 */
var SemanticsPropertyReceiver.buttonBackgroundColor by ButtonBackgroundColorKey

/**
 * Semantics key under which the button publishes its current animated content color.
 */
val ButtonContentColorKey =
    SemanticsPropertyKey<Color>(name = "ButtonContentColor")
var SemanticsPropertyReceiver.buttonContentColor by ButtonContentColorKey

/**
 * Wunder composable button
 *
 * @param onClick Callback to return when click events have been collected
 * @param text Nullable text to set on the button. Setting this to null or empty text sets an icon-only button
 * @param type ButtonType - use this param to pass any specified subclass of button type
 * @param size Sizing of the button, defaults to ButtonSizeTextLarge()
 * @param iconMiddleRes Image resource to be set to a middle icon
 * @param iconRightRes Image resource to be set to the right icon
 * @param elevation Elevation of the button surface (in dp)
 * @param isWrapContent flag to determine if the width of the button is Fill Max Width, false, or Wrap Content, true
 * @param isEnabled Flag to indicate if the button is enabled or not
 * @param isDestructive Flag to indicate if the button should have a destructive style defined by a different colors
 * @param isLoading Flag to indicate if the button should show the loading indicator and disable the onClick callback
 * @param shouldTintTheContent Flag which indicates that the icons content should be tinted
 */
@Composable
fun WunderButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    type: ButtonType? = null,
    size: ButtonSize = ButtonSizeTextLarge(),
    @DrawableRes iconMiddleRes: Int? = null,
    @DrawableRes iconRightRes: Int? = null,
    elevation: Dp = 0.dp,
    isWrapContent: Boolean = false,
    isEnabled: Boolean = true,
    isDestructive: Boolean = false,
    isLoading: Boolean = false,
    shouldTintTheContent: Boolean = true,
) {
    // The button needs an owner to scope its view model. Without one, for example in a composition
    // that provides none, checkNotNull throws IllegalStateException with the message below.
    val current = LocalViewModelStoreOwner.current
    checkNotNull(current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Uses the owner's default creation extras when it supplies them, otherwise empty extras.
    val factory = if (current is HasDefaultViewModelProviderFactory) {
        current.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // The view model is scoped to the owner, so every button under the same owner gets the same
    // UiKitViewModel instance.
    val viewModel =
        viewModel(modelClass = UiKitViewModel::class.java, viewModelStoreOwner = current, extras = factory)
    // The lazy is created again on each recomposition, so it only defers the read of uiKit within
    // a single composition pass.
    val uiKit by lazy { viewModel.uiKit }
    val interactionSource = remember { MutableInteractionSource() }
    // This is kept as State and read through value in the color choices, so a press or release
    // triggers recomposition and a new color target.
    val isPressed = interactionSource.collectIsPressedAsState()
    // Covers both null and an empty string. It only affects sizing: Text below is still drawn for
    // any non-null text.
    val isIconOnly = text.isNullOrEmpty()
    val noPadding = 0.dp
    // With no type given, the primary style built from the shared uiKit is used.
    val buttonType = type ?: ButtonTypePrimary(uiKit)

    // Disabled takes precedence over pressed, and a press is ignored while loading. For example,
    // enabled, pressed, loading and destructive resolves to backgroundColorEnabledDestructive.
    val backgroundColor by animateColorAsState(
        targetValue =
        if (!isEnabled) {
            if (isDestructive) {
                buttonType.backgroundColorDisabledDestructive
            } else {
                buttonType.backgroundColorDisabled
            }
        } else {
            if (isPressed.value && !isLoading) {
                if (isDestructive) {
                    buttonType.backgroundColorPressedDestructive
                } else {
                    buttonType.backgroundColorPressed
                }
            } else {
                if (isDestructive) {
                    buttonType.backgroundColorEnabledDestructive
                } else {
                    buttonType.backgroundColorEnabled
                }
            }
        }
    )
    // Uses the same precedence as the background. This color also tints the icons, colors the text
    // and recolors the loading animation.
    val contentColor by animateColorAsState(
        targetValue =
        if (!isEnabled) {
            if (isDestructive) {
                buttonType.contentColorDisabledDestructive
            } else {
                buttonType.contentColorDisabled
            }
        } else {
            if (isPressed.value && !isLoading) {
                if (isDestructive) {
                    buttonType.contentColorPressedDestructive
                } else {
                    buttonType.contentColorPressed
                }
            } else {
                if (isDestructive) {
                    buttonType.contentColorEnabledDestructive
                } else {
                    buttonType.contentColorEnabled
                }
            }
        }
    )

    // Controls whether the Lottie progress advances; it is set during composition by the loading
    // branch further down.
    var isPlayingAnimation by remember { mutableStateOf(false) }
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading)
    )

    // With iterations set to Integer.MAX_VALUE, the loader keeps looping while isPlayingAnimation
    // is true.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlayingAnimation,
        iterations = Integer.MAX_VALUE
    )

    // The "**" key path matches every layer, so the whole animation's COLOR is replaced with the
    // current content color as an ARGB int.
    val lottiePrimaryColorProperty =
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            contentColor.toArgb(),
            "**"
        )

    val dynamicProperties = rememberLottieDynamicProperties(
        lottiePrimaryColorProperty
    )

    // Icon-only buttons are square, wrap-content keeps the given width, otherwise fill the available width
    val widthModifier = when {
        // Width equals buttonHeight, which makes icon-only buttons square.
        isIconOnly -> modifier.width(size.buttonHeight)
        isWrapContent -> modifier
        else -> modifier.fillMaxWidth()
    }

    // indication is null, so the Surface draws no ripple. Only the color animation shows the
    // press.
    Surface(
        modifier = widthModifier
            .height(size.buttonHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null, // No indication; the pressed state is shown through the colors
                enabled = isEnabled,
                onClick = {
                    if (!isLoading || isWrapContent) {
                        // A click is swallowed only while loading on a non-wrap-content button.
                        // For example, isLoading=true with isWrapContent=false ignores the click,
                        // while isLoading=true with isWrapContent=true still calls onClick,
                        // because that button never shows the loader.
                        onClick()
                    }
                }
            )
            .semantics(mergeDescendants = false) {
                // These are the animated values, not the targets, so they can read as in-between
                // colors while a transition runs.
                buttonBackgroundColor = backgroundColor
                buttonContentColor = contentColor
            },
        shape = uiKit.shapeProvider.buttonShape,
        color = backgroundColor,
        contentColor = contentColor,
        border = null,
        elevation = elevation
    ) {
        // For wrap-content and icon-only buttons the Box sizes to its content; otherwise it fills
        // the width so the Row can center and the right icon can sit at the end.
        Box(
            modifier =
            if (isWrapContent || isIconOnly) {
                Modifier
            } else {
                Modifier.fillMaxWidth()
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The loader replaces all content only when loading, enabled and not wrap-content. A
            // disabled button that is loading shows its normal content instead.
            if (isLoading && isEnabled && !isWrapContent) {
                // Starts the looping progress. The else branch resets it, so the animation pauses
                // whenever the loader is hidden.
                isPlayingAnimation = true
                LottieAnimation(
                    composition = composition,
                    progress = progress,
                    modifier = Modifier
                        .size(size.lottieAnimationSize)
                        .align(Alignment.Center),
                    dynamicProperties = dynamicProperties
                )
            } else {
                isPlayingAnimation = false
                // The gap before the text is added only when a middle icon precedes it.
                val startTextPadding = if (iconMiddleRes != null) size.iconTextPadding else noPadding
                // The Row's end padding reserves room for the right icon, which is drawn outside
                // the Row. For example, with horizontalPadding 16dp, iconSize 24dp and
                // iconTextPadding 8dp, the end padding is 48dp rather than 16dp.
                val endRowPadding =
                    if (iconRightRes != null) {
                        size.horizontalPadding + size.iconSize + size.iconTextPadding
                    } else {
                        size.horizontalPadding
                    }
                Row(
                    Modifier
                        .padding(
                            start = size.horizontalPadding,
                            top = size.verticalPadding,
                            end = endRowPadding,
                            bottom = size.verticalPadding,
                        )
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The middle icon comes before the text in the Row, and its tint can be turned
                    // off with shouldTintTheContent.
                    if (iconMiddleRes != null) {
                        Image(
                            painterResource(iconMiddleRes),
                            contentDescription = stringResource(R.string.description_wunder_button_icon_middle),
                            modifier = Modifier.size(size.iconSize),
                            // Can toggle if the button content needs to be tinted or not
                            colorFilter = if (shouldTintTheContent) {
                                ColorFilter.tint(contentColor)
                            } else {
                                null
                            }
                        )
                    }
                    // The text is kept to one line and ellipsized, and its style is chosen by the
                    // size's isTextStyleHeading flag.
                    if (text != null) {
                        Text(
                            text = text,
                            modifier = Modifier.padding(start = startTextPadding),
                            color = contentColor,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = if (size.isTextStyleHeading) {
                                // Heading sizes use the semibold sub-section heading style; all
                                // others use semibold body.
                                uiKit.typographyProvider.headingSubSectionSemibold.toTextStyle()
                            } else {
                                uiKit.typographyProvider.bodySemibold.toTextStyle()
                            },
                        )
                    }
                }

                // The right icon is aligned to the Box's end. Its width is iconSize plus
                // horizontalPadding, and end padding of horizontalPadding is applied after it,
                // which leaves an iconSize-wide drawing area set horizontalPadding in from the
                // edge.
                if (iconRightRes != null) {
                    Image(
                        painterResource(iconRightRes),
                        contentDescription = stringResource(R.string.description_wunder_button_icon_right),
                        modifier =
                        Modifier
                            .height(size.iconSize)
                            .width(size.iconSize + size.horizontalPadding)
                            .align(Alignment.CenterEnd)
                            .padding(end = size.horizontalPadding),
                        colorFilter = if (shouldTintTheContent) {
                            ColorFilter.tint(contentColor)
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }
}
