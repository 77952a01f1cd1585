package com.sysarel.common.testcomponents

import androidx.appcompat.app.AppCompatActivity
import com.sysarel.uikit.UiKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * An empty Hilt activity that hosts views and composables under test.
 */
@AndroidEntryPoint
class HiltTestActivity : AppCompatActivity() {

    @Inject
    lateinit var uiKit: UiKit
}
