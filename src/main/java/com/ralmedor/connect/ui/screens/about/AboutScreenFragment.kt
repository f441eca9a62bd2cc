/*
 * Shows the about screen. Dependencies are injected in onAttach from the first context wrapper
 * that provides an activity component. The layout is inflated into binding in onCreateView, and
 * onViewCreated wires up the presenter, the toolbar and the acknowledgements link. The presenter
 * later pushes the version through bindScreenData, which needs binding to be inflated already.
 */
package com.ralmedor.connect.ui.screens.about

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralmedor.connect.R
import com.ralmedor.connect.databinding.FragmentAboutScreenBinding
import com.ralmedor.connect.ui.activities.AboutScreenPresenter
import com.ralmedor.connect.ui.activities.AboutScreenView
import com.ralmedor.connect.ui.screens.about.di.AboutActivityComponent
import com.ralmedor.connect.util.di.ActivityComponentProvider
import javax.inject.Inject

/**
 * The about screen fragment, injected by Dagger.
 */
class AboutScreenFragment : Fragment(), AboutScreenView {
    lateinit var binding: FragmentAboutScreenBinding

    /**
     * call of presenter using dagger injection.
     */
    @Inject
    internal lateinit var presenter: AboutScreenPresenter


    /** The Fragment. onAttach() < onCreateView() < onViewCreated()*/
    override fun onAttach(context: Context) {
        // Walk the context wrappers until one provides the activity component
        var baseContext = context
        // Only ContextWrapper instances are searched, and the first one that is also a provider
        // supplies the component.
        while (baseContext is ContextWrapper) {
            if (baseContext is ActivityComponentProvider) {
                (baseContext.provideActivityComponent() as AboutActivityComponent).inject(this)
                // Injection runs before super.onAttach, so presenter is set before any later
                // lifecycle step.
                super.onAttach(context)
                return
            }
            baseContext = baseContext.baseContext
        }
        // Reached when no wrapper in the chain provides a component, so attaching fails.
        throw IllegalArgumentException("$context does not provide: ${AboutActivityComponent::class.java.simpleName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Attach the presenter to this view and the view lifecycle.
         */
        presenter.attachView(this, viewLifecycleOwner.lifecycle)
        // The acknowledgements link moves to the license screen through the navigation graph
        // action.
        binding.aboutAcknowledgements.setOnClickListener {
            findNavController().navigate(R.id.action_aboutScreenFragment_to_licenseScreenFragment)
        }
        binding.toolbar.title = context?.getString(lib.com.ralmedor.connect.R.string.about_ralmedor)
        binding.toolbar.setNavigationIcon(lib.com.ralmedor.connect.R.drawable.ic_arrow_back_black)
        // The back arrow finishes the whole activity instead of popping this fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    override fun bindScreenData(versionName: String) {
        // Inserts versionName into the about_version string resource.
        binding.aboutVersion.text = context?.getString(lib.com.ralmedor.connect.R.string.about_version, versionName)
    }

}
