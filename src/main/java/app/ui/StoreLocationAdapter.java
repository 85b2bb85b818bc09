/*
 * Shows store search results in a RecyclerView, with one row per ApiMerchantLocations. Each row
 * shows the first location-info description as the name, the distance with a miles suffix, and a
 * comma-joined address line, plus a map button. The nested StoreViewHolder looks up its four views
 * once at creation, and each bind attaches a new StoreMapClickListener that holds the holder and
 * the adapter. locations is public and replaced as a whole, and refresh must be called afterwards
 * so the rows redraw.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.model.ApiMerchantLocationInfo;
import com.zenrador.fismobile.api.model.ApiMerchantLocations;
import com.flex.fismobile.R;

import kotlin.collections.EmptyList;


import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;


import app.extensions.AppExtensionsKt;

public final class StoreLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A callback that receives a store as a String; it is null until assigned.
     */
    public OnStoreSelectedListener listener;
    /**
     * Starts as the shared empty list, so the adapter shows no rows until a result list is
     * assigned. Elements may be null, and binding handles that.
     */
    public List<ApiMerchantLocations> locations = EmptyList.INSTANCE;

    public interface OnStoreSelectedListener {
        void onStoreSelected(String str);
    }

    public static final class StoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressView;
        public final ImageView mapButton;
        public final TextView milesView;
        public final TextView nameView;

        /**
         * Each view is found once here instead of on every bind. The checks throw if the inflated
         * layout lacks any of the four ids.
         */
        public StoreViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.findstore_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.findstore_name)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.findstore_address);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.findstore_address)");
            this.addressView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.findstore_miles);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.findstore_miles)");
            this.milesView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.map_button);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.map_button)");
            this.mapButton = (ImageView) findViewById4;
        }
    }

    @Override
    public final int getItemCount() {
        // Both conditions reduce to isEmpty, so this returns 0 for an empty list and the size
        // otherwise; for example, three locations give 3.
        return (((Collection) this.locations).isEmpty() || !(!((Collection) this.locations).isEmpty())) ? 0 : this.locations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        Double d;
        StoreViewHolder storeViewHolder = (StoreViewHolder) viewHolder;
        // For an empty list or a negative position the holder is left untouched and keeps whatever
        // it showed before.
        if (!(((Collection) this.locations).isEmpty()) && i >= 0) {
            TextView textView = storeViewHolder.nameView;
            ApiMerchantLocations apiMerchantLocations = this.locations.get(i);
            if (apiMerchantLocations == null) {
                str = null;
            } else {
                List<ApiMerchantLocationInfo> merchantLocationInfo = apiMerchantLocations.getMerchantLocationInfo();
                // A null element, a null or empty info list, or a null first entry gives null,
                // which TextView displays as empty text.
                if (merchantLocationInfo == null || merchantLocationInfo.isEmpty()) {
                    str = null;
                } else {
                    ApiMerchantLocationInfo apiMerchantLocationInfo = merchantLocationInfo.get(0);
                    if (apiMerchantLocationInfo == null) {
                        str = null;
                    } else {
                        str = apiMerchantLocationInfo.getLocationDescription();
                    }
                }
            }
            textView.setText(str);
            ApiMerchantLocations apiMerchantLocations2 = this.locations.get(i);
            if (apiMerchantLocations2 == null) {
                d = null;
            } else {
                d = apiMerchantLocations2.getDistance();
            }
            View view = storeViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // String concatenation turns a null distance into the text "null"; for example, 2.5
            // gives "2.5" followed by the localized miles suffix, which is read through the
            // activity found from the row view.
            storeViewHolder.milesView.setText(d + AppExtensionsKt.requireMainActivity(view).getString(R.string.distance_miles));
            ApiMerchantLocations apiMerchantLocations3 = this.locations.get(i);
            // Each field calls locations.get(i) again; a null element yields null for every field.
            String address = apiMerchantLocations3 == null ? null : apiMerchantLocations3.getAddress();
            ApiMerchantLocations apiMerchantLocations4 = this.locations.get(i);
            String city = apiMerchantLocations4 == null ? null : apiMerchantLocations4.getCity();
            ApiMerchantLocations apiMerchantLocations5 = this.locations.get(i);
            String state = apiMerchantLocations5 == null ? null : apiMerchantLocations5.getState();
            ApiMerchantLocations apiMerchantLocations6 = this.locations.get(i);
            String zip = apiMerchantLocations6 == null ? null : apiMerchantLocations6.getZip();
            ApiMerchantLocations apiMerchantLocations7 = this.locations.get(i);
            String state2 = apiMerchantLocations7 == null ? null : apiMerchantLocations7.getState();
            ApiMerchantLocations apiMerchantLocations8 = this.locations.get(i);
            TextView textView2 = storeViewHolder.addressView;
            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(address);
            addressBuilder.append(", ");
            addressBuilder.append(city);
            addressBuilder.append(", ");
            addressBuilder.append(state);
            // Fields are joined by ", " in this order: address, city, state, zip, state again,
            // county. Null parts print as "null", so with address "A", city "B", state "C", zip
            // "D" and a null county the line reads "A, B, C, D, C, null".
            addressBuilder.append(", ").append(zip).append(", ").append(state2);
            textView2.setText(addressBuilder.append(", ").append(apiMerchantLocations8 == null ? null : apiMerchantLocations8.getCounty()).toString());
            // A new listener replaces any listener left on this recycled holder from a previous
            // bind.
            storeViewHolder.mapButton.setOnClickListener(new StoreMapClickListener(storeViewHolder, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passes attachToRoot as false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_store_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new StoreViewHolder(inflate);
    }

    /** Redraws every row from locations (after they are replaced). */
    public final void refresh() {
        // Redraws every row because no per-item change information is kept.
        notifyDataSetChanged();
    }
}
