/*
 * Shows which channel a customer came from, as one text label or an image badge inside a
 * FrameLayout. Each constructor builds the same inner frame with four text labels and one badge
 * image, so the children stack on top of each other. The badge starts gone and the labels start
 * visible. changeType hides the children that do not match a source and shows the one that does.
 * The textSize and useBadges setters push changes down to the children, and useBadges re-applies
 * the stored currentSource.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralmedor.connect.data.storage.entities.CustomerSource
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.goneViewList
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import lib.com.ralmedor.connect.R
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class CustomerSourceBadge : FrameLayout
{
	lateinit var viewSourceDirect: TextView
	lateinit var viewSourceWidget: TextView
	lateinit var viewSourceMarketplace: TextView
	lateinit var viewSourceMarketplaceBadge: ImageView
	lateinit var viewSourceGoogle: TextView

	companion object
	{
		// Starting size for every label; TextView reads a plain float text size as scaled pixels.
		const val TEXT_SIZE_SOURCE_DEFAULT: Float = 18f
	}


	// The useBadges setter re-applies this value; changeType reads only its argument and never
	// writes this field, so callers keep the two in step.
	var currentSource: CustomerSource = CustomerSource.UNDEFINED

	// The setter updates all four text labels; the badge image has no text size and keeps its own
	// size.
	var textSize: Float = TEXT_SIZE_SOURCE_DEFAULT
		set(value)
		{
			field = value

			viewSourceDirect.textSize = value
			viewSourceMarketplace.textSize = value
			viewSourceWidget.textSize = value
			viewSourceGoogle.textSize = value
		}

	// Matters only for MARKETPLACE: true shows the image badge, false shows the text label. The
	// setter re-runs changeType with currentSource, so while that is still UNDEFINED the change
	// just hides everything.
	var useBadges = true
		set(value)
		{
			field = value
			changeType(currentSource)
		}

	constructor(context: android.content.Context) : super(context)
	{
		// Until changeType is first called, all four labels are visible at once in this frame,
		// with the badge hidden beneath them.
		frameLayout {
			layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent, Gravity.START)

			viewSourceDirect = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_connect)
			}

			viewSourceWidget = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_widget)
			}

			viewSourceMarketplace = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_marketplace)
			}

			viewSourceMarketplaceBadge = imageView {
				imageResource = R.drawable.ic_badge_tw
				gone()
			}
				.lparams(wrapContent, wrapContent)

			viewSourceGoogle = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				// Reuses the marketplace string and appends a suffix, so a resource text "X"
				// becomes "X (Google)".
				val sourceText = this.context.getString(R.string.customer_details_source_type_marketplace)
				text = String.format("%s (Google)", sourceText)
			}
		}
	}

	// Builds the same children as the one-argument constructor; attrs only reach the FrameLayout
	// superclass.
	constructor(context: android.content.Context, attrs: AttributeSet) : super(context, attrs)
	{
		frameLayout {
			layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent, Gravity.START)

			viewSourceDirect = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_connect)
			}

			viewSourceWidget = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_widget)
			}

			viewSourceMarketplace = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_marketplace)
			}

			viewSourceMarketplaceBadge = imageView {
				imageResource = R.drawable.ic_badge_tw
				gone()
			}
				.lparams(wrapContent, wrapContent)

			viewSourceGoogle = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				val sourceText = this.context.getString(R.string.customer_details_source_type_marketplace)
				text = String.format("%s (Google)", sourceText)
			}
		}
	}

	// Same child setup again; attrs and defStyleAttr go only to the superclass.
	constructor(context: android.content.Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	{
		frameLayout {
			layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent, Gravity.START)

			viewSourceDirect = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_connect)
			}

			viewSourceWidget = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_widget)
			}

			viewSourceMarketplace = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				text = this.context.getString(R.string.customer_details_source_type_marketplace)
			}

			viewSourceMarketplaceBadge = imageView {
				imageResource = R.drawable.ic_badge_tw
				gone()
			}
				.lparams(wrapContent, wrapContent)

			viewSourceGoogle = customView<TextView> {
				layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
				textSize = TEXT_SIZE_SOURCE_DEFAULT
				val sourceText = this.context.getString(R.string.customer_details_source_type_marketplace)
				text = String.format("%s (Google)", sourceText)
			}
		}
	}

	fun changeType(customerSource: CustomerSource)
	{
		// Each branch first hides the other children, so switching from one source to another
		// never leaves two visible.
		when (customerSource) {
			CustomerSource.CONNECT -> {
				goneViewList(listOf(viewSourceWidget, viewSourceMarketplace, viewSourceMarketplaceBadge, viewSourceGoogle))
				visible(viewSourceDirect)
			}

			// With useBadges true the text label is hidden and the image shown; with false, the
			// reverse.
			CustomerSource.MARKETPLACE -> {
				goneViewList(listOf(viewSourceDirect, viewSourceWidget, viewSourceGoogle))
				visibleIf(viewSourceMarketplace, !useBadges)
				visibleIf(viewSourceMarketplaceBadge, useBadges)
			}

			CustomerSource.WIDGET -> {
				goneViewList(listOf(viewSourceDirect, viewSourceMarketplace, viewSourceMarketplaceBadge, viewSourceGoogle))
				visible(viewSourceWidget)
			}

			CustomerSource.GOOGLE -> {
				goneViewList(listOf(viewSourceDirect, viewSourceMarketplace, viewSourceMarketplaceBadge, viewSourceWidget))
				visible(viewSourceGoogle)
			}

			// Hides all five children, leaving the badge area empty.
			CustomerSource.UNDEFINED -> {
				goneViewList(listOf(viewSourceDirect, viewSourceMarketplace, viewSourceMarketplaceBadge, viewSourceWidget, viewSourceGoogle))
			}

			else -> IllegalArgumentException("Cannot handle $customerSource")
		}
	}
}
