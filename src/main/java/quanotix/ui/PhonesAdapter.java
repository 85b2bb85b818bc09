/*
 * Lists phone numbers in a RecyclerView. Each row shows the number formatted for display, and a
 * tap passes the raw string to the onClick function given at construction. A null items list gives
 * zero rows.
 */
package quanotix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewQuanoTixPhonesAdapterItemBinding;

import app.extensions.LocalizedStrings;

import kotlin.collections.CollectionsKt;

import com.flex.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhonesAdapter extends RecyclerView.Adapter {
    /**
     * Null is allowed and counts as zero rows.
     */
    public List<String> items;
    public final Function1<String, Unit> onClick;

    public static final class PhonesViewHolder extends RecyclerView.ViewHolder {
        public final ViewQuanoTixPhonesAdapterItemBinding binding;
        public static final int viewType;

        static {
            viewType = 0;
        }

        public PhonesViewHolder(ViewQuanoTixPhonesAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PhonesAdapter(Function1<? super String, Unit> onClick) {
        // Narrowing the wildcard type works because the function only ever receives strings.
        this.onClick = (Function1<String, Unit>) onClick;
    }

    @Override
    public final int getItemCount() {
        List<String> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PhonesViewHolder phonesViewHolder = (PhonesViewHolder) holder;
        List<String> list = this.items;
        String str;
        if (list != null) {
            // Out-of-range positions yield null rather than throwing.
            str = (String) CollectionsKt.getOrNull(list, i);
        } else {
            str = null;
        }
        Function1<String, Unit> onClick = this.onClick;
        // Binding fails here if the adapter was built with a null onClick.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ViewQuanoTixPhonesAdapterItemBinding binding = phonesViewHolder.binding;
        // The row shows the formatted number, but a click still hands over the unformatted str,
        // which may be null.
        binding.phone.setText(LocalizedStrings.formatPhoneNumber(str, null));
        // The listener is replaced on every bind, so a recycled row calls back with the number it
        // now shows, not an earlier one.
        binding.phone.setOnClickListener(v -> onClick.invoke(str));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching (false), since RecyclerView adds the view to the
        // parent itself.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inlined form of the generated binding's inflate().
        ViewQuanoTixPhonesAdapterItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.view_find_care_phones_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        PhonesViewHolder phonesViewHolder = new PhonesViewHolder(binding);
        return phonesViewHolder;
    }
}
