/*
 * Binds a LoginLayout to the views under a source view. The constructor looks up required child
 * views by id and stores them in the layout's fields. It puts debounced click listeners on the
 * submit, create-account and forgot-password views, each calling the matching handler on the
 * layout, and gathers five controls into controlViews. unbind reverses this exactly once, clearing
 * the layout's fields and the listeners; a second call throws.
 */
package com.ralmedor.connect.ui.screens.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.TextView;

public class LoginLayout_ViewBinding implements Unbinder {
  public LoginLayout target;

  /**
   * Kept so unbind can remove the click listener set on this view; the same holds for the two
   * fields below.
   */
  public View submitView;

  public View createAccountView;

  public View forgotPasswordView;

  @UiThread
  public LoginLayout_ViewBinding(LoginLayout target) {
    // The single-argument form searches for child views inside the layout itself.
    this(target, target);
  }

  @UiThread
  public LoginLayout_ViewBinding(final LoginLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the member in that error.
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.login_input_password, "field 'passwordInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.login_input_email, "field 'emailInput'", EditText.class);
    target.versionNameLabel = Utils.findRequiredViewAsType(source, R.id.login_version, "field 'versionNameLabel'", TextView.class);
    target.loginContainer = Utils.findRequiredViewAsType(source, R.id.login_submit_container, "field 'loginContainer'", CardView.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onClickSubmit'");
    submitView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // settled, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_create_account, "method 'onClickCreateAccount'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "method 'onClickForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    // The same views are looked up again by id, in this order: forgot password, create account,
    // submit, password, email. The filtering helper drops null entries, but required lookups throw
    // before a null could reach it.
    target.controlViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.login_forgot_password, "field 'controlViews'"),
        Utils.findRequiredView(source, R.id.login_create_account, "field 'controlViews'"),
        Utils.findRequiredView(source, R.id.login_submit, "field 'controlViews'"),
        Utils.findRequiredView(source, R.id.login_input_password, "field 'controlViews'"),
        Utils.findRequiredView(source, R.id.login_input_email, "field 'controlViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLayout target = this.target;
    // The target is cleared before anything else, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInput = null;
    target.emailInput = null;
    target.versionNameLabel = null;
    target.loginContainer = null;
    target.controlViews = null;

    // Removing the listeners matters because each one is an anonymous class that holds the layout;
    // otherwise the views would keep it reachable after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
