// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from
// res/layout/screen_consent_management_layout.xml (the plugin is retired and no build here runs it):
// each id of the layout as a property of the View that holds it, found by id.
package kotlinx.android.synthetic.main.screen_consent_management_layout.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralmedor.connect.R

val View.consent_management_covid_19_description: TextView
    get() = findViewById(R.id.consent_management_covid_19_description)

val View.consent_management_covid_19_switch: SwitchCompat
    get() = findViewById(R.id.consent_management_covid_19_switch)
