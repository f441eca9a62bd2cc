/*
 * Renders and edits the user details fields, a name, a job title and a bio, with a progress
 * indicator and a name error message. Its Dagger fields are injected when it is built. After
 * inflation each text field gets a watcher that sends the field's full text to the presenter on
 * every change. The name watcher also clears a shown name error as soon as editing starts.
 */
package com.ralmedor.connect.ui.screens.user

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerUserDetailsScreen
import com.ralmedor.connect.ui.userprofile.ProfileDetailsModifier
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressScrollView
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class UserDetailsLayout(context: Context, attrs: AttributeSet) : ProgressScrollView<UserDetailsScreen.Presenter>(context, attrs),
    ProfileDetailsModifier.View {
    @Inject
    lateinit var instanceBundler: InstanceBundlerUserDetailsScreen
    @Inject
    lateinit var tracker: ITracker

    init {
        // The component is looked up from the Context, so this view only works inside a context
        // that provides a UserDetailsScreen.Component.
        val component = DaggerService.getDaggerComponent<UserDetailsScreen.Component>(context)
        component.inject(this)
    }

    /**
     * Each call adds another watcher, so calling this outside onFinishInflate would send every bio
     * change to the presenter twice.
     */
    fun attachBioWatcher() {
        findViewById<TextInputEditText>(R.id.user_edit_bio).addTextChangedListener(object :TextWatcher
            {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Intentionally blank.
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every change, including text set by setTextFields, so the presenter always
            // holds the field's current whole text.
            presenter.updateBio(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            // Intentionally blank.
        }

    })
    }

    fun attachJobTitleWatcher() {
        findViewById<TextInputEditText>(R.id.user_edit_job_title).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Intentionally blank.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.updateJobTitle(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Intentionally blank.
            }

        })
    }

    fun attachNameWatcher() {
        findViewById<TextInputEditText>(R.id.user_edit_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Clears a shown error when the user starts editing, so a message set by
                // showNameInputError lasts only until the next change to the name.
                if (findViewById<TextInputLayout>(R.id.user_input_name_layout).error != null) {
                    hideNameInputError()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.updateName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Intentionally blank.
            }

        })
    }

    override fun hideProgress() {
        ViewExtensions.gone(findViewById<View>(R.id.user_details_progress))
    }

    override fun onFinishInflate() {
        // The watchers are attached only after super.onFinishInflate, because the child fields
        // must be inflated before findViewById can find them.
        super.onFinishInflate()
        attachNameWatcher()
        attachJobTitleWatcher()
        attachBioWatcher()
    }

    fun setTextFields(name: String, jobTitle: String?, bio: String?) {
        findViewById<TextInputEditText>(R.id.user_edit_name).setText(name)

        // A null job title or bio leaves that field's current text unchanged and sends no update
        // for it.
        if (jobTitle != null) {
            findViewById<TextInputEditText>(R.id.user_edit_job_title).setText(jobTitle)
        }

        if (bio != null) {
            findViewById<TextInputEditText>(R.id.user_edit_bio).setText(bio)
        }

        // Moves the cursor to the end of the name, so "Ana" puts it at index 3.
        findViewById<TextInputEditText>(R.id.user_edit_name).setSelection(name.length)
    }

    fun hideNameInputError() {
        findViewById<TextInputLayout>(R.id.user_input_name_layout).setError(null)
    }

    override fun showProgress() {
        // Shows the progress view that hideProgress hides with ViewExtensions.gone.
        ViewExtensions.visible(findViewById<View>(R.id.user_details_progress))
    }

    fun showNameInputError() {
        findViewById<TextInputLayout>(R.id.user_input_name_layout).setError(context.resources.getString(
            lib.com.ralmedor.connect.R.string.user_details_name_input_error_message))
    }
}
