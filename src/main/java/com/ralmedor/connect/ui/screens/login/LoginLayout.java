/*
 * A login form view that collects an email and a password, enables or disables the form as a
 * whole, and validates on submit before handing off to its presenter. The constructor injects the
 * presenter and the tracker from the login component found through the context, and the views are
 * bound later, after inflation. On submit, the view either calls the presenter or tracks the
 * failure and plays a validation animation over the blank fields. The animation is kept in a field
 * so that a later failed submit can end it and detaching from the window can cancel it.
 */
package com.ralmedor.connect.ui.screens.login;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.connect.R;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.util.Butter;
import com.ralmedor.connect.ui.util.ValidationUtils;
import com.ralmedor.connect.ui.views.base.ProgressScrollView;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.DaggerService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class LoginLayout extends ProgressScrollView<LoginScreen.Presenter> implements LoginView {

    @BindView(R.id.login_input_email)
    EditText emailInput;
    @BindView(R.id.login_input_password)
    EditText passwordInput;
    @BindView(R.id.login_version)
    TextView versionNameLabel;
    @BindViews({
            R.id.login_forgot_password,
            R.id.login_create_account,
            R.id.login_submit,
            R.id.login_input_password,
            R.id.login_input_email
    })
    List<View> controlViews;
    @BindView(R.id.login_submit_container)
    CardView loginContainer;

    public ITracker tracker;

    public Animator validationAnimator;

    public LoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must carry a LoginScreen component, or this cast throws. Injection runs
        // here, before onFinishInflate binds the views.
        LoginScreen.Component component = (LoginScreen.Component) DaggerService.getDaggerComponent(context);
        component.inject(this);
    }

    @Override
    public String getEmail() {
        return emailInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    public void fillUserCredetianls(@NotNull String email, @NotNull String password) {
        emailInput.setText(email);
        passwordInput.setText(password);
    }

    @Override
    public void onFinishInflate() {
        ButterKnife.bind(this);

        passwordInput.setTypeface(Typeface.DEFAULT);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());

        // Binding comes before the superclass call, so the view fields are already set when the
        // superclass's inflation handling runs.
        super.onFinishInflate();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops a validation animation that is still in progress once the view leaves the window.
        // The null guard covers the case where no submit has failed yet.
        Preconditions.runIfNotNull(validationAnimator, animator -> cancelAnimation(animator));
        super.onDetachedFromWindow();
    }

    @Override
    public void setVersionName(String versionName) {
        versionNameLabel.setText(getContext().getString(lib.com.ralmedor.connect.R.string.about_version, versionName));
    }

    @Override
    public void setFormEnabled(boolean enabled) {
        // Disabling also sets the submit container to GONE rather than only disabling it, so the
        // layout reflows while the form is locked.
        ButterKnife.apply(controlViews, enabled ? Butter.ENABLE : Butter.DISABLE);
        loginContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.login_forgot_password)
    public void onClickForgotPassword() {
        presenter.goToForgotPassword();
    }

    @OnClick(R.id.login_create_account)
    public void onClickCreateAccount() {
        presenter.goToCreateAccount();
    }

    @OnClick(R.id.login_submit)
    public void onClickSubmit() {
        // Collects the blank fields in the order email, then password; an empty list means both
        // fields are filled. For example, a typed email with an empty password gives a one-element
        // list holding the password field. The stream emits synchronously, so validation finishes
        // within the click.
        Observable.just(emailInput, passwordInput)
                .filter((text) -> isFieldBlank(text))
                .toList()
                .subscribe((blankFields) -> validateFields(blankFields));
    }

    /**
     * Blankness is decided by the project's Strings helper. The method is static so the submit
     * chain can call it once for each field.
     */
    public static Boolean isFieldBlank(EditText it) {
        return Strings.isBlank(it.getText());
    }

    /**
     * With no blank fields the presenter submits the form. Otherwise two tracking events are sent,
     * a new animation is built over the blank fields, and focus moves to the first blank field,
     * with email ahead of password.
     */
    private void validateFields(List blankFields) {
        if (blankFields.isEmpty()) {
            presenter.submitForm();
        } else {
            tracker.track(TrackerEvents.Login.ValidationFail);
            tracker.track(TrackerEvents.Login.fieldsBlank(TrackerScreen.Login));
            // end rather than cancel jumps the running animation to its final values before it is
            // replaced, so two animations never act on the fields at once.
            if (validationAnimator != null && validationAnimator.isRunning()) {
                validationAnimator.end();
            }
            validationAnimator = ValidationUtils.prepareValidationAnimation(this.getContext(), blankFields);
            validationAnimator.start();
            ((EditText) blankFields.get(0)).requestFocus();
        }
    }

    public static void cancelAnimation(Animator animator) {
        animator.cancel();
    }
}
