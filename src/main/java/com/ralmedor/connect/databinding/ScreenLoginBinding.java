/*
 * Binds the login screen's view tree to typed fields, so callers reach the email and password
 * inputs, the submit button and its container, two text links and a version label without repeated
 * lookups. Callers either inflate the screen_login layout through inflate, which hands the new
 * tree to bind, or pass an existing tree to bind directly. bind looks up every child by id and
 * fails on the first one it cannot find, so an instance is built only once all seven are found.
 * All fields are final and set once in the constructor.
 */
package com.ralmedor.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.login.LoginLayout;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.connect.ui.views.widget.TextView;

/**
 * An instance exists only when all seven child views are present, because bind throws before it
 * reaches the constructor; the constructor itself checks nothing.
 */
public final class ScreenLoginBinding implements ViewBinding {
    /**
     * Root of the tree, typed as LoginLayout; bind casts to this type, so a root of any other
     * class fails with ClassCastException.
     */
    @NonNull
    public final LoginLayout rootView;

    @NonNull
    public final TextView loginCreateAccount;

    @NonNull
    public final TextView loginForgotPassword;

    @NonNull
    public final EditText loginInputEmail;

    @NonNull
    public final EditText loginInputPassword;

    @NonNull
    public final Button loginSubmit;

    @NonNull
    public final CardView loginSubmitContainer;

    @NonNull
    public final TextView loginVersion;

    public ScreenLoginBinding(@NonNull LoginLayout rootView,
            @NonNull TextView loginCreateAccount, @NonNull TextView loginForgotPassword,
            @NonNull EditText loginInputEmail, @NonNull EditText loginInputPassword,
            @NonNull Button loginSubmit, @NonNull CardView loginSubmitContainer,
            @NonNull TextView loginVersion) {
        this.rootView = rootView;
        this.loginCreateAccount = loginCreateAccount;
        this.loginForgotPassword = loginForgotPassword;
        this.loginInputEmail = loginInputEmail;
        this.loginInputPassword = loginInputPassword;
        this.loginSubmit = loginSubmit;
        this.loginSubmitContainer = loginSubmitContainer;
        this.loginVersion = loginVersion;
    }

    /**
     * Narrows the ViewBinding return type to LoginLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LoginLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the root comes back detached and the caller must
     * add it to a hierarchy.
     */
    @NonNull
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params, and attaching is left
        // to the step below; when attachToParent is true, parent must be non-null, or addView is
        // called on null.
        View root = inflater.inflate(R.layout.screen_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenLoginBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below, with its id in "id".
        int id;
        missingId: {
            id = R.id.login_create_account;
            TextView loginCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (loginCreateAccount == null) {
                break missingId;
            }

            id = R.id.login_forgot_password;
            TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginForgotPassword == null) {
                break missingId;
            }

            id = R.id.login_input_email;
            EditText loginInputEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginInputEmail == null) {
                break missingId;
            }

            id = R.id.login_input_password;
            EditText loginInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginInputPassword == null) {
                break missingId;
            }

            id = R.id.login_submit;
            Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
            if (loginSubmit == null) {
                break missingId;
            }

            id = R.id.login_submit_container;
            CardView loginSubmitContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginSubmitContainer == null) {
                break missingId;
            }

            id = R.id.login_version;
            TextView loginVersion = ViewBindings.findChildViewById(rootView, id);
            if (loginVersion == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast happens here, after the
            // children have been checked.
            return new ScreenLoginBinding((LoginLayout) rootView, loginCreateAccount,
                    loginForgotPassword, loginInputEmail, loginInputPassword, loginSubmit,
                    loginSubmitContainer, loginVersion);
        }
        // The message carries the first missing id in package:id/name form, e.g. a layout without
        // the submit button gives "Missing required view with ID:
        // com.ralmedor.connect:id/login_submit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
