package lib.com.ralmedor.connect.ui.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputInteractor;
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenter;
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputPresenterNumbers;
import com.ralmedor.connect.ui.mvp.clear.image.ClearInputView;
import com.ralmedor.connect.ui.views.widget.PriceFormatter;
import com.ralmedor.connect.ui.views.widget.PriceSanitizer;

import java.text.DecimalFormat;
import java.util.Locale;

import lib.com.ralmedor.connect.ui.views.interactors.ClearInputInteractorImpl;

import org.joda.money.CurrencyUnit;

/**
 * EditText used to display and update prices.
 */
public class PriceEditText extends AppCompatEditText implements View.OnTouchListener, ClearInputView {

  public static final int DEFAULT_MAX_LINES = 1;
  public static final int DEFAULT_TEXT_SIZE = 28;

  public ClearInputInteractor clearInteractor;
  public ClearInputPresenter presenter;

  public Locale locale = Locale.getDefault();
  public Locale deviceLocale = getResources().getConfiguration().locale;

  /**
   * Until setCurrencyFormat is called, the currency comes from the default locale.
   */
  public CurrencyUnit currency = CurrencyUnit.of(locale);
  public PriceFormatter formatter = new PriceFormatter(new DecimalFormat());
  public PriceSanitizer sanitizer = new PriceSanitizer(formatter, currency);

  public Price price = new Price(0.0, currency);
  /**
   * Empty until setCurrencyFormat, so no symbol is shown before then.
   */
  public String currencySymbol = "";

  /**
   * Set while displayPrice writes the text, so the watcher does not re-parse its own output and
   * loop.
   */
  public boolean updatingText = false;

  public boolean showAsNegative = false;

  public OnPriceChangedListener priceChangedListener;

  public PriceEditText(Context context) {
    // the two-argument constructor already initializes the view
    this(context, null);
  }

  public PriceEditText(Context context, AttributeSet attr) {
    super(context, attr);
    init();
  }

  public PriceEditText(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    init();
  }

  /**
   * Perform main initialization.
   */
  public void init() {
    // Set key listener and input type
    clearInteractor = new ClearInputInteractorImpl(getContext());
    presenter = new ClearInputPresenterNumbers(this, clearInteractor);
    // Only digits can be typed; the symbol and separators come from formatting.
    setKeyListener(DigitsKeyListener.getInstance());
    setInputType(InputType.TYPE_CLASS_NUMBER);
    // With the cursor hidden, select-all on focus and the caret pinned to the end, typing always
    // appends digits.
    setCursorVisible(false);
    setSelectAllOnFocus(true);

    // Display actual appropriate symbol
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Ignored
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before the guard, so the presenter also hears changes made by displayPrice.
        presenter.onInputChange(isFocused(), price.getAmount());
        if (updatingText) {
          return;
        }
        // User input is re-parsed and redrawn in the price format.
        displayPrice(sanitizer.sanitizePrice(s.toString()));
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Ignored
      }
    });

    setMaxLines(DEFAULT_MAX_LINES);

    setTextSize(DEFAULT_TEXT_SIZE);

    // Draw the initial status of the EditText properly
    presenter.onInputChange(isFocused(), price.getAmount());
    // The view handles its own touches so the presenter gets tap position and width.
    super.setOnTouchListener(this);
  }

  @Override
  public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    // The presenter is told before the framework handles the focus change.
    presenter.onInputChange(focused, getAmount());
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }

  @Override
  public void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    //put cursor always at the end of the text
    int length = getText().toString().length();
    // setSelection below calls back here with the caret at the end; returning early stops the
    // recursion.
    if (selEnd == length) {
      return;
    }
    setSelection(length);
  }

  /**
   * Displays the price.
   *
   * @param price Price to display
   */
  public final void displayPrice(final Price price) {
    // A null price leaves the current price and text unchanged.
    if (price == null) {
      return;
    }

    this.price = price;
    updatingText = true;

    // Setting the complete text and moving the cursor at the end
    setText(String.format("%s%s", showAsNegative ? "-" : currencySymbol, formatter.format(price, true)));
    setSelection(getText().toString().length());

    updatingText = false;

    // Actual listener notification
    notifyPriceChanged(price);
  }

  public final void notifyPriceChanged(Price price) {
    if (priceChangedListener == null) return;
    priceChangedListener.onChangePrice(price, price.getMoney().isNegativeOrZero());
  }

  /**
   * Gets the currently visible value as a number.
   *
   * @return Amount of the current price
   */
  public double getAmount() {
    return price.getAmount();
  }

  /**
   * Obtains the currently displayed price
   *
   * @return Valid price
   */
  @NonNull
  public Price getPrice() {
    return price;
  }

  /**
   * Removes the clear image
   */
  @Override
  public void hideClearImage() {
    // This clears every compound drawable, not just the clear image.
    setCompoundDrawables(null, null, null, null);
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    presenter.onTouchEvent(motionEvent.getAction() == MotionEvent.ACTION_UP,
        (int)motionEvent.getX(), getWidth());
    // Normal EditText touch handling still runs, and its result decides whether the event is
    // consumed.
    return super.onTouchEvent(motionEvent);
  }

  @Override
  public void resetField() {
    setPrice(0);
    presenter.onInputChange(isFocused(), getAmount());
  }

  /**
   * Changes the formatter of the price
   *
   * @param currencyIso ISO of the new currency, for example 'GBP'
   */
  public void setCurrencyFormat(String currencyIso) {
    currency = CurrencyUnit.of(currencyIso);
    currencySymbol = currency.getSymbol();
    // The formatter and sanitizer are rebuilt so later input uses the new currency.
    formatter = new PriceFormatter(new DecimalFormat());
    sanitizer = new PriceSanitizer(formatter, currency);
    // Redraws at once, so the new symbol shows without waiting for input.
    displayPrice(sanitizer.sanitizePrice(price.getAmount()));
  }

  public void setOnPriceChangeListener(OnPriceChangedListener listener) {
    this.priceChangedListener = listener;
  }

  /**
   * Causes a change of price
   *
   * @param value New value
   */
  public void setPrice(double value) {
    displayPrice(sanitizer.sanitizePrice(value));
  }

  public void setShowAsNegative(boolean showAsNegative) {
    this.showAsNegative = showAsNegative;
    // Redraws the current price so the sign change shows at once.
    displayPrice(price);
  }

  /**
   * Displays the clear image
   */
  @Override
  public void showClearImage() {
    setCompoundDrawables(null, null, (Drawable) clearInteractor.getImage(), null);
  }

  /**
   * Sets the size of the text.
   *
   * @param size Desired size
   */
  public void textSize(int size) {
    setTextSize(size);
  }

}
