/*
 * A linear-layout view tied to the intermediate deeplink screen's presenter; its constructor looks
 * up that screen's Dagger component from the context and injects itself.
 */
package com.ralmedor.connect.ui.screens.intermediate_deeplink

import android.content.Context
import android.util.AttributeSet

import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedLinearLayout

class IntermediateDeeplinkLayout : PresentedLinearLayout<IntermediateScreenDeeplink.Presenter> {

    constructor(context: Context?, attributeSet: AttributeSet?): super(context, attributeSet) {
        val component = DaggerService.getDaggerComponent<IntermediateScreenDeeplink.Component>(context)
        component.inject(this)
    }

}
