/*
 * Checks a UiKit initialised from the raw configuration files in its resources: light and dark
 * colours, the carry-over of the chosen colour mode to a new kit, the button and tag shapes, and
 * typography sizes, weights and underline. A second test loads the Lottie animation R.raw.loading,
 * then walks every nested class of R by reflection and checks that each id resolves to a resource
 * with the field's name and the class's type.
 */
package com.sysarel.uikit

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.sysarel.uikit.provider.ColorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Reads a raw resource as text.
     */
    private fun raw(id: Int) = context.resources.openRawResource(id).bufferedReader().readText()

    @Test
    fun initFromTheShippedConfigsGivesTheirColoursShapesAndTypography() {
        val uiKit = UiKit(context)
        uiKit.init(raw(R.raw.wf_dynamic_colors), raw(R.raw.wf_static_colors), raw(R.raw.wf_ui_config))

        with(uiKit.colorProvider) {
            assertEquals(0xFF1B1B1F.toInt(), textPrimary)
            assertEquals(0xFFFFFFFF.toInt(), primarySurface)
            assertEquals(0xFF0A6CFF.toInt(), interaction)
            // setColorMode changes the provider's values in place, so the same properties return
            // other colours afterwards.
            setColorMode(ColorProvider.ColorMode.DARK_MODE)
            assertEquals(0xFFF2F2F5.toInt(), textPrimary)
            assertEquals(0xFF1B1B1F.toInt(), primarySurface)
            assertEquals(0xFFD92D20.toInt(), danger)
        }
        // The stored mode decides the next kit's night mode
        assertTrue(UiKit(context).colorProvider.getColorMode() == ColorProvider.ColorMode.DARK_MODE && UiKit.isInDarkMode)

        // Shapes are compared against dimensions read from the resources, so the assertions follow
        // those values rather than fixed numbers.
        val pill = context.resources.getDimension(R.dimen.button_style_pill)
        assertEquals(RoundedCornerShape(pill), uiKit.shapeProvider.buttonShape)
        assertEquals(RoundedCornerShape(context.resources.getDimension(R.dimen.tag_style_soft)), uiKit.shapeProvider.tagShape)

        with(uiKit.typographyProvider) {
            assertEquals(24, headingPageRegular.size)
            assertEquals(20, headingSectionSemibold.size)
            assertEquals(FontWeight.SemiBold, headingSectionSemibold.fontWeight)
            assertEquals(FontWeight.Normal, bodyRegular.fontWeight)
            assertTrue(bodyLink.underlined)
            assertEquals(12, captionRegular.size)
        }
    }

    @Test
    fun everyIdOfTheCheckedInRClassNamesItsResource() {
        assertTrue(LottieCompositionFactory.fromRawResSync(context, R.raw.loading).value != null)
        // field.getInt(null) reads each static field, so every field of every nested class must be
        // an int constant.
        R::class.java.declaredClasses.forEach { type ->
            type.declaredFields.forEach { field ->
                val id = field.getInt(null)
                // The name and type checks fail as soon as an id in R no longer points to the
                // packaged resource of that name and type.
                assertEquals(field.name, context.resources.getResourceEntryName(id))
                assertEquals(type.simpleName, context.resources.getResourceTypeName(id))
            }
        }
    }
}
