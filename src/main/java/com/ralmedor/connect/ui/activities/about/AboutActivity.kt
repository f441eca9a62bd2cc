/*
 * Hosts the about screen and hands its dependency component to anything that asks through
 * ActivityComponentProvider. launch starts the activity with a slide-in animation, and finish
 * reverses the slide direction on exit. The component is taken from the application graph the
 * first time it is needed.
 */
package com.ralmedor.connect.ui.activities.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralmedor.connect.ConnectApplication
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent
import com.ralmedor.connect.ui.util.ContextUtils
import com.ralmedor.connect.util.di.ActivityComponentProvider
import lib.com.ralmedor.connect.R as Rs

class AboutActivity : AppCompatActivity(), ActivityComponentProvider {

    override fun finish() {
        super.finish()
        overridePendingTransition(Rs.anim.slide_in_left, Rs.anim.slide_out_right)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @get:JvmName("lazyComponent")
    private val component by lazy {
        ConnectApplication.get(this)
            .appComponentProvider
            .app()
            .aboutActivityComponent()
    }

    fun getComponent(): AboutActivityComponent {
        return component
    }

    override fun provideActivityComponent(): AboutActivityComponent {
        return getComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so dependencies are set before the base class
        // restores state.
        getComponent().inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about)

    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(getIntent(context))
            // Transition overrides apply only to an Activity, so this step is skipped when the
            // context wraps none.
            val activity = ContextUtils.unwrapActivity(context)
            if (activity != null) {
                activity.overridePendingTransition(Rs.anim.slide_in_right, Rs.anim.slide_out_left)
            }
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
