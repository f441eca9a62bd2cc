package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavHostController
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * An abstract class that implements [GlobalNavigation] and provides additional functionality for navigation.
 *
 * @property navController The navigation controller used for navigation.
 * @property scope The coroutine scope used for debouncing navigation events.
 *
 * @constructor Creates an instance of [AbstractNavigation].
 * @param navController The navigation controller used for navigation.
 * @param scope The coroutine scope used for debouncing navigation events.
 * @param debounceInterval The interval used for debouncing navigation events.
 */
internal abstract class AbstractNavigation(
    private val navController: androidx.navigation.NavHostController,
    private val scope: CoroutineScope,
    debounceInterval: Long = 500L,
) : GlobalNavigation {

    /**
     * Logger is named after the runtime subclass, not AbstractNavigation.
     */
    private val tag = javaClass.name
    val logger = Logger.getLogger(tag)

    init {
        // Logs every destination change, including back presses that never pass through
        // navigate().
        navController.addOnDestinationChangedListener { _, _, _ ->
            logger.log(Level.INFO, "Navigated to: $currentRoute from: $previousRoute")
        }
    }

    constructor(
        navController: androidx.navigation.NavHostController,
        scope: CoroutineScope,
        debounceInterval: Int
    ) : this(navController, scope, debounceInterval.toLong())

    /**
     * Debounced so repeated navigate() calls within debounceInterval ms are not each sent to the
     * controller; the action always reports success.
     */
    private val throttle = Throttle.Factory.debounce<ChatFeedDestination, Unit>(
        delayInMs = debounceInterval
    ) {
        navigateTo(it)
        Result.Success(Unit)
    }

    override val currentRoute get() = navController.currentDestination?.route

    final override var previousRoute: String? = null
        private set

    private fun navigateTo(destination: ChatFeedDestination) {
        // A request for the current route does nothing, and previousRoute keeps its older value.
        if (destination.toDestinationPath == currentRoute) {
            logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return
        }
        logger.log(Level.INFO, "Navigating to: ${destination.toDestinationPath} from: $currentRoute")
        // Recorded before the handler runs, so it is updated even if navigation then fails.
        previousRoute = currentRoute

        navigateHandler(destination)
    }

    abstract fun navigateHandler(destination: ChatFeedDestination)

    override fun navigate(destination: ChatFeedDestination) {
        // Navigation runs later inside scope, not on this call.
        throttle.launch(scope, destination)
    }
}
