/*
 * Shows the app's dialogs and bottom sheet and turns each user answer into an RxJava
 * Single<Boolean>. Each method that returns a Single builds and shows its dialog inside
 * Single.create, so nothing appears until a subscriber arrives, and every new subscription shows a
 * fresh dialog. Button and cancel callbacks go to small private handlers that emit true or false
 * on that subscriber, while onAny dismisses the MaterialDialog. The photo-upload sheet is also
 * kept in a field so dismissSuggestUploadPhotoDialog can close it from outside.
 */
package lib.com.ralmedor.connect.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import lib.com.ralmedor.connect.R
import rx.Single
import rx.SingleSubscriber

class DialogInteractorImpl(private val context: Context) : DialogInteractor {

    /**
     * Holds the most recently shown photo-upload sheet; each subscription to
     * createSuggestUploadPhoto overwrites it, so only the latest sheet can be closed through
     * dismissSuggestUploadPhotoDialog.
     */
    private var photoUploadDialog: BottomSheetDialog? = null

    /**
     * Shows a single OK dialog and reports nothing back, unlike the other dialogs here.
     */
    override fun createPhotoSuccessDialog() {
        MaterialDialog.Builder(context)
                .content(R.string.photo_success_dialog_content)
                .positiveText(R.string.ok)
                .contentColorRes(com.zenrito.utils.R.color.gray30)
                .positiveColorRes(com.zenrito.utils.R.color.base_green)
                .build()
                .show()
    }

    /**
     * Emits true for the add-photo button and false for not-now or a cancel such as a back press;
     * closing the sheet through dismissSuggestUploadPhotoDialog calls dismiss rather than cancel,
     * so the cancel listener does not fire.
     */
    override fun createSuggestUploadPhoto(): Single<Boolean> {
        return Single.create { subscriber ->
            val photoUploadSheetDialog = BottomSheetDialog(context, R.style.Theme_Ralmedor_Light_BottomSheet_PhotoUpload)
            val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.photo_upload_dialog, null, false)
            photoUploadSheetDialog.setContentView(contentView)
            // On show, the sheet is pushed to the expanded state so the whole layout is visible at
            // once, not only its collapsed peek height.
            photoUploadSheetDialog.setOnShowListener { dialogInterface ->
                expandBottomSheet(photoUploadSheetDialog, dialogInterface)
            }
            // The buttons are looked up in the layout set as content just above, so this must come
            // after setContentView; the !! throws if the layout lacks either id.
            photoUploadSheetDialog.findViewById<Button>(R.id.photo_dialog_add_photo)!!.setOnClickListener {
                onAddPhotoClicked(photoUploadSheetDialog, subscriber, it)
            }
            photoUploadSheetDialog.findViewById<Button>(R.id.photo_dialog_not_now)!!.setOnClickListener {
                onNotNowClicked(photoUploadSheetDialog, subscriber, it)
            }
            // Back press or a tap outside the sheet counts as a refusal and emits false.
            photoUploadSheetDialog.setOnCancelListener { dialogInterface ->
                onPhotoUploadCancelled(subscriber, dialogInterface)
            }
            photoUploadSheetDialog.show()
            // Stored only after show, so the field never points at a sheet that was built but not
            // shown.
            photoUploadDialog = photoUploadSheetDialog
        }
    }

    override fun dismissSuggestUploadPhotoDialog() {
        // The safe call covers the case where no sheet was ever shown, and the isShowing check
        // skips sheets already closed by a button.
        if (photoUploadDialog?.isShowing == true) {
            photoUploadDialog?.dismiss()
        }
    }

    /**
     * With cancelable(false), back and outside taps do nothing, so the result comes only from a
     * button: logout emits true and cancel emits false.
     */
    override fun createSwitchAccountConfirmation(): Single<Boolean> {
        return Single.create { subscriber ->
            MaterialDialog.Builder(context)
                    .title(R.string.deep_link_logout_title)
                    .content(R.string.deep_link_logout_content)
                    .positiveText(R.string.drawer_logout)
                    .negativeText(R.string.cancel)
                    .cancelable(false)
                    .onPositive { dialog, _ -> handlePositive(subscriber, dialog) }
                    .onNegative { dialog, _ -> handleNegative(subscriber, dialog) }
                    .onAny { dialog, _ -> handleAny(dialog) }
                    .show()
        }
    }

    /**
     * Reuses the generic dialog, so cancel and the negative button both emit false.
     */
    override fun createNoShowConfirmationDialog(): Single<Boolean> {
        return createGenericConfirmationDialog(
                context.getString(R.string.appointment_action_confirmation),
                context.getString(R.string.continue_),
                context.getString(R.string.cancel)
        )
    }

    /**
     * Yes emits true; no or a cancel emits false.
     */
    override fun createNoShowNotifyCustomerDialog(): Single<Boolean> {
        return createGenericConfirmationDialog(
                context.getString(R.string.appointment_reject_notification),
                context.getString(R.string.yes),
                context.getString(R.string.no)
        )
    }

    /**
     * Same shape as the switch-account dialog, also non-cancelable, with its own handlers giving
     * the same true and false mapping.
     */
    override fun createOpenApptDetailsConfirmation(): Single<Boolean> {
        return Single.create { subscriber ->
            MaterialDialog.Builder(context)
                    .title(R.string.deep_link_open_details_title)
                    .content(R.string.deep_link_open_detail_content)
                    .positiveText(R.string.open)
                    .negativeText(R.string.cancel)
                    .cancelable(false)
                    .onPositive { dialog, _ -> handleOpenApptPositive(subscriber, dialog) }
                    .onNegative { dialog, _ -> handleOpenApptNegative(subscriber, dialog) }
                    .onAny { dialog, _ -> handleOpenApptAny(dialog) }
                    .show()
        }
    }

    /**
     * The mapping is inverted from the other dialogs: true means prepayment is required, and a
     * cancel emits false, the same as declining prepayment.
     */
    override fun createBlacklistDialog(): Single<Boolean> {
        return Single.create { subscriber ->
            MaterialDialog.Builder(context)
                    .title(R.string.appointment_no_show_dialog_title)
                    .content(R.string.appointment_no_show_dialog_content)
                    .positiveText(R.string.appointment_no_show_dialog_dont_require_prepayment)
                    .negativeText(R.string.appointment_no_show_dialog_require_prepayment)
                    .positiveColor(ContextCompat.getColor(context, com.zenrito.utils.R.color.base_green))
                    .negativeColor(ContextCompat.getColor(context, com.zenrito.utils.R.color.base_green))
                    .onPositive { dialog, _ -> handlePositiveBlacklist(subscriber, dialog) }
                    .onNegative { dialog, _ -> handleNegativeBlacklist(subscriber, dialog) }
                    .cancelListener { subscriber.onSuccess(false) }
                    .onAny { dialog, _ -> handleAny(dialog) }
                    .show()
        }
    }

    /**
     * Cancelable, so every way of closing it except the positive button emits false.
     */
    override fun createGenericConfirmationDialog(contentText: String,
                                                 positiveResponse: String,
                                                 negativeResponse: String): Single<Boolean> {
        return Single.create { subscriber ->
            MaterialDialog.Builder(context)
                    .content(contentText)
                    .positiveText(positiveResponse)
                    .negativeText(negativeResponse)
                    .cancelable(true)
                    .cancelListener { subscriber.onSuccess(false) }
                    .onPositive { dialog, _ -> handlePositive(subscriber, dialog) }
                    .onNegative { dialog, _ -> handleNegative(subscriber, dialog) }
                    .onAny { dialog, _ -> handleAny(dialog) }
                    .show()
        }
    }

    /**
     * The dialog is not closed here; handleAny dismisses it as well.
     */
    private fun handlePositive(subscriber: SingleSubscriber<in Boolean>, @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog) {
        subscriber.onSuccess(true)
    }

    private fun handleNegative(subscriber: SingleSubscriber<in Boolean>, @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog) {
        subscriber.onSuccess(false)
    }

    /**
     * Shared by the switch-account, blacklist and generic dialogs.
     */
    private fun handleAny(dialog: MaterialDialog) {
        dialog.dismiss()
    }

    private fun handleOpenApptPositive(subscriber: SingleSubscriber<in Boolean>, @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog) {
        subscriber.onSuccess(true)
    }

    private fun handleOpenApptNegative(subscriber: SingleSubscriber<in Boolean>, @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog) {
        subscriber.onSuccess(false)
    }

    private fun handleOpenApptAny(dialog: MaterialDialog) {
        dialog.dismiss()
    }

    // The positive answer declines prepayment, so it emits false.
    private fun handlePositiveBlacklist(subscriber: SingleSubscriber<in Boolean>, @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog) {
        subscriber.onSuccess(false)
    }

    /**
     * The negative button asks to require prepayment, so it emits true.
     */
    private fun handleNegativeBlacklist(subscriber: SingleSubscriber<in Boolean>, @Suppress("UNUSED_PARAMETER") dialog: MaterialDialog) {
        subscriber.onSuccess(true)
    }

    /**
     * The sheet is dismissed before emitting, so it is already closing when the subscriber acts on
     * true; dismiss does not fire the cancel listener, so only this value is emitted.
     */
    private fun onAddPhotoClicked(photoUploadSheetDialog: BottomSheetDialog,
                                  subscriber: SingleSubscriber<in Boolean>,
                                  @Suppress("UNUSED_PARAMETER") view: View) {
        photoUploadSheetDialog.dismiss()
        subscriber.onSuccess(true)
    }

    private fun onNotNowClicked(photoUploadSheetDialog: BottomSheetDialog,
                                subscriber: SingleSubscriber<in Boolean>,
                                @Suppress("UNUSED_PARAMETER") view: View) {
        photoUploadSheetDialog.dismiss()
        subscriber.onSuccess(false)
    }

    /**
     * Used only as the sheet's cancel listener; button clicks dismiss rather than cancel, so this
     * path and the button handlers do not both emit for one click.
     */
    private fun onPhotoUploadCancelled(subscriber: SingleSubscriber<in Boolean>,
                                       @Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface) {
        subscriber.onSuccess(false)
    }

    private fun expandBottomSheet(photoUploadSheetDialog: BottomSheetDialog,
                                  @Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface) {
        // design_bottom_sheet is the FrameLayout the Material bottom sheet wraps its content in;
        // when it is not found, the sheet stays at its default height.
        val layout = photoUploadSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
        if (layout != null) {
            // BottomSheetBehavior.from reads the behavior attached to that container and
            // STATE_EXPANDED opens it to full height.
            BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

}
