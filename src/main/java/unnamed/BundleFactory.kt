package unnamed

import android.os.Bundle

/**
 * Builds a Bundle of string extras from keys and values given in turn; a later value of the same key
 * wins.
 */
object BundleFactory {
    @JvmStatic
    fun create(vararg keysAndValues: String?): Bundle = Bundle().apply {
        for (i in 0 until keysAndValues.size - 1 step 2) putString(keysAndValues[i], keysAndValues[i + 1])
    }
}
