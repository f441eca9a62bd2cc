/*
 * Turns failures from API calls into user-facing error dialogs shown through an attached Mortar
 * view. showError(Throwable) classifies the throwable with ApiErrorHelper into an ErrorType,
 * except for a 409 whose JSON error body carries a usable message, which is shown verbatim
 * instead. showError(ErrorType) then picks the view method and string resource for that type.
 * Every showError overload returns quietly when no view is attached, so errors raised before load
 * or after drop are dropped. Unauthorized errors hand the view a callback that logs out through
 * the session support repository and then resets navigation to the login screen.
 */
package com.ralmedor.connect.ui.core.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.ralmedor.connect.data.api.ApiErrorHelper;
import com.ralmedor.connect.data.providers.DataProvider;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SessionRepositorySupport;
import com.ralmedor.connect.data.storage.entities.response.ErrorResponse;
import com.ralmedor.connect.ui.ErrorPresenter;
import com.ralmedor.connect.ui.screens.login.LoginScreen;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.ErrorTypeConverter;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.connect.util.rx.RxUtils;

import flow.Flow;
import flow.History;

import java.io.Reader;
import java.net.HttpURLConnection;

import mortar.MortarScope;
import mortar.Presenter;
import mortar.bundler.BundleService;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

import timber.log.Timber;

public class ErrorDialogPresenter extends Presenter<ErrorDialogPresenter.View> implements ErrorPresenter {

    public final SessionRepository sessionRepository;
    public final SessionRepositorySupport sessionRepositorySupport;
    /**
     * Supplies the Gson instance used to parse error bodies; it is cast to Gson at each use.
     */
    public final DataProvider dataProvider;

    public ErrorDialogPresenter(SessionRepository sessionRepository,
                                SessionRepositorySupport sessionRepositorySupport,
                                DataProvider dataProvider)
    {
        this.sessionRepository = sessionRepository;
        this.sessionRepositorySupport = sessionRepositorySupport;
        this.dataProvider = dataProvider;
    }

    /**
     * Replaces the whole Flow history with a single LoginScreen moving BACKWARD, leaving login as
     * the only entry in the back stack.
     */
    public static void navigateToLogin(Flow flow) {
        flow.setHistory(History.single(new LoginScreen()), Flow.Direction.BACKWARD);
    }

    /**
     * Navigation runs only after the logout Completable completes, on the schedulers chosen by
     * RxUtils.applyAsyncSchedulersCompletable.
     */
    private void logoutToLogin(Flow flow) {
        sessionRepositorySupport.logout()
            .compose(RxUtils.applyAsyncSchedulersCompletable())
            .subscribe(() -> navigateToLogin(flow));
    }

    /**
     * Returns the message of the first RestError when it is not blank. It returns null for a null
     * response, a null or empty errors list, a blank first message, or JSON that Gson rejects
     * (logged); only the first error is read even when several are sent.
     */
    @Nullable
    public String parseErrorMessage(Reader errorBodyReader) {
        try {
            ErrorResponse errorResponse = parseErrorResponse(errorBodyReader, dataProvider);
            if (errorResponse != null && errorResponse.errors != null && errorResponse.errors.size() > 0) {
                ErrorResponse.RestError restError = errorResponse.errors.get(0);
                if (!Strings.isBlank(restError.message)) {
                    return restError.message;
                }
            }
        } catch (JsonIOException e) {
            Timber.e(e, "Cant parse out error!");
        } catch (JsonSyntaxException e) {
            Timber.e(e, "Cant parse out error!");
        }
        return null;
    }

    /**
     * Wraps the reader in a Gson JsonReader and maps the body onto ErrorResponse, using the
     * provider passed in rather than the field.
     */
    public ErrorResponse parseErrorResponse(Reader errorBodyReader, DataProvider dataProvider) {
        return ((Gson) dataProvider.get()).fromJson(((Gson) dataProvider.get()).newJsonReader(errorBodyReader), ErrorResponse.class);
    }

    /**
     * Returns true only when the HTTP error body yielded a non-blank message that was shown; on
     * false the caller falls back to a generic error type.
     */
    public final boolean showHttpErrorMessage(HttpException e) {
        if (e != null && e.response() != null && e.response().errorBody() != null) {
            Reader errorBodyReader = e.response().errorBody().charStream();
            String errorMessage = parseErrorMessage(errorBodyReader);
            if (errorMessage != null) {
                showError(errorMessage);
                return true;
            }
        }
        return false;
    }

    @Override
    public void showError(Throwable throwable) {
        if (getView() == null) {
            return;
        }

        ErrorType errorType;
        // The status code is read before the type checks but is only consulted in the API error
        // branch.
        int statusCode = ApiErrorHelper.getErrorStatusCode(throwable);
        if (ApiErrorHelper.isApiError(throwable)) {
            Timber.tag("ERROR").w(throwable, "Api error");
            // Both 401 and 403 are treated as an expired session that needs a fresh login.
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                errorType = ErrorType.UNAUTHORIZED_LOGIN_AGAIN;
            } else if (statusCode == 409) {
                // For a 409 the throwable is cast to HttpException; a server-supplied message
                // wins, and only when none is found does the generic CONFLICT text appear.
                if (showHttpErrorMessage((HttpException) throwable)) {
                    return;
                }
                errorType = ErrorType.CONFLICT;
            } else {
                errorType = ErrorType.UNKNOWN;
            }
        } else if (ApiErrorHelper.isConnectivityError(throwable)) {
            Timber.tag("ERROR").w(throwable, "Connectivity error");
            errorType = ErrorType.NO_CONNECTION;
        } else {
            Timber.tag("ERROR").w(throwable, "Unknown error");
            Timber.d("Showing error due to unknown exception");
            errorType = ErrorType.UNKNOWN;
        }
        showError(errorType);
    }

    @Override
    public void showError(@NonNull String errorText) {
        if (getView() == null) {
            return;
        }
        getView().showError(errorText);
    }

    @Override
    public void showError(@StringRes int errorTextResId) {
        if (getView() == null) {
            return;
        }
        getView().showError(errorTextResId);
    }

    @Override
    public void showError(@NonNull ErrorType errorType) {
        if (getView() == null) {
            return;
        }
        // Login-related types get dedicated view methods (invalid credentials, or locked/reset
        // with a reset option); every other type becomes a plain resource message via
        // ErrorTypeConverter.
        if (errorType == ErrorType.UNAUTHORIZED_LOGIN_AGAIN) {
            // The view supplies the Flow when the user acts on the dialog, and logoutToLogin then
            // logs out and navigates.
            getView().showErrorUnauthorizedLoginAgain(this::logoutToLogin);
        } else if (errorType == ErrorType.LOGIN_FAILED) {
            getView().showErrorInvalid(ErrorTypeConverter.toResId(errorType));
        } else if (errorType == ErrorType.LOGIN_LOCKED || errorType == ErrorType.LOGIN_REQUIRES_RESET) {
            getView().showErrorInvalidPasswordWithReset(ErrorTypeConverter.toResId(errorType));
        } else {
            getView().showError(ErrorTypeConverter.toResId(errorType));
        }
    }

    @Override
    public BundleService extractBundleService(View view) {
        return BundleService.getBundleService(view.getMortarScope());
    }

    /**
     * Dialog surface driven by the presenter; its Mortar scope is also where the presenter's
     * BundleService is looked up.
     */
    public interface View {

        void showErrorInvalid(@StringRes int errorTextResId);

        void showErrorInvalidPasswordWithReset(@StringRes int errorTextResId);

        void showError(@StringRes int errorTextResId);

        void showError(@NonNull String error);

        void showErrorUnauthorizedLoginAgain(@Nullable Action1<Flow> flowAction);

        MortarScope getMortarScope();
    }
}
