/*
 * Shows the license screen. On attach it gets its presenter from the hosting activity's DI
 * component. It then inflates a view binding, attaches itself to the presenter for the view's
 * lifecycle, loads a bundled HTML license page into a web view, and wires the toolbar's back arrow
 * to navigate up. Injection in onAttach must finish before onViewCreated uses the presenter.
 */
package com.ralmedor.connect.ui.screens.license

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralmedor.connect.databinding.ScreenLicenseBinding
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent
import com.ralmedor.connect.util.di.ActivityComponentProvider
import javax.inject.Inject
import lib.com.ralmedor.connect.R

class LicenseScreenFragment : Fragment(), LicenseView {

    /**
     * Filled by inject in onAttach, so it is ready before onViewCreated.
     */
    @Inject
    internal lateinit var presenter: LicenseScreenPresenter

    /**
     * Assigned in onCreateView, so reading it earlier throws an uninitialized-property error.
     */
    lateinit var binding: ScreenLicenseBinding

    override fun onAttach(context: Context) {
        // Walk up the context chain until the activity that provides the DI component is found
        var baseContext: Context = context
        while (baseContext is ContextWrapper) {
            if (baseContext is ActivityComponentProvider) {
                (baseContext.provideActivityComponent() as AboutActivityComponent).inject(this)
                super.onAttach(context)
                return
            }
            baseContext = baseContext.baseContext
        }
        // Reached once the chain ends at a non-wrapper context without finding a provider.
        throw IllegalArgumentException("$context does not provide: ${AboutActivityComponent::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle, not the fragment's, so the binding ends when the view is
        // destroyed.
        presenter.attachView(this, viewLifecycleOwner.lifecycle)
        binding.licenseWebView.loadUrl("file:///android_asset/license/licenses.html")

        binding.licenseToolbar.apply {
            // The title is null if the fragment has no context.
            title = this@LicenseScreenFragment.context?.getString(R.string.about_license)
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
