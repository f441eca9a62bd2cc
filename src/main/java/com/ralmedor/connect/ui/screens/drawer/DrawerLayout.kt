/*
 * Implements the navigation drawer as an inflated LinearLayout that serves as the DrawerView for
 * the injected DrawerScreen presenter, turning permission checks into row visibility and
 * forwarding each tap to a presenter navigation call. After inflation it registers the drawer rows
 * with a DrawerSelectorController so the active screen can be highlighted, then attaches to the
 * presenter, which pushes account, venue and voucher state back through bindAccount, setVenues and
 * setRedeemVoucherEnabled. Four secondary rows (team, menu, salon details, account and finances)
 * can fold behind a "more" row, and the flags cached in bindAccount decide which of them
 * toggleMoreMenu may reveal. A venue dropdown lists the other venues and hands the chosen venue id
 * to the presenter.
 */
package com.ralmedor.connect.ui.screens.drawer

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.R.id as ViewIds
import com.ralmedor.connect.data.storage.entities.Account
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.ui.screens.account_and_finances.AccountAndFinancesScreen
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorAccountAndFinance
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemCalendar
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemCommunications
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemCustomerReviews
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemCustomers
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemExtendedMenu
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemGetHelp
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemInvoice
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemProducts
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemRota
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemSalesReport
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemStore
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemVenueSelfSetup
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorItemVoucher
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorMenu
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorSalonDetails
import com.ralmedor.connect.ui.screens.drawer.selector.items.DrawerSelectorTeam
import com.ralmedor.connect.ui.screens.menu.MenuScreen
import com.ralmedor.connect.ui.screens.salon_details.SalonDetailsScreen
import com.ralmedor.connect.ui.screens.team.TeamScreen
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.isVisible
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2
import com.ralmedor.connect.ui.views.widget.GlobalProgressIndicator
import com.ralmedor.connect.ui.views.widget.TextView
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.core.DaggerService
import com.ralmedor.core.util.Preconditions
import javax.inject.Inject

/**
 * Needs a context that can supply DrawerScreen.Component, because injection runs in the
 * initializer before any child view exists.
 */
class DrawerLayout
constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    DrawerView {

    // Filled by component.inject in init and handed to the photo view once inflation finishes.
    @Inject
    @JvmField
    var avatarInteractor: AvatarInteractor? = null

    // Set by component.inject in init, so it is ready before onFinishInflate calls takeView; every
    // tap handler and permission check goes through it.
    @Inject
    lateinit var presenter: DrawerScreen.Presenter
    // Separate from the inline drawer_progress_bar; only showGlobalProgress and hideGlobalProgress
    // drive this indicator.
    private val globalProgress: GlobalProgressIndicator

    // Labels for the dropdown adapter, rebuilt on each open; index i here must name the venue at
    // index i of venues.
    private val venueNames = mutableListOf<String>()
    // Working copy of venueList with the selected venue removed, so a clicked position maps
    // straight to a Venue.
    private val venues = mutableListOf<Venue>()
    // Full list from the latest setVenues call; building the dropdown reads it but never changes
    // it.
    private var venueList = listOf<Venue>()

    // Rebuilt each time the dropdown opens and kept so a selection or detachment can dismiss it.
    private var venueDropdownPopup: ListPopupWindow? = null

    // Name shown in the header and used to leave the current venue out of the dropdown; venues are
    // matched by name only.
    private var selectedVenueName = ""
    private var redeemVoucherDatedAllowed = true
    // Venue whose name matched selectedVenueName when the dropdown was built; it is removed from
    // venues so positions line up with venueNames.
    private var selectedVenue: Venue? = null

    @Inject
    @JvmField
    var externalServiceLauncher: ExternalServiceLauncher? = null

    @Inject
    @JvmField
    var featureSwitch: FeatureSwitch? = null

    // Holds the rows registered in onFinishInflate and marks which one is active.
    private val selectorController: DrawerSelectorController

    init {
        val component = DaggerService.getDaggerComponent<DrawerScreen.Component>(context)
        component.inject(this)

        // The non-null assertion throws if the view was built without a context; canCancel is
        // turned off, so hideGlobalProgress is what ends the indicator.
        globalProgress = GlobalProgressIndicator(context!!)
        globalProgress.canCancel = false

        selectorController = DrawerSelectorControllerImpl()
    }

    // Child views exist only from this point, so row registration, listeners and presenter
    // attachment happen here rather than in init.
    public override fun onFinishInflate() {
        super.onFinishInflate()

        // Each row view is wrapped in its own selector item type so setCurrentScreen can later map
        // a screen object to the matching row.
        with(selectorController) {
            addSelectorItem(
                DrawerSelectorItemGetHelp(
                    findViewById(ViewIds.drawer_get_help)
                )
            )
            addSelectorItem(
                DrawerSelectorItemCalendar(findViewById(ViewIds.drawer_nav_calendar))
            )
            addSelectorItem(
                DrawerSelectorItemCommunications(
                    findViewById(ViewIds.drawer_nav_communications)
                )
            )
            addSelectorItem(
                DrawerSelectorItemCustomerReviews(
                    findViewById(ViewIds.drawer_nav_customer_reviews)
                )
            )

            addSelectorItem(
                DrawerSelectorItemInvoice(findViewById(ViewIds.drawer_nav_invoice))
            )

            addSelectorItem(
                DrawerSelectorItemSalesReport(
                    findViewById(ViewIds.drawer_nav_container_sales_report)
                )
            )

            addSelectorItem(
                DrawerSelectorItemCustomers(
                    findViewById(ViewIds.drawer_nav_customer_list)
                )
            )
            addSelectorItem(
                DrawerSelectorItemVoucher(
                    findViewById(ViewIds.drawer_nav_redeem_voucher)
                )
            )
            addSelectorItem(
                DrawerSelectorItemRota(findViewById(ViewIds.drawer_nav_rota))
            )
            addSelectorItem(
                DrawerSelectorItemProducts(
                    findViewById(ViewIds.drawer_nav_container_products)
                )
            )
            addSelectorItem(
                DrawerSelectorItemVenueSelfSetup(
                    findViewById(ViewIds.drawer_nav_venue_self_setup)
                )
            )

            addSelectorItem(
                DrawerSelectorItemExtendedMenu(
                    findViewById(ViewIds.drawer_nav_more)
                )
            )
            addSelectorItem(
                DrawerSelectorMenu(
                    findViewById(ViewIds.drawer_nav_menu)
                )
            )

            addSelectorItem(
                DrawerSelectorSalonDetails(
                    findViewById(ViewIds.drawer_nav_salon_details)
                )
            )

            addSelectorItem(
                DrawerSelectorTeam(findViewById(ViewIds.drawer_nav_team))
            )

            addSelectorItem(
                DrawerSelectorItemStore(findViewById(ViewIds.drawer_nav_store))
            )

            addSelectorItem(
                DrawerSelectorAccountAndFinance(
                    findViewById(ViewIds.drawer_nav_account_and_finance)
                )
            )
        }

        // Gives the photo view the injected interactor; bindAccount later asks the same view to
        // show the current employee.
        findViewById<AvatarView2>(ViewIds.drawer_user_photo).setAvatarInteractor(avatarInteractor)

        // Attaches this view to the presenter; onDetachedFromWindow drops it again, so the pair
        // brackets every presenter call back into this view.
        presenter.takeView(this)
        // Writes whatever venue name is cached at this moment into the header.
        findViewById<TextView>(ViewIds.drawer_venue_name).text = selectedVenueName

        // These listeners only forward to the presenter; highlighting the active row is handled
        // separately by the selector items registered above.
        findViewById<LinearLayout>(ViewIds.drawer_nav_log_out)
            .setOnClickListener(this::onLogoutClick)
        findViewById<RelativeLayout>(ViewIds.drawer_user_profile_tab)
            .setOnClickListener(this::onUserProfileClick)
        findViewById<RelativeLayout>(ViewIds.drawer_action_venue_dropdown)
            .setOnClickListener(this::onVenueDropdownClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_calendar)
            .setOnClickListener(this::onCalendarClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_about)
            .setOnClickListener(this::onAboutClick)
        findViewById<LinearLayout>(ViewIds.drawer_get_help)
            .setOnClickListener(this::onGetHelpClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_redeem_voucher)
            .setOnClickListener(this::onRedeemVoucherClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_customer_reviews)
            .setOnClickListener(this::onCustomerReviewsClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_store)
            .setOnClickListener(this::onStoreClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_communications)
            .setOnClickListener(this::onCommunicationsClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_container_sales_report)
            .setOnClickListener(this::onReportsClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_invoice)
            .setOnClickListener(this::onPaymentsClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_customer_list)
            .setOnClickListener(this::onCustomerListClick)

        findViewById<LinearLayout>(ViewIds.drawer_nav_open_full_site)
            .setOnClickListener(this::onOpenFullSiteClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_container_products)
            .setOnClickListener(this::onProductsClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_rota)
            .setOnClickListener(this::onRotaClick)
        // The listener and bindAccount's visibility rule both use the container, while the
        // selector item was built from the inner drawer_nav_venue_self_setup view.
        findViewById<RelativeLayout>(ViewIds.drawer_nav_venue_self_setup_container)
            .setOnClickListener(this::onVenueSelfSetupClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_salon_details)
            .setOnClickListener(this::onSalonDetailsClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_menu)
            .setOnClickListener(this::onMenuClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_team)
            .setOnClickListener(this::onTeamClick)
        findViewById<LinearLayout>(ViewIds.drawer_nav_account_and_finance)
            .setOnClickListener(this::onAccountAndFinancesClick)

        // This row does not navigate; it only expands or collapses the secondary rows.
        findViewById<RelativeLayout>(ViewIds.drawer_nav_more)
            .setOnClickListener(this::onMoreClick)

        // Rota and products start hidden and bindAccount may show rota again; about, full site and
        // products are not made visible anywhere in this class.
        findViewById<View>(ViewIds.drawer_nav_rota).visibleIf(false)
        findViewById<View>(ViewIds.drawer_nav_container_products).visibleIf(false)
        findViewById<LinearLayout>(ViewIds.drawer_nav_about).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.drawer_nav_open_full_site).visibility = View.GONE
    }

    // Dismisses any open venue popup so it does not outlive the view, then detaches from the
    // presenter to match takeView.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Preconditions.runIfNotNull(venueDropdownPopup) { window -> window?.dismiss() }
        presenter.dropView(this)
    }

    private fun onLogoutClick(view: View) {
        presenter.logout()
    }

    // Navigates only while the normal profile container is shown; setUserTab hides it during
    // masquerade, so taps then do nothing.
    private fun onUserProfileClick(view: View) {
        if (findViewById<View>(ViewIds.drawer_user_profile_info_container).isVisible()) {
            presenter.goToUserProfile()
        }
    }

    // Recomputes every permission-driven row from the session and caches the four secondary flags
    // that the more-row rule and toggleMoreMenu read later; each call overwrites the previous
    // results.
    override fun bindAccount(venueId: Long, session: Session, account: Account) {
        teamScreenVisible = presenter.canViewTeamList(session)
        salonDetailsVisible = presenter.canViewSalonDetails(session)
        accountAndFinancesScreenVisible = presenter.canViewAccountsAndFinances(session)
        menuScreenVisible = presenter.canViewMenu(session)

        val listOfIncludedScreens = listOf(
            teamScreenVisible,
            menuScreenVisible,
            salonDetailsVisible,
            accountAndFinancesScreenVisible
        )

        // Counts how many of the four secondary rows the session may see.
        visibleSecondaryItemCount = listOfIncludedScreens.filter { it != false }.size

        // Masquerading swaps the profile block for the masquerade block, which also turns off
        // onUserProfileClick.
        setUserTab(account.isMasquerade)
        findViewById<AvatarView2>(ViewIds.drawer_user_photo)
            .showDrawerAvatar(session.employeeManager.current())
        findViewById<AvatarView2>(ViewIds.drawer_user_photo)
            .setMasquerading(account.isMasquerade)
        findViewById<TextView>(ViewIds.drawer_user_name)
            .text = presenter.getUserName(session)

        // The invoice item stays hidden whatever the permission says
        val invoiceLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_invoice)
        presenter.canViewInvoiceScreen(session)
        invoiceLayout.visibility = View.GONE

        val communicationLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_communications)
        val canViewCommunication = presenter.canViewCommunicationsScreen(session)
        communicationLayout.visibility = if (canViewCommunication) View.VISIBLE else View.GONE

        val salesReportLayout =
            findViewById<LinearLayout>(ViewIds.drawer_nav_container_sales_report)
        val canViewSalesReport = presenter.canViewSalesReport(session)
        salesReportLayout.visibility = if (canViewSalesReport) View.VISIBLE else View.GONE

        // The four secondary rows are set straight from the cached flags, independent of the
        // current more-arrow state.
        val salonDetailsLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_salon_details)
        salonDetailsLayout.visibility = if (salonDetailsVisible) View.VISIBLE else View.GONE

        val menuLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_menu)
        menuLayout.visibility = if (menuScreenVisible) View.VISIBLE else View.GONE

        val teamLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_team)
        teamLayout.visibility = if (teamScreenVisible) View.VISIBLE else View.GONE

        val rotaLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_rota)
        presenter.canViewRota(session)
        // Rota is shown only when rota is allowed and the team list is not: rota true with team
        // true leaves it hidden, rota true with team false shows it.
        rotaLayout.visibility =
            if (presenter.canViewRota(session) && !presenter.canViewTeamList(session)) View.VISIBLE else View.GONE

        val accountsAndFinancesLayout =
            findViewById<LinearLayout>(ViewIds.drawer_nav_account_and_finance)
        accountsAndFinancesLayout.visibility =
            if (accountAndFinancesScreenVisible) View.VISIBLE else View.GONE

        val customersLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_customer_list)
        // Unlike the other rows, this one asks the session directly instead of the presenter.
        customersLayout.visibility = if (session.canViewClientList()) View.VISIBLE else View.GONE

        val venueSelfSetupLayout =
            findViewById<RelativeLayout>(ViewIds.drawer_nav_venue_self_setup_container)
        venueSelfSetupLayout.visibility =
            if (presenter.canViewVenueSelfSetup(session)) View.VISIBLE else View.GONE

        val moreScreenItemLayout = findViewById<RelativeLayout>(ViewIds.drawer_nav_more)
        // The more row appears only when at least three secondary rows are allowed: flags true,
        // false, true, true count 3 and show it, while two trues hide it and make toggleMoreMenu
        // leave the secondary rows alone when collapsing.
        moreScreenItemLayout.visibility = if (visibleSecondaryItemCount < 3) View.GONE else View.VISIBLE

        // Store
        presenter.canViewStore()
            .subscribe { isVisible: Boolean ->
                val storeScreenItemLayout = findViewById<LinearLayout>(ViewIds.drawer_nav_store)
                storeScreenItemLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    // Highlights the row for the given screen object, then, if that screen is a secondary screen
    // whose row is hidden, flips the more menu once; the flip shows the row only when the down
    // arrow was not visible and the row's cached flag is true.
    fun setCurrentScreen(currentScreen: Any) {
        with(selectorController) {
            changeActiveScreen(screenObjectToSelectorItem(currentScreen))
        }
        if (isCurrentScreenHidden(currentScreen)) {
            toggleMoreMenu()
        }
    }

    // Only stores the list for the next dropdown build and shows the dropdown icon when there are
    // two or more venues; zero or one venue hides it.
    override fun setVenues(venueList: List<Venue>) {
        this.venueList = venueList
        if (venueList.size > 1) {
            findViewById<View>(ViewIds.drawer_action_venue_dropdown_icon).visible()
        } else {
            findViewById<View>(ViewIds.drawer_action_venue_dropdown_icon).gone()
        }
    }

    // The row shows only when both flags are true; canSellDatedServices is also cached in
    // redeemVoucherDatedAllowed.
    override fun setRedeemVoucherEnabled(enabled: Boolean, canSellDatedServices: Boolean) {
        redeemVoucherDatedAllowed = canSellDatedServices
        findViewById<LinearLayout>(ViewIds.drawer_nav_redeem_voucher).visibility =
            if (enabled && canSellDatedServices) View.VISIBLE else View.GONE
    }

    // Swaps the action and navigation sections for the inline progress bar; hideProgress restores
    // both.
    fun showProgress() {
        findViewById<View>(ViewIds.drawer_progress_bar).visible()
        findViewById<View>(ViewIds.drawer_section_actions).gone()
        findViewById<View>(ViewIds.drawer_section_navigation).gone()
    }

    fun hideProgress() {
        findViewById<View>(ViewIds.drawer_progress_bar).gone()
        findViewById<View>(ViewIds.drawer_section_actions).visible()
        findViewById<View>(ViewIds.drawer_section_navigation).visible()
    }

    // Updates the cached name and the header together; the cached name decides which venue the
    // next dropdown leaves out.
    fun setSelectedVenueName(venueName: String) {
        selectedVenueName = venueName
        findViewById<TextView>(ViewIds.drawer_venue_name).text = selectedVenueName
    }

    // Shows the indicator created in init; each call should be matched by hideGlobalProgress.
    fun showGlobalProgress() {
        globalProgress.show()
    }

    fun hideGlobalProgress() {
        globalProgress.dismiss()
    }

    // Rebuilds the popup from venueList on every open and shows it at once. Venues named like
    // selectedVenueName are left out of venueNames and the matched venue is removed from venues,
    // so both lists keep the same order. Example: venueList A, B, C with B selected gives names A,
    // C and venues A, C, so position 1 selects C.
    fun initVenueDropDownListener() {
        venueNames.clear()
        venues.clear()
        venues.addAll(venueList)
        // Tracks the longest remaining name by character count, which sets the popup width.
        var widestMenuStringValue = ""
        venueList.forEach { venue ->
            if (selectedVenueName != venue.name) {
                venueNames.add(venue.name)
                if (venue.name.length > widestMenuStringValue.length) {
                    widestMenuStringValue = venue.name
                }
            } else {
                selectedVenue = venue
            }
        }

        venueDropdownPopup =
            ListPopupWindow(context).apply {
                anchorView = findViewById(ViewIds.drawer_action_venue_dropdown_icon)
                // Modal, so the popup receives touch and key input while it is shown.
                isModal = true
                setAdapter(
                    ArrayAdapter(
                        context, R.layout.single_dropdown_item, venueNames
                    )
                )
                // Runs before any click can arrive, keeping venues index-aligned with venueNames.
                selectedVenue?.let { venues.remove(it) }
                setOnItemClickListener { parent, view, position, id ->
                    onVenueSelected(
                        parent,
                        view,
                        position,
                        id
                    )
                }

                // Measures the longest name at text size 18; that width and the 48 padding value
                // both pass through ScreenHelper.dpToPx before becoming the content width.
                val paint = Paint()
                paint.textSize = 18F

                val width = ScreenHelper.dpToPx(
                    context,
                    paint.measureText(widestMenuStringValue)
                ) + ScreenHelper.dpToPx(context, 48F) // padding
                setContentWidth(width)
            }
        // Non-null here because it was assigned just above.
        venueDropdownPopup!!.show()
    }

    // Selects the venue at the clicked position only when the presenter reports a network
    // connection; otherwise it shows the no-connection toast and keeps the cached name. The popup
    // is dismissed in both cases.
    private fun onVenueSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        with(presenter) {
            if (isNetworkAvailable()) {
                // The Venue's id is passed to selectVenue. The name is
                // cached so the header and the next dropdown build exclude this venue. The list is
                // this view's own, not the presenter's, which still holds the selected venue.
                val venueId = this@DrawerLayout.venues[position]
                    .id
                selectVenue(venueId)
                selectedVenueName = this@DrawerLayout.venues[position].name
                findViewById<TextView>(ViewIds.drawer_venue_name).text = selectedVenueName
            } else {
                Toast.makeText(
                    context,
                    lib.com.ralmedor.connect.R.string.my_calendar_no_connection,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // Non-null because this listener is only attached to a popup that has already been stored
        // in venueDropdownPopup.
        venueDropdownPopup!!.dismiss()
    }

    // Every tap builds a fresh popup from the latest venue list and cached name.
    private fun onVenueDropdownClick(view: View) {
        initVenueDropDownListener()
    }

    // Bound to the invoice row, which bindAccount hides.
    private fun onPaymentsClick(view: View) {
        presenter.goToPayments()
    }

    private fun onReportsClick(view: View) {
        presenter.goToReports()
    }

    private fun onCommunicationsClick(view: View) {
        presenter.goToCommunications()
    }

    private fun onCalendarClick(view: View) {
        presenter.goToCalendar()
    }

    private fun onAboutClick(view: View) {
        presenter.goToAbout()
    }

    private fun onGetHelpClick(view: View) {
        presenter.openGetHelpScreen()
    }

    private fun onOpenFullSiteClick(view: View) {
        presenter.openFullSite()
    }

    private fun onRedeemVoucherClick(view: View) {
        presenter.goToRedeemVoucher()
    }

    private fun onCustomerReviewsClick(view: View) {
        presenter.goToCustomerReviews()
    }

    private fun onStoreClick(view: View) {
        presenter.goToStore()
    }

    private fun onProductsClick(view: View) {
        presenter.goToProductManagement()
    }

    private fun onRotaClick(view: View) {
        presenter.goToRota()
    }

    private fun onVenueSelfSetupClick(view: View) {
        presenter.goToVenueSelfSetup()
    }

    private fun onCustomerListClick(view: View) {
        presenter.goToCustomerList()
    }

    // Exactly one of the two user containers is visible after each call.
    private fun setUserTab(masquerade: Boolean) {
        if (masquerade) {
            findViewById<View>(ViewIds.drawer_user_profile_info_container).gone()
            findViewById<View>(ViewIds.drawer_marqueraded_user_info_container).visible()
        } else {
            findViewById<View>(ViewIds.drawer_user_profile_info_container).visible()
            findViewById<View>(ViewIds.drawer_marqueraded_user_info_container).gone()
        }
    }

    // Hides both sections but leaves the progress bar as it is; hideProgress is what brings the
    // sections back.
    fun error() {
        findViewById<View>(ViewIds.drawer_section_actions).gone()
        findViewById<View>(ViewIds.drawer_section_navigation).gone()
    }

    private fun onSalonDetailsClick(view: View) {
        presenter.goToSalonDetails()
    }

    private fun onMenuClick(view: View) {
        presenter.goToMenu()
    }

    private fun onTeamClick(view: View) {
        presenter.goToTeam()
    }

    private fun onAccountAndFinancesClick(view: View) {
        presenter.goToAccountAndFinances()
    }

    // Shares toggleMoreMenu with setCurrentScreen, so both flip the same arrow state.
    private fun onMoreClick(view: View) {
        toggleMoreMenu()
    }

    // True when the screen is a salon details, menu, team or account and finances screen and its
    // drawer row is not visible; any other screen, including null, gives false.
    fun isCurrentScreenHidden(currentScreen: Any?): Boolean {
        return (((currentScreen is SalonDetailsScreen) &&
            !findViewById<View>(ViewIds.drawer_nav_salon_details).isVisible()) ||
            ((currentScreen is MenuScreen) &&
                !findViewById<View>(ViewIds.drawer_nav_menu).isVisible()) ||
            ((currentScreen is TeamScreen) &&
                !findViewById<View>(ViewIds.drawer_nav_team).isVisible()) ||
            ((currentScreen is AccountAndFinancesScreen)) &&
            !findViewById<View>(ViewIds.drawer_nav_account_and_finance).isVisible())
    }

    // Uses the down arrow's visibility as the state. When it is visible, the arrows swap and all
    // four secondary rows are hidden, but only if at least three were allowed. Otherwise the
    // arrows swap back and each row whose cached flag is true is shown. Example: flags true, true,
    // false, true: collapsing hides all four rows, expanding shows team, menu and account and
    // finances.
    fun toggleMoreMenu() {
        if (findViewById<View>(ViewIds.drawer_nav_more_down_arrow).isVisible()) {
            findViewById<View>(ViewIds.drawer_nav_more_down_arrow).gone()
            findViewById<View>(ViewIds.drawer_nav_more_up_arrow).visible()
            if (visibleSecondaryItemCount >= 3) {
                findViewById<View>(ViewIds.drawer_nav_team).gone()
                findViewById<View>(ViewIds.drawer_nav_menu).gone()
                findViewById<View>(ViewIds.drawer_nav_salon_details).gone()
                findViewById<View>(ViewIds.drawer_nav_account_and_finance).gone()
            }
        } else {
            findViewById<View>(ViewIds.drawer_nav_more_down_arrow).visible()
            findViewById<View>(ViewIds.drawer_nav_more_up_arrow).gone()
            if (teamScreenVisible)
                findViewById<View>(ViewIds.drawer_nav_team).visible()
            if (menuScreenVisible)
                findViewById<View>(ViewIds.drawer_nav_menu).visible()
            if (salonDetailsVisible)
                findViewById<View>(ViewIds.drawer_nav_salon_details).visible()
            if (accountAndFinancesScreenVisible)
                findViewById<View>(ViewIds.drawer_nav_account_and_finance).visible()
        }
    }

    // Defaults of true mean that, before bindAccount runs, expanding would show all four secondary
    // rows; bindAccount overwrites them from the session.
    private var teamScreenVisible = true
    private var salonDetailsVisible = true
    private var menuScreenVisible = true
    private var accountAndFinancesScreenVisible = true
    // Zero until bindAccount runs, so collapsing before then swaps the arrows but hides no rows.
    private var visibleSecondaryItemCount = 0
}
