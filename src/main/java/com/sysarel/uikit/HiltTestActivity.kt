/*
 * Hilt-injected activity that sets up UiKit from colour and config JSON strings.
 */
package com.sysarel.uikit

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HiltTestActivity : Hilt_HiltTestActivity() {

    @Inject
    lateinit var uiKit: UiKit

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when views are created. uiKit is
        // injected inside super.onCreate, so init must come after that call.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        super.onCreate(savedInstanceState)

        uiKit.init(
            dynamicColorsJSON = mioEvoDynamicColorFileContent,
            staticColorsJSON = mioEvoStaticColorFileContent,
            configJSON = mioEvoConfigContent
        )

    }
}
