/*
 * Redirects RxJava's io, computation and new-thread schedulers and RxAndroid's main-thread
 * scheduler to the trampoline scheduler while one test runs, so work sent to those schedulers runs
 * on the calling thread, in order.
 */
package com.sysarel.common

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class RxImmediateSchedulerRule : TestRule {

    override fun apply(base: Statement, description: Description): Statement = object : Statement() {

        override fun evaluate() {

            RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
            RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
            RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }

            RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

            // The finally block resets both plugin registries even when the test throws, so the
            // overrides never reach later tests.
            try {
                base.evaluate()
            } finally {
                RxJavaPlugins.reset()
                RxAndroidPlugins.reset()
            }
        }
    }
}
