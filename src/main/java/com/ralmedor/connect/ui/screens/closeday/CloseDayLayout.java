/*
 * Shows the close-day screen: a cash input, the expected cash in the drawer, an optional
 * difference row, and dialogs for confirming or rejecting the close. The presenter is injected in
 * the constructor, and the child views are bound and the cash listener wired in onFinishInflate.
 * From then on each typed amount goes to presenter.changeAmountEntered. The presenter and its
 * helpers call back through the CloseDayView, CloseDayPriceWatcher.View and CloseDayLoader.View
 * methods to update labels, visibility, errors and progress. Confirming the dialog sends the
 * captured amounts back to presenter.closeDay.
 */
package com.ralmedor.connect.ui.screens.closeday;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.core.DaggerService;

import kotlin.Unit;

import lib.com.ralmedor.connect.ui.views.widget.OnPriceChangedListener;
import lib.com.ralmedor.connect.ui.views.widget.PriceEditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.CurrencyUnit;

public class CloseDayLayout extends ProgressRelativeLayout<CloseDayScreen.Presenter> implements CloseDayView,
      CloseDayPriceWatcher.View, CloseDayLoader.View {

   /**
    * The card's LayoutTransition is adjusted in configureTransitions so that rows shown or hidden
    * inside it animate without delay.
    */
   @BindView(R.id.close_day_card_container)
   CardView                  container;
   @BindView(R.id.close_day_cash_input_label)
   TextInputLayout           cashInputLabel;
   @BindView(R.id.close_day_cash_input)
   PriceEditText             cashInput;
   @BindView(R.id.close_day_expected_cash)
   TextView                  expectedCashLabel;
   @BindView(R.id.close_day_difference_cash_container)
   ViewGroup                 differenceContainer;
   @BindView(R.id.close_day_difference_cash)
   TextView                  differenceLabel;
   @BindView(R.id.close_day_expected_cash_container)
   RelativeLayout            expectedCashContainer;

   /**
    * Injection happens here, before inflation finishes, so presenter is already set when
    * onFinishInflate registers the listener that calls it.
    */
   public CloseDayLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      CloseDayScreen.Component injector = DaggerService.getDaggerComponent(context);
      injector.inject(this);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public void onFinishInflate() {
      // Binding must come first, because configureTransitions and the price listener below read
      // the bound fields and would get null otherwise.
      ButterKnife.bind(this);
      super.onFinishInflate();

      // getLayoutTransition returns null unless the card has a LayoutTransition, for example from
      // animateLayoutChanges in the layout. configureTransitions would then fail on a null
      // argument.
      configureTransitions(container.getLayoutTransition());

      cashInput.setOnPriceChangeListener(new OnPriceChangedListener() {
         @Override
         public void onChangePrice(final Price newPrice, boolean isValid) {
            // Every edit is forwarded, including invalid ones; the isValid flag is not checked
            // here.
            presenter.changeAmountEntered(newPrice);
            // Any edit clears the empty-input error, which the presenter raises only when close is
            // requested with no amount entered.
            showErrorOnEmptyInput(false);
         }
      });
   }

   @OnClick(R.id.close_day_open_drawer)
   public void openDrawer() {
      presenter.openDrawer();
   }

   /**
    * Called by the presenter when at least one confirmed appointment exists for the day; the count
    * is formatted into the confirmation message.
    */
   @Override
   public void onCloseDayConfirmation(int numberOfAppointments, final @NonNull Price amountEntered, final @NonNull Price amountInDrawer) {
      DialogHelper.createAlertDialog(
            getContext(),
            getResources().getString(lib.com.ralmedor.connect.R.string.close_day),
            getResources().getString(lib.com.ralmedor.connect.R.string.close_day_confirmation, numberOfAppointments),
            getResources().getString(lib.com.ralmedor.connect.R.string.appointment_confirm),
            getResources().getString(lib.com.ralmedor.connect.R.string.cancel),
            (dialog, which) -> closeDayFromDialog(amountEntered, amountInDrawer, dialog, which)
      ).show();
   }

   @Override
   public void onDayAlreadyClosed() {
      DialogHelper.createSimpleAlertDialog(getContext(),
            lib.com.ralmedor.connect.R.string.error_day_already_close_title,
            lib.com.ralmedor.connect.R.string.error_day_already_close_content,
            lib.com.ralmedor.connect.R.string.ok).show();
   }

   @Override
   public void showAmounts(@Nullable Price amountEntered, @NotNull String amountEnteredText, @NotNull Price amountInDrawer, @NotNull String expectedCashText) {
      // Only the expected-cash text is shown; the entered amount stays as typed in the input
      // field.
      expectedCashLabel.setText(expectedCashText);
   }

   @Override
   public void hideAmounts() {
      expectedCashLabel.setText("0");
   }

   /**
    * Visibility follows isEnabled, but the text is updated in both cases, so it is current when
    * the row is shown again.
    */
   @Override
   public void showDifference(boolean isEnabled, @NotNull Price amountDifference, @NotNull String formattedDifference) {
      ViewExtensions.visibleIf(differenceContainer, isEnabled);
      differenceLabel.setText(formattedDifference);
   }

   @Override
   public void hideDifference() {
      ViewExtensions.gone(differenceContainer);
   }

   @Override
   public void showErrorOnEmptyInput(boolean show) {
      // Setting the error text and the enabled flag together keeps the input's error state
      // consistent both ways.
      if (show) {
         cashInputLabel.setError(getResources().getString(lib.com.ralmedor.connect.R.string.close_day_cash_input_empty_error_message));
         cashInputLabel.setErrorEnabled(true);
      } else {
         cashInputLabel.setError("");
         cashInputLabel.setErrorEnabled(false);
      }
   }

   @Override
   public void init(@NonNull Price initialAmountEntered,
         @NonNull String initialAmountEnteredText, @NonNull Price initialAmountInDrawer, @NonNull String initialAmountInDrawerText) {
      // Only the numeric amount goes into the input; its currency format comes from
      // bindCurrencyInfo, which onLoad calls before the price watcher is initialised.
      cashInput.setPrice(initialAmountEntered.getAmount());
      expectedCashLabel.setText(initialAmountInDrawerText);
   }

   @Override
   public void bindCurrencyInfo(@NonNull CurrencyUnit currencyUnit) {
      cashInput.setCurrencyFormat(currencyUnit.getCode());
   }

   @Override
   public void showProgress() {
      showProgress(true);
   }

   @Override
   public void hideProgress() {
      showProgress(false);
   }

   @Override
   public void showExpectedCashContainer() {
      ViewExtensions.visible(expectedCashContainer);
   }

   @Override
   public void hideExpectedCashContainer() {
      ViewExtensions.gone(expectedCashContainer);
   }

   /**
    * LayoutTransition leaves CHANGING disabled by default, so it is enabled here. The three zero
    * delays make size changes start together with views appearing or disappearing instead of
    * waiting for them.
    */
   public final void configureTransitions(@NonNull LayoutTransition layoutTransition) {
      layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
      layoutTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
      layoutTransition.setStartDelay(LayoutTransition.CHANGING, 0);
      layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
   }

   /**
    * Returns Unit because the dialog callback is a Kotlin function type. The dialog and button
    * arguments are ignored.
    */
   private Unit closeDayFromDialog(@NotNull Price amountEntered, @NotNull Price amountInDrawer, MaterialDialog dialog, DialogAction which) {
      presenter.closeDay(amountEntered, amountInDrawer);
      return Unit.INSTANCE;
   }
}
