/*
 * Fills the web-only feature screen from its injected bundler. The title goes into the header text
 * and the link row shows only the URL's host. Tapping that row passes the full stored URL to the
 * presenter to open.
 */
package com.ralmedor.connect.ui.screens.extendedmenu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerFeatureAvailableOnWebOnlyScreen
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.core.DaggerService
import com.ralmedor.core.view.PresentedRelativeLayout
import java.net.URL
import javax.inject.Inject

class FeatureAvailableOnWebOnlyLayout(context: Context, attrs: AttributeSet) : PresentedRelativeLayout<FeatureAvailableOnWebOnlyScreen.Presenter>(context, attrs) {

    @Inject
    lateinit var instanceBundler: InstanceBundlerFeatureAvailableOnWebOnlyScreen

    init {
        (DaggerService.getDaggerComponent<FeatureAvailableOnWebOnlyScreen.Component>(context)).inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val title: String = instanceBundler.featureTitle
        findViewById<TextView>(R.id.available_on_web_only_feature_title).text = title

        val webLink: String = instanceBundler.url
        findViewById<TextView>(R.id.feature_available_on_web_only_link_text).text = getHostFromUrl(webLink)
        findViewById<RelativeLayout>(R.id.feature_available_on_web_only_link).setOnClickListener { presenter.openWebVersion(webLink) }
    }

    /**
     * Only the host part is kept, so the path and query are never displayed. URL(link) throws
     * MalformedURLException when the string has no known protocol or cannot be parsed.
     */
    private fun getHostFromUrl(link: String): String? = URL(link).host
}
