/*
 * Wires an ApptCardView to its inflated layout. The constructor looks up each child view by
 * resource ID, stores it in the target's fields, and attaches click, editor-action and focus
 * listeners that forward to the target's handler methods. The views that carry listeners are also
 * kept in this object so that unbind can detach those listeners. Unbind then clears every field
 * the constructor set and refuses a second call. The constructors are marked for the UI thread.
 */
package com.ralmedor.connect.ui.views.card;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.LabelLayout;

/**
 * Butter Knife view binding for {@link ApptCardView}.
 */
public class ApptCardView_ViewBinding implements Unbinder {
  /**
   * Bound view. unbind sets it to null and checks that null to detect a second call, which throws.
   */
  public ApptCardView target;

  /**
   * Checkmark view, kept here so unbind can remove its click listener after the target's own field
   * has been cleared.
   */
  public View confirmView;

  /**
   * Overflow view, kept for the same reason as confirmView.
   */
  public View overflowView;

  /**
   * Notes input, kept here because it carries two listeners (editor action and focus change), and
   * unbind removes both.
   */
  public View notesInputView;

  /**
   * For a view that binds itself: the view is both the target and the root searched for children.
   */
  @UiThread
  public ApptCardView_ViewBinding(final ApptCardView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the ID is missing from source or the view has the wrong class.
   * The message names the field, so a layout change shows up at bind time rather than as a later
   * null.
   */
  @UiThread
  public ApptCardView_ViewBinding(final ApptCardView target, View source) {
    this.target = target;

    View view;

    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.entry_card_content, "field 'contentContainer'", ViewGroup.class);

    target.labelContainer = Utils.findRequiredViewAsType(source, R.id.entry_card_label_container, "field 'labelContainer'", LinearLayout.class);

    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_type_label, "field 'typeLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.noShowLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_bookable_label, "field 'noShowLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.paymentLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_payment_label, "field 'paymentLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.recurrenceLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_recurrence_label, "field 'recurrenceLabel'", LinearLayout.class);

    target.packageLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_package_label, "field 'packageLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    // Stored as a plain View with no cast, so the checkmark can be any view type. The description
    // string names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.entry_card_checkmark, "field 'confirmButton' and method 'onClickConfirm'");
    target.confirmButton = view;
    confirmView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has finished
    // dispatching, so a fast double tap does not run onClickConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickConfirm();
      }
    });

    // Looked up untyped first and then cast separately. The same View instance can then be kept in
    // overflowView for unbind while the target gets the ImageView type.
    view = Utils.findRequiredView(source, R.id.entry_card_overflow, "field 'overflow' and method 'onClickOverflow'");
    target.overflow = Utils.castView(view, R.id.entry_card_overflow, "field 'overflow'", ImageView.class);
    overflowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickOverflow();
      }
    });

    target.viewContainerMain = Utils.findRequiredViewAsType(source, R.id.entry_card_container, "field 'viewContainerMain'", RelativeLayout.class);

    target.overflowProgress = Utils.findRequiredViewAsType(source, R.id.entry_card_overflow_progress, "field 'overflowProgress'", ProgressWheel.class);

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_title, "field 'titleLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.additionalInfoLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_additional_info, "field 'additionalInfoLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    // These lookups are optional: when a layout lacks the ID, the field stays null. Code using
    // timeLabel through priceLabel must therefore allow null.
    target.timeLabel = Utils.findOptionalViewAsType(source, R.id.entry_card_time, "field 'timeLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.employeeContainer = Utils.findOptionalViewAsType(source, R.id.entry_card_employee_container, "field 'employeeContainer'", ViewGroup.class);

    target.employeeAvatar = Utils.findOptionalViewAsType(source, R.id.entry_card_employee_avatar, "field 'employeeAvatar'", AvatarView2.class);

    target.employeeLabel = Utils.findOptionalViewAsType(source, R.id.entry_card_employee, "field 'employeeLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    // Plain findViewById, so the field is null when the ID is absent. No type check is made; the
    // field gets whatever View the layout declares.
    target.priceContainer = source.findViewById(R.id.entry_card_price_container);

    target.priceLabel = Utils.findOptionalViewAsType(source, R.id.entry_card_price, "field 'priceLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.notesContainer = Utils.findRequiredViewAsType(source, R.id.entry_card_notes_container, "field 'notesContainer'", LabelLayout.class);

    // Needs both an EditText cast for the field and the raw view for two listeners, so it follows
    // the untyped-then-cast pattern.
    view = Utils.findRequiredView(source, R.id.entry_card_notes, "field 'notesInput', method 'onCardNotesAction', and method 'onCardNotesFocusChange'");
    target.notesInput = Utils.castView(view, R.id.entry_card_notes, "field 'notesInput'", EditText.class);
    notesInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean goes back to the framework, where true marks the editor action as
        // consumed. Only the key event is passed on; the action ID is dropped.
        return target.onCardNotesAction(event);
      }
    });
    // The handler receives only the new focus state; the view here is always the notes input.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onCardNotesFocusChange(hasFocus);
      }
    });

    target.checkoutPriceContainer = Utils.findRequiredViewAsType(source, R.id.entry_card_checkout_price_container, "field 'checkoutPriceContainer'", ViewGroup.class);

    target.checkoutPriceTitleLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_checkout_price_title, "field 'checkoutPriceTitleLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.checkoutPriceBadge = Utils.findRequiredViewAsType(source, R.id.entry_card_checkout_price_badge, "field 'checkoutPriceBadge'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.checkoutPriceLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_checkout_price, "field 'checkoutPriceLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.additionalPriceContainer = Utils.findRequiredViewAsType(source, R.id.entry_card_additional_price_container, "field 'additionalPriceContainer'", ViewGroup.class);

    target.additionalPriceBadge = Utils.findRequiredViewAsType(source, R.id.entry_card_additional_price_badge, "field 'additionalPriceBadge'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.additionalPriceLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_additional_price, "field 'additionalPriceLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);

    target.totalPriceContainer = Utils.findRequiredViewAsType(source, R.id.entry_card_total_price_container, "field 'totalPriceContainer'", ViewGroup.class);

    target.totalPriceLabel = Utils.findRequiredViewAsType(source, R.id.entry_card_total_price, "field 'totalPriceLabel'", com.ralmedor.connect.ui.views.widget.TextView.class);
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApptCardView target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Every field the constructor sets, required or optional, is reset here. A field added to the
    // constructor needs a matching line.
    target.contentContainer = null;
    target.labelContainer = null;
    target.typeLabel = null;
    target.noShowLabel = null;
    target.paymentLabel = null;
    target.recurrenceLabel = null;
    target.packageLabel = null;
    target.confirmButton = null;
    target.overflow = null;
    target.viewContainerMain = null;
    target.overflowProgress = null;
    target.titleLabel = null;
    target.additionalInfoLabel = null;
    target.timeLabel = null;
    target.employeeContainer = null;
    target.employeeAvatar = null;
    target.employeeLabel = null;
    target.priceContainer = null;
    target.priceLabel = null;
    target.notesContainer = null;
    target.notesInput = null;
    target.checkoutPriceContainer = null;
    target.checkoutPriceTitleLabel = null;
    target.checkoutPriceBadge = null;
    target.checkoutPriceLabel = null;
    target.additionalPriceContainer = null;
    target.additionalPriceBadge = null;
    target.additionalPriceLabel = null;
    target.totalPriceContainer = null;
    target.totalPriceLabel = null;

    // Listeners are detached through the saved views because the target's fields are already null.
    // The anonymous listeners capture the target, so leaving them would keep it reachable from
    // these views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    overflowView.setOnClickListener(null);
    overflowView = null;
    ((TextView) notesInputView).setOnEditorActionListener(null);
    // Both notes listeners are removed before the reference is dropped.
    notesInputView.setOnFocusChangeListener(null);
    notesInputView = null;
  }
}
