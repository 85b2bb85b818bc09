/*
 * Handles two buttons on the products screen according to kind. Kind 0 opens the bar-code scan
 * destination. Any other kind runs a product search from the comma-separated text in the search
 * input. The search path checks the network, hides the keyboard, clears focus, splits and trims
 * the terms, and logs them as an analytics event. It then calls searchProducts with either a
 * single free-text query and an empty list, or an empty query and the list of terms.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.zenrador.fismobile.fragment.ila.ProductsFragment;
import com.flex.fismobile.R;

import databinding.ProductsFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import strings.Regex;
import strings.StringNumberConversionsKt;
import strings.StringsKt;

import app.extensions.AppExtensionsKt;
import app.extensions.ValidatorsKt;

public final class ProductsClickListener implements View.OnClickListener {

    public final int kind;
    public final ProductsFragment fragment;

    public ProductsClickListener(ProductsFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = ProductsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Navigates with null arguments and true as the final flag.
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.products_scan_bar_code_fragment, null, true);
                break;
            }
            default: {
                int i2 = ProductsFragment.CLASS_INIT;
                ProductsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                boolean canExecute = AppExtensionsKt.ensureNetwork(requireContext);

                // Without a network the handler returns early, so the keyboard stays up, focus is
                // kept and no search or analytics event happens.
                if (!canExecute) {
                    return;
                }

                ProductsFragmentBinding binding = this$0.binding;

                // A null binding makes the click do nothing.
                if (binding != null) {

                    AppExtensionsKt.requireBaseActivity(this$0).hideKeyboard();

                    EditText editText = binding.searchInput;
                    editText.clearFocus();

                    // The whole text is trimmed first and then split on commas. For example, " 12,
                    // 34 " becomes "12, 34", then ["12", " 34"], and after the per-term trim
                    // below, ["12", "34"].
                    List<String> s1 = StringsKt.split(StringsKt.trim(editText.getText().toString()).toString(), new String[]{","});

                    // An ArrayList to store the converted strings
                    ArrayList<String> trimmedData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(s1, 10));

                    for (String str : (Iterable<String>) s1) {

                        // Trim the whitespace from the beginning and end of each string
                        String trimmedString = StringsKt.trim(str).toString();

                        // Add the trimmed string to the new list
                        trimmedData.add(trimmedString);
                    }

                    // log the data
                    AnalyticsPayload analyticsPayload = new AnalyticsPayload(trimmedData.toString(), null, 2);
                    // The event payload is the list's toString form, such as "[12, 34]" for the
                    // example above.
                    AppExtensionsKt.requireBaseActivity(this$0).getTracker().logEvent(AnalyticsEvents.PRODUCT_SEARCH, analyticsPayload);

                    // A single term is routed by whether it is numeric; two or more terms always
                    // go as a list.
                    if (trimmedData.size() == 1) {

                        // check whether the single term parses as a number
                        String str3 = trimmedData.get(0);

                        Regex inputRegex = ValidatorsKt.allowedSymbolsRegex;
                        Intrinsics.checkNotNullParameter(str3, "input");

                        // A term counts as numeric if it parses as a Long or an Int. For example,
                        // "12345" is numeric, while "abc" and "12a" are not.
                        boolean canNavigate = (StringNumberConversionsKt.toLongOrNull(str3) == null && StringNumberConversionsKt.toIntOrNull(str3) == null) ? false : true;

                        // Case: a single non-numeric term is searched as text
                        if (!canNavigate) {

                            // A non-numeric single term becomes the text query, for example
                            // searchProducts("abc", empty list).
                            this$0.getProductSearchViewModel().searchProducts(trimmedData.get(0), EmptyList.INSTANCE);

                        } else {
                            // A numeric single term is sent as a one-element list with an empty
                            // query, for example searchProducts("", ["12345"]).
                            this$0.getProductSearchViewModel().searchProducts("", trimmedData);
                        }
                    } else {
                        this$0.getProductSearchViewModel().searchProducts("", trimmedData);
                    }
                }
            }
        }
    }
}
