/*
 * Holds the state of a store-locator screen: a ZIP search query checked by validators, a result
 * limit that also serves as the radius, the selected store, an error message, and two single-shot
 * events for find-store results and ILA display. The constructor builds every field and then
 * subscribes to the location provider. From then on, each location update overwrites the search
 * query, so a typed query lasts only until the next update arrives.
 */
package productsearch.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.extensions.ObservableString;
import app.extensions.ValidatorsKt;

import app.login.LocationProvider;

import app.provider.ProductSearchServiceHolder;
import app.provider.ProductServiceHolder;

import app.viewmodel.BaseAndroidViewModel;
import app.viewmodel.SingleEvent;

import com.zenrador.fismobile.api.model.ApiFindStore;
import com.zenrador.fismobile.api.model.ApiShowILA;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreLocatorViewModel extends BaseAndroidViewModel {
    public final ProductSearchServiceHolder findStoreProvider;
    public final SingleEvent<ApiFindStore> findStoreResults;
    /**
     * Starts as "10" and is the very object that radius refers to, so a value picked for either is
     * the value of both.
     */
    public final ObservableField<String> limit;
    /**
     * The distance picked in the radius picker: the same field as limit, which the search sends.
     */
    public final ObservableField<String> radius;
    public final ObservableField<String> errorMessage;
    public final ProductServiceHolder productProvider;
    /**
     * Checked by notBlankRule and then zipValidator, in the order they are added to the list
     * below.
     */
    public final ObservableString<String> searchQuery;
    public final ObservableField<ApiFindStore> selectedStore;
    public final SingleEvent<ApiShowILA> showILA;

    /**
     * The location subscription is the last step, after searchQuery has been assigned. A provider
     * that reports during subscribe therefore writes into a built field instead of a null one.
     */
    public StoreLocatorViewModel(Application application, ProductSearchServiceHolder productSearchServiceHolder, ProductServiceHolder productServiceHolder, LocationProvider locationProvider) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(productSearchServiceHolder, "findStoreProvider");
        Intrinsics.checkNotNullParameter(productServiceHolder, "productProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        this.findStoreProvider = productSearchServiceHolder;
        this.productProvider = productServiceHolder;
        new ObservableField<>();
        ArrayList list = new ArrayList<>();
        // An empty query is caught by the not-blank rule before the ZIP rule sees it.
        list.add(ValidatorsKt.notBlankRule());
        list.add(ValidatorsKt.zipValidator());
        this.searchQuery = new ObservableString<>(list, null);
        this.limit = new ObservableField<>("10");
        // Aliasing rather than copying means the radius picker and the search never disagree about
        // the distance.
        this.radius = this.limit;
        this.showILA = newEvent();
        this.findStoreResults = newEvent();
        this.selectedStore = new ObservableField<>();
        this.errorMessage = new ObservableField<>();
        locationProvider.subscribe(new SearchQueryUpdater());
    }

    // Copies each location update into the search query, using "" for null.
    final class SearchQueryUpdater extends Lambda implements Function1 {
        /**
         * The 1 is the arity of invoke, which takes one argument: the location text.
         */
        public SearchQueryUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            String str = (String) obj;
            StoreLocatorViewModel.this.searchQuery.value.set(str == null ? "" : str);
            return Unit.INSTANCE;
        }
    }
}
