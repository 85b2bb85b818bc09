package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.callbacks.BaseActivity;

import com.zenrador.fismobile.fragment.ila.FindStoreFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.login.LocationProvider;

import androidx.core.app.ActivityCompat;

import app.coroutines.CoroutineScopeUtils;

import app.extensions.AppExtensionsKt;
import app.extensions.ObservableString;

import productsearch.viewmodel.FindStoresCoroutine;
import productsearch.viewmodel.StoreLocatorViewModel;

/**
 * One listener class serves two buttons, chosen by kind. Kind 0 finds stores near the current
 * location, and any other value runs the typed search.
 */
public final class FindStoreClickListener implements View.OnClickListener {

    public final int kind;
    public final FindStoreFragment fragment;

    public FindStoreClickListener(FindStoreFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.kind;
        FindStoreFragment this$0 = this.fragment;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                AnalyticsTracker2.track(AppExtensionsKt.requireBaseActivity(this$0).getTracker(), AnalyticsEvents.FIND_STORE_CURRENT_LOCATION);

                // With permission already granted, stores load at once. Otherwise permission is
                // requested and nothing loads on this click.
                if (this$0.getLocationProvider().isPermissionGranted()) {
                    this$0.requestLocation();
                } else {
                    BaseActivity requireBaseActivity = AppExtensionsKt.requireBaseActivity(this$0);
                    /* create a new string array and initialize it with 
                        "android.permission.ACCESS_FINE_LOCATION", and 
                        "android.permission.ACCESS_COARSE_LOCATION" 
                    */
                    String[] permissionOutput = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

                    // request the permissions
                    ActivityCompat.requestPermissions(requireBaseActivity, permissionOutput, 802);

                    // Marks in the fragment's arguments that permission was asked for.
                    // requireArguments throws IllegalStateException if the fragment has no
                    // arguments.
                    Bundle bundle = this$0.requireArguments();
                    String constantValue = this$0.getLocationPermissionRequestedKey();
                    boolean booleanValue = true;

                    // put the boolean into the bundle
                    bundle.putBoolean(constantValue, booleanValue);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When ensureNetwork returns false, neither validation nor a search happens.
                boolean canExecute = AppExtensionsKt.ensureNetwork(requireContext);

                if (!canExecute) {
                    return;
                }

                // Get the viewModel instance for the fragment
                StoreLocatorViewModel getStoreLocatorViewModel = this$0.getViewModel();

                // get the observableString corresponding to the users inputted search term
                ObservableString<String> searchQuery = getStoreLocatorViewModel.searchQuery;

                // if the searchQuery is valid, then....
                if (searchQuery.isValid()) {

                    // get the users search query
                    String usersSearchQuery = searchQuery.getRawValue();

                    // Case: If the usersSearchQuery does not exist, then we set the value to ""
                    if (usersSearchQuery == null) {
                        // A valid query with a null value is searched as an empty string.
                        usersSearchQuery = "";
                    }

                    // get the limit input from the user, falling back to 10
                    String inputLimit = getStoreLocatorViewModel.limit.get();
                    // A null limit falls back here. Text that does not parse falls back below.
                    if (inputLimit == null) {
                        inputLimit = "10";
                    }

                    // parse limit
                    int parsedLimit;
                    try {
                        parsedLimit = Integer.parseInt(inputLimit);
                    } catch (NumberFormatException e) {
                        parsedLimit = 10;
                    }

                    CoroutineScope scope = CoroutineScopeUtils.viewModelScope(getStoreLocatorViewModel);

                    FindStoresCoroutine action = new FindStoresCoroutine(getStoreLocatorViewModel, usersSearchQuery, parsedLimit);

                    // The search runs in the view model's scope and reports through
                    // findStoreResults, not through this listener.
                    getStoreLocatorViewModel.findStoreResults.launch(scope, action);

                } else {
                    // No search starts while the query is invalid.
                    searchQuery.markTouched();
                }
                break;
            }
        }
    }
}
