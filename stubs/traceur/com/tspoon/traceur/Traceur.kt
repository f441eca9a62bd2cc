// Stand-in for Traceur (com.tspoon.traceur), which no registry serves: a debugging aid that makes
// RxJava errors carry the stack of the place where their stream was assembled. The app's streams are
// RxJava 1, whose assembly tracking it switches on itself (RxJavaHooks.enableAssemblyTracking), so
// this keeps only whether logging was asked for.
package com.tspoon.traceur

object Traceur {
    @JvmStatic
    var isLogging = false
        private set

    @JvmStatic
    fun enableLogging() { isLogging = true }
}
