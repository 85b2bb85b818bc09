/*
 * Runs one of several list-row click actions chosen by kind, with the three Object fields holding
 * that action's captured values in a per-kind order. Each branch casts first, second and third to
 * its own types and null-checks them, so a handler built with the wrong kind or argument order
 * fails only when clicked. Every branch except kind 1 acts only when a network is available. Kinds
 * 0 to 3 have their own cases; any other kind takes the default download branch.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui2.AccountActivityAdapter;
import accounts.AccountItem;
import accounts.ClaimViewHolder;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;

import app.ui.forms.DocumentViewHolder;
import app.ui.forms.FormsDocumentsAdapter;

import app.viewmodel.forms.FormsDocsModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final Object first;
    /**
     * Picks the onClick branch; fixed at construction.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as kind, then first, second and third, and must match the casts made in
     * that kind's branch.
     */
    public ClickHandler(int n, Object o, Object o2, Object o3) {
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.kind = n;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            // Here first is the document row holder, second the document and third its adapter; a
            // download is requested only with a network, a non-null document id and a non-null
            // model.
            default:
                DocumentViewHolder holder;
                FormsDocuments formDocuments;
                FormsDocumentsAdapter formDocumentsAdapter;
                String documentId;
                holder = (DocumentViewHolder) this.first;
                formDocuments = (FormsDocuments) this.second;
                formDocumentsAdapter = (FormsDocumentsAdapter) this.third;
                // Each check fails at once, naming the captured value such as "$dependent", if the
                // constructor was given null for it.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(formDocuments, "$dependent");
                Intrinsics.checkNotNullParameter(formDocumentsAdapter, "this$0");
                Context context = holder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
                if (AppExtensionsKt.ensureNetwork(context) && (documentId = formDocuments.getDocumentId()) != null) {
                    FormsDocsModel model = formDocumentsAdapter.model;
                    if (model != null) {
                        model.downloadFile(documentId);
                    }
                }
                return;
            case 3:
                Profile2Fragment.ProfileBindingHolder holder2 = (Profile2Fragment.ProfileBindingHolder) this.first;
                Profile2Fragment fragment = (Profile2Fragment) this.second;
                Profile2Fragment.ProfileSection section = (Profile2Fragment.ProfileSection) this.third;
                int bindingId = Profile2Fragment.ProfileBindingHolder.classInit;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(fragment, "$parentFragment");
                Intrinsics.checkNotNullParameter(section, "$action");
                Context context2 = holder2.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                if (AppExtensionsKt.ensureNetwork(context2)) {
                    // This starting value never reaches navigation: each listed section replaces
                    // it, and any other section returns first, so tapping it does nothing.
                    int default_nav_id = Profile2Fragment.classInit;
                    switch (section) {
                        case PERSONAL_INFORMATION:
                            default_nav_id = R.id.profile_graph;
                            break;
                        case APP_SETTINGS:
                            default_nav_id = R.id.app_settings_fragment;
                            break;
                        case LOGIN_SETTINGS:
                            default_nav_id = R.id.app_settings_graph;
                            break;
                        case COMMUNICATION_SETTINGS:
                            default_nav_id = R.id.message_settings_graph;
                            break;
                        case CARDS:
                            default_nav_id = R.id.cards_graph;
                            break;
                        default:
                            return;
                    }
                    // Reached only with a network and one of the five sections above.
                    AppExtensionsKt.navigateUnlessCurrent(fragment, default_nav_id, null, true);
                    return;
                }
                return;
            case 2:
                ClaimViewHolder claimViewHolder = (ClaimViewHolder) this.first;
                AccountActivityAdapter accountActivityAdapter = (AccountActivityAdapter) this.second;
                AccountItem accountItem = (AccountItem) this.third;
                Intrinsics.checkNotNullParameter(claimViewHolder, "$claimViewHolder");
                Intrinsics.checkNotNullParameter(accountActivityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(accountItem, "$item");
                Context context3 = claimViewHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "claimViewHolder.binding.root.context");
                if (AppExtensionsKt.ensureNetwork(context3)) {
                    // If the adapter has no listener the tap is ignored; otherwise the listener
                    // gets the item's transaction, not the item itself.
                    Function1 onItemClickListener = accountActivityAdapter.onItemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.invoke(accountItem.transaction);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SignInUsersFragment.RememberedUsersAdapter selector = (SignInUsersFragment.RememberedUsersAdapter) this.first;
                String username = (String) this.second;
                SignInUsersFragment.UserViewHolder holder3 = (SignInUsersFragment.UserViewHolder) this.third;
                Intrinsics.checkNotNullParameter(selector, "this$0");
                Intrinsics.checkNotNullParameter(username, "$username");
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                // No network check in this branch: the chosen username goes into the login view
                // model's user id field, then the screen is closed with a back press if an
                // Activity can be found from the row's view.
                selector.getLoginViewModel().userIdField.set(username);
                Activity findActivity = AppExtensionsKt.findActivity(holder3.getBinding().getRoot());
                if (findActivity != null) {
                    findActivity.onBackPressed();
                    return;
                }
                return;
            case 0:
                ReceiptViewHolder holder5;
                ReceiptItem item;
                holder5 = (ReceiptViewHolder) this.first;
                // Both first and second are ReceiptViewHolder: first supplies the context for the
                // network check and second supplies the click listener.
                ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder) this.second;
                item = (ReceiptItem) this.third;
                Intrinsics.checkNotNullParameter(holder5, "$holder");
                Intrinsics.checkNotNullParameter(receiptViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context4 = holder5.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "holder.view.context");
                if (AppExtensionsKt.ensureNetwork(context4)) {
                    receiptViewHolder.itemClickListener.invoke(item);
                    return;
                }
                return;
        }
    }
}
