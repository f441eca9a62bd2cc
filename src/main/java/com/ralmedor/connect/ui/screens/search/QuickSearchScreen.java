/*
 * Defines the quick search screen: its layout and transition, a Dagger component that shares the
 * screen's QuickSearchResult with the presenter, parcel handling for the query, and the Presenter.
 * Text from the search widget enters onQueryTextChange and then queryRelay. onLoad pipes that
 * relay through a 500 ms debounce, duplicate filtering and switchMap into search(). search() calls
 * the repository and stores the results in the shared QuickSearchResult and the preference, then
 * renderResult picks the empty, results or no-results view state. loadingRelay drives the toolbar
 * progress indicator from searches and fetches, a tapped result is fetched before navigation, and
 * dropView cancels every subscription.
 */
package com.ralmedor.connect.ui.screens.search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.prefs.StringPreference;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SearchRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.QuickSearchResult;
import com.ralmedor.connect.data.storage.entities.response.SearchResponse;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.adapters.search.entity.SearchAppointmentViewEntity;
import com.ralmedor.connect.ui.adapters.search.entity.SearchCustomerViewEntity;
import com.ralmedor.connect.ui.adapters.search.entity.SearchHeaderViewEntity;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.menu.SearchMenuAction;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.screens.customer.day.CustomerDayScreen;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import dagger.Provides;

import flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.subjects.PublishSubject;

@Layout(R.layout.screen_quick_search)
@Transition({R.animator.slide_in_right, R.animator.empty, R.animator.empty, R.animator.slide_out_right})
public class QuickSearchScreen extends Screen<ActivityComponent, InstanceBundler>
{

    // The Module hands this same object to the presenter, so results stored by storeResults live
    // on the screen itself. Only the query is written to the parcel.
    public final QuickSearchResult searchResult = new QuickSearchResult();

    @Override
    public void doWriteToParcel(Parcel dest, int flags)
    {
        // The customer and appointment lists are not parcelled, so a restored screen carries only
        // its query, read back in the Parcel constructor.
        dest.writeString(searchResult.getQuery());
    }

    @Override
    public Object getScreenEvent()
    {
        return TrackerScreen.QuickSearch;
    }

    @Override
    public Object createComponent(ActivityComponent parentComponent)
    {
        return DaggerQuickSearchScreen_Component.builder()
                .activityComponent(parentComponent)
                .module(new QuickSearchScreen.Module())
                .build();
    }

    // This is an inner, non-static class so that provideSearchResult can reach the enclosing
    // screen's field. It has to be created from a screen instance, as createComponent does.
    @dagger.Module
    public class Module
    {

        @Provides
        public QuickSearchResult provideSearchResult()
        {
            return QuickSearchScreen.this.searchResult;
        }
    }

    // Takes app-wide bindings from ActivityComponent and adds this screen's QuickSearchResult.
    // inject is what the QuickSearchLayout constructor calls.
    @dagger.Component(dependencies = ActivityComponent.class, modules = QuickSearchScreen.Module.class)
    public interface Component extends AppDependencies
    {
        void inject(QuickSearchLayout quickSearchLayout);
    }

    public static class Presenter
            extends SessionViewPresenter<QuickSearchLayout>
            implements SearchView.OnQueryTextListener
    {

        public interface OnClickListener
        {

            void onCustomerClick(@NonNull Customer customer);

            void onAppointmentClick(@NonNull QuickSearchResult.Appointment appointment);
        }

        public final SearchRepository searchRepository;

        public final CalendarRepository calendarRepository;

        public final CustomerRepository customerRepository;

        public final ToolbarPresenter toolbarPresenter;

        public final AppNavigator appNavigator;

        public final QuickSearchResult searchResult;

        /**
         * Raw query text from the search widget. It is read only while queryDebounce is
         * subscribed, between onLoad and dropView. A PublishSubject does not replay, so anything
         * emitted earlier is lost.
         */
        public final PublishSubject<String> queryRelay = PublishSubject.create();

        /**
         * Carries true or false from the search and fetch steps. progressSubscription moves these
         * values to the main thread before they reach the toolbar.
         */
        public final PublishSubject<Boolean> loadingRelay = PublishSubject.create();

        public final StringPreference lastQueryPref;

        /**
         * The subscriptions are kept so that dropView, and repeated taps in fetchCustomer or
         * fetchAppointment, can cancel them.
         */
        public Subscription queryDebounce;

        public Subscription progressSubscription;

        public Subscription customerSubscription;

        public Subscription appointmentSubscription;

        /**
         * The last searched text. It starts from the preference, is updated by storeResults, seeds
         * the toolbar's search field and is re-emitted in onLoad.
         */
        public String query;

        /**
         * Set in onLoad from the navigation direction before initToolbar reads it for the
         * SearchMenuAction.
         */
        public boolean forward;

        /**
         * Passed to every result entity. Both branches show the toolbar again first, since the
         * layout's scroll listener may have hidden it.
         */
        public final OnClickListener clickListener = new OnClickListener()
        {
            @Override
            public void onCustomerClick(@NonNull Customer customer)
            {
                toolbarPresenter.show();
                fetchCustomer(customer);
            }

            @Override
            public void onAppointmentClick(@NonNull QuickSearchResult.Appointment appointment)
            {
                toolbarPresenter.show();
                fetchAppointment(appointment);
            }
        };

        public Presenter(
                SessionRepository sessionRepository,
                SearchRepository searchRepository,
                CalendarRepository calendarRepository,
                CustomerRepository customerRepository,
                ToolbarPresenter toolbarPresenter,
                AppNavigator appNavigator,
                QuickSearchResult searchResult,
                SharedPreferences lastQueryPrefs
        )
        {
            super(sessionRepository);

            this.searchRepository = searchRepository;
            this.calendarRepository = calendarRepository;
            this.customerRepository = customerRepository;
            this.toolbarPresenter = toolbarPresenter;
            this.appNavigator = appNavigator;
            this.searchResult = searchResult;
            this.lastQueryPref = new StringPreference(
                    lastQueryPrefs,
                    "search_last_searched_query",
                    searchResult.getQuery()
            );
            // Starting from the stored last query lets onLoad repeat the previous search when the
            // screen opens.
            this.query = lastQueryPref.get();
        }

        public final void initToolbar()
        {
            toolbarPresenter.resetToDefault();
            toolbarPresenter.removeWidgets();
            // On tablets the icon is an X, elsewhere an arrow. Either way, the navigation action
            // goes back through navigateBack.
            toolbarPresenter.setIconState(
                    ScreenHelper.isTablet(getView()) ? MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.ARROW
            );
            // The presenter is passed as the query listener, so text from this action reaches
            // onQueryTextChange. The current query pre-fills the field.
            toolbarPresenter.setConfig(
                    new ToolbarPresenter.Config("")
                            .navigationAction(this::navigateBack)
                            .menu(
                                    Collections.singletonList(
                                            new SearchMenuAction(
                                                    lib.com.ralmedor.connect.R.string.quick_search_hint,
                                                    lib.com.ralmedor.connect.R.string.quick_search_hint,
                                                    this.query,
                                                    forward,
                                                    this
                                            )
                                    )
                            )
            );
        }

        private void navigateBack()
        {
            Preconditions.runIfNotNull(getFlow(), Flow::goBack);
        }

        // LOADING
        private void onSearchStarted(Long count)
        {
            // The request count is ignored. doOnRequest only marks the moment the switchMap
            // subscriber asks for the result.
            loadingRelay.onNext(true);
        }

        private void onSearchFinished(QuickSearchResult searchResult)
        {
            loadingRelay.onNext(false);
        }

        private void onFetchStarted()
        {
            loadingRelay.onNext(true);
        }

        private void onFetchError(Throwable throwable)
        {
            loadingRelay.onNext(false);
        }

        private void onFetchFinished()
        {
            loadingRelay.onNext(false);
        }

        private void onCustomerFetchStarted()
        {
            loadingRelay.onNext(true);
        }

        private void onCustomerFetchError(Throwable throwable)
        {
            loadingRelay.onNext(false);
        }

        private void onCustomerFetchFinished()
        {
            loadingRelay.onNext(false);
        }

        // LOGIC

        private Observable<QuickSearchResult> search(String query)
        {
            // Text shorter than two characters after trimming never reaches the repository. The
            // preference is cleared and a null result is emitted, which renderResults shows as the
            // empty state. For example, " a " trims to "a", length 1, giving the empty state,
            // while "ab" triggers a search. this.query is left unchanged here.
            if (query == null || query.trim().length() < 2)
            {
                lastQueryPref.set("");

                return Observable.just(null);
            }

            // The trimmed text is sent, but storeResults receives the untrimmed query. So " ab"
            // searches for "ab" but stores " ab" in the preference and the result.
            return searchRepository.searchAll(query.trim())

                    .doOnRequest(this::onSearchStarted)
                    .map(response -> storeResults(query, response))
                    .onErrorReturn(Presenter::emptyOnError)
                    .doOnNext(searchResult -> onSearchFinished(searchResult))
                    // A search that a newer query replaces ends its loading too.
                    .doOnUnsubscribe(() -> loadingRelay.onNext(false));
        }

        private QuickSearchResult storeResults(String query, SearchResponse searchResponse)
        {
            // The result is written into the shared QuickSearchResult, the same object the screen
            // holds, and that object is returned for rendering.
            this.query = query;
            lastQueryPref.set(query);

            //Prepare and return the minimal state relay
            searchResult.setQuery(this.query);
            searchResult.setCustomers(Customer.from(searchResponse.getCustomers()));
            searchResult.setAppointments(QuickSearchResult.Appointment.from(searchResponse.getVisits()));
            return searchResult;
        }

        public final void fetchAppointment(QuickSearchResult.Appointment appointment)
        {
            // An earlier appointment fetch is cancelled, so only the latest tap leads to
            // navigation.
            Preconditions.runIfNotNull(appointmentSubscription, Subscription::unsubscribe);

            // The calendar is fetched for the visit date. Navigation happens in onNext, and errors
            // reset loading in doOnError before Actions.empty() swallows them.
            appointmentSubscription = calendarRepository.fetch(appointment.getVisitDate())
                    .compose(RxUtils.applyAsyncSchedulers())
                    .doOnSubscribe(this::onFetchStarted)
                    .doOnError(this::onFetchError)
                    .finallyDo(this::onFetchFinished)
                    .subscribe(
                            aVoid -> onAppointmentFetched(appointment, aVoid),
                            Actions.empty()
                    );
        }

        public final void fetchCustomer(Customer customer)
        {
            // An earlier customer fetch is cancelled, so only the latest tap leads to navigation.
            Preconditions.runIfNotNull(customerSubscription, Subscription::unsubscribe);

            // The customer is fetched by id. showCustomer is then given both the tapped and the
            // fetched customer and navigates with the tapped one.
            customerSubscription = customerRepository.get(customer.getId())
                    .compose(RxUtils.applyAsyncSchedulers())
                    .doOnSubscribe(this::onCustomerFetchStarted)
                    .doOnError(this::onCustomerFetchError)
                    .finallyDo(this::onCustomerFetchFinished)
                    .subscribe(
                            newCustomer -> showCustomer(customer, newCustomer),
                            Actions.empty()
                    );
        }

        // DATA

        public static QuickSearchResult emptyOnError(Throwable throwable)
        {
            // null means "no result" here. renderResults treats it like an empty query and shows
            // the empty state.
            return null;
        }

        public final void emitQuery(String query)
        {
            queryRelay.onNext(query);
        }

        // TRANSFORM

        public final List buildEntities(QuickSearchResult viewModel, boolean viewCustomer)
        {
            // Each list is mapped synchronously through toBlocking. Appointments come before
            // clients, and each section gets a header only when it is non-empty. For example, 2
            // appointments and 0 customers give [appointments header, appointment, appointment].
            if (viewModel.hasResults())
            {
                List entities = new ArrayList<>();
                List<SearchAppointmentViewEntity> appointments =
                        Observable.from(viewModel.getAppointments())
                                .map(appointment -> toAppointmentEntity(viewModel, appointment))
                                .toList()
                                .toBlocking().firstOrDefault(Collections.emptyList());
                List<SearchCustomerViewEntity> customers =
                        Observable.from(viewModel.getCustomers())
                                .map(customer -> toCustomerEntity(viewModel, viewCustomer, customer))
                                .toList()
                                .toBlocking().firstOrDefault(Collections.emptyList());

                if (!appointments.isEmpty())
                {
                    entities.add(new SearchHeaderViewEntity(lib.com.ralmedor.connect.R.string.quick_search_appointments));
                    entities.addAll(appointments);
                }

                if (!customers.isEmpty())
                {
                    entities.add(new SearchHeaderViewEntity(lib.com.ralmedor.connect.R.string.quick_search_clients));
                    entities.addAll(customers);
                }

                return Collections.unmodifiableList(entities);
            }
            else
            {
                return Collections.emptyList();
            }
        }

        private SearchCustomerViewEntity toCustomerEntity(QuickSearchResult viewModel, boolean viewCustomer, Customer customer)
        {
            // 2131099684 is a color resource id
            return new SearchCustomerViewEntity(customer, viewModel.getQuery(), 2131099684, viewCustomer, clickListener);
        }

        private SearchAppointmentViewEntity toAppointmentEntity(QuickSearchResult viewModel, QuickSearchResult.Appointment appointment)
        {
            return new SearchAppointmentViewEntity(appointment, viewModel.getQuery(), 2131099684, clickListener);
        }

        // RENDER

        @SuppressWarnings("unchecked")
        public final void renderResult(QuickSearchResult quickSearchResult)
        {
            // Renders only while a view is attached. After dropView, getView() is null and the
            // result is dropped.
            Preconditions.runIfNotNull(getView(), searchResultsList -> renderResults(quickSearchResult, searchResultsList));
        }

        private void showProgress(boolean isLoading)
        {
            Preconditions.runIfNotNull(toolbarPresenter, progressView -> progressView.showProgress(isLoading));
        }

        // VIEW

        private void renderResults(QuickSearchResult quickSearchResult, QuickSearchLayout searchResultsList)
        {
            // A null result, or a null or empty query, shows the empty state. Otherwise the view
            // gets the result list or, if nothing matched, the no-results message. The session's
            // canViewCustomerDetails flag is passed to each customer entity.
            if (quickSearchResult == null || quickSearchResult.getQuery() == null || quickSearchResult.getQuery().isEmpty())
                searchResultsList.onEmptyState();
            else if (quickSearchResult.hasResults())
                searchResultsList.onResults(buildEntities(quickSearchResult, getSession().canViewCustomerDetails()));
            else
                searchResultsList.onNoResults(quickSearchResult.getQuery());
        }

        private void showCustomer(Customer oldCustomer, Customer newCustomer)
        {
            appNavigator.navigateToCustomerDetails(oldCustomer);
        }

        private void showAppointment(QuickSearchResult.Appointment appointment, Flow flow)
        {
            // The day screen is built from the appointment id, and its display mode is chosen from
            // the current view.
            CustomerDayScreen screen = (CustomerDayScreen) new CustomerDayScreen.Builder(appointment.getAppointmentId())
                    .build()
                    .showAs(FlowHelper.screenModeFor(getView()));

            flow.set(screen);
        }

        private void onAppointmentFetched(QuickSearchResult.Appointment appointment, Void aVoid)
        {
            // If no Flow is available, for example after the view is dropped, the fetched
            // appointment leads nowhere.
            Preconditions.runIfNotNull(getFlow(), flow -> showAppointment(appointment, flow));
        }

        // MVP

        @Override
        public void onLoad(Bundle savedState)
        {
            super.onLoad(savedState);

            // Forward is true only when the screen was reached by forward navigation. A missing
            // screen counts as not forward.
            this.forward = getScreen() != null && getScreen().getDirection() == Flow.Direction.FORWARD;

            initToolbar();

            // Typing "a", "ab", "abc" within 500 ms yields only "abc". A repeat of the same text
            // is dropped. switchMap unsubscribes a still-running search when a newer query
            // arrives, and that search's doOnUnsubscribe turns loading off.
            queryDebounce = queryRelay
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .switchMap(this::search)
                    .compose(RxUtils.applyAsyncSchedulers())
                    .subscribe(
                            quickSearchResult -> renderResult(quickSearchResult),
                            Actions.empty()
                    );

            // Loading values can come from the search and fetch chains. observeOn moves them to
            // the main thread before the toolbar is touched.
            progressSubscription = loadingRelay
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showProgress);

            // Whatever the shared result already holds is shown first, before any new search
            // returns.
            renderResult(searchResult);

            // The stored query is re-run on forward navigation or when nothing is held. Returning
            // to a screen that has results keeps them and does not scroll.
            if (forward || !searchResult.hasResults())
            {
                getView().onScrollToTop();
                emitQuery(query);
            }
        }

        @Override
        public void dropView(QuickSearchLayout view)
        {
            // Progress is switched off and every subscription cancelled before the view is
            // released, so no pending callback renders into a dropped view.
            Preconditions.runIfNotNull(toolbarPresenter, this::hideProgress);
            Preconditions.runIfNotNull(queryDebounce, Subscription::unsubscribe);
            Preconditions.runIfNotNull(customerSubscription, Subscription::unsubscribe);
            Preconditions.runIfNotNull(appointmentSubscription, Subscription::unsubscribe);
            Preconditions.runIfNotNull(progressSubscription, Subscription::unsubscribe);

            super.dropView(view);
        }

        private void hideProgress(ToolbarPresenter view)
        {
            view.showProgress(false);
        }

        @Override
        public boolean onQueryTextChange(String query)
        {
            emitQuery(query);
            // Returning false leaves the SearchView's default handling in place. Submit takes the
            // same path, so it also goes through the debounce.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query)
        {
            return onQueryTextChange(query);
        }

        public void hideToolbar()
        {
            // Hiding accelerates and showing decelerates, both with factor 2.
            toolbarPresenter.hide(new AccelerateInterpolator(2f));
        }

        public void showToolbar()
        {
            toolbarPresenter.show(new DecelerateInterpolator(2f));
        }
    }

    // Restores a screen through the Parcel constructor, which reads back only the query.
    public static final Parcelable.Creator<QuickSearchScreen> CREATOR =
            new ScreenCreator<QuickSearchScreen>()
            {

                @Override
                public QuickSearchScreen doCreateFromParcel(Parcel source)
                {
                    return new QuickSearchScreen(source);
                }

                @Override
                public QuickSearchScreen[] newArray(int size)
                {
                    return new QuickSearchScreen[size];
                }
            };

    public QuickSearchScreen()
    {
    }

    public QuickSearchScreen(Parcel source)
    {
        super();

        // Reads the single string that doWriteToParcel wrote. Both methods must keep the same
        // fields in the same order.
        this.searchResult.setQuery(source.readString());
    }

}
