/*
 * Works as a calendar bottom sheet that shows an Intercom carousel only until it has been shown
 * once. isEligableForShowing reads a saved flag, and show() sets that flag and then displays the
 * carousel, so every later eligibility check returns false.
 */
package com.ralmedor.connect.ui.screens.onboarding

import com.ralmedor.connect.calendar.MyCalendarBottomSheet
import com.ralmedor.connect.data.calendar.MyCalendarBottomSheetType
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.screens.calendar.CalendarScreenCache
import com.ralmedor.connect.util.SharedPrefsInteractor
import io.intercom.android.sdk.Intercom
import org.joda.time.DateTime

class VenueSelfSetupCalendarDisplay(private val appNavigator: AppNavigator, private val screenCache: CalendarScreenCache, private val sharedPrefsInteractor: SharedPrefsInteractor) : MyCalendarBottomSheet {

    fun onAttach() {
    }

    fun onDetach() {
    }

    override val type: MyCalendarBottomSheetType
        get() = MyCalendarBottomSheetType.VENUE_OPPORTUNITIES

    /**
     * Eligible only while the seen flag is false or was never saved, since the default is false;
     * session and currentDateTime are not consulted.
     */
    override fun isEligableForShowing(session: Session, currentDateTime: DateTime): Boolean {
        return !sharedPrefsInteractor.loadBoolean(INTERCOM_CAROUSEL_SEEN, false);
    }

    override fun show() {
        // The flag is saved before the carousel is displayed, so if displayCarousel fails, the
        // sheet is still treated as seen.
        sharedPrefsInteractor.saveBoolean(INTERCOM_CAROUSEL_SEEN, true)
        Intercom.client().displayCarousel(INTERCOM_CAROUSEL_ID)
    }

    override fun dismiss() {
    }


    companion object {
        const val INTERCOM_CAROUSEL_ID = "19548004"
        /**
         * isEligableForShowing and show share this preference key; renaming it makes the carousel
         * eligible again for users who already saw it.
         */
        const val INTERCOM_CAROUSEL_SEEN = "intercom_carousel_seen"
    }
}
