package lib.com.ralmedor.connect.featureswitch

import android.content.SharedPreferences
import com.ralmedor.connect.data.FeatureToggle
import com.ralmedor.connect.featureswitch.FeatureSwitchPersistance

/**
 * Stores each FeatureToggle as a boolean preference keyed by its enum name, so load and the save
 * methods read and write the same keys.
 */
class FeatureSwitchPersistanceImpl(private val sharedPreferences: SharedPreferences) :
        FeatureSwitchPersistance {

    /**
     * Default values will be loaded if no values exist!
     */
    override fun load(): Map<FeatureToggle, Boolean> {
        val features = FeatureToggle.allFeatures()
        val loadedValues: MutableMap<FeatureToggle, Boolean> = LinkedHashMap()
        for (feature in features) {
            // A toggle with no stored value falls back to its defaultValue, and stored keys that
            // allFeatures does not list are ignored; the LinkedHashMap keeps the order of
            // allFeatures.
            loadedValues[feature] = sharedPreferences.getBoolean(feature.name, feature.defaultValue)
        }
        return loadedValues
    }

    override fun save(features: Map<FeatureToggle, Boolean>) {
        val editablePrefs: SharedPreferences.Editor = sharedPreferences.edit()

        putFeatures(editablePrefs, features)

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this returns without waiting or reporting failure.
        editablePrefs.apply() // Let the OS handle it
    }

    override fun saveImmediate(features: Map<FeatureToggle, Boolean>) {
        val editablePrefs: SharedPreferences.Editor = sharedPreferences.edit()

        putFeatures(editablePrefs, features)

        // commit blocks until the write finishes; its success flag is discarded here.
        editablePrefs.commit()
    }

    /**
     * Only the entries passed in are written, so toggles missing from the map keep whatever value
     * is already stored.
     */
    private fun putFeatures(editablePrefs: SharedPreferences.Editor, features: Map<FeatureToggle, Boolean>) {
        for (feature in features) {
            editablePrefs.putBoolean(feature.key.name, feature.value)
        }
    }
}
