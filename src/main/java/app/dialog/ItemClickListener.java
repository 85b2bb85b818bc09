/*
 * One click listener shared by three list adapters, with kind choosing the behaviour: 0 for the
 * languages list, 1 for statements, any other value for tax forms. The adapter is cast to the type
 * matching kind, so a mismatched pair fails with a ClassCastException on click. position indexes
 * that adapter's list when the click happens, so an out-of-range position throws. The statement
 * and tax-form cases only read their item and hand its keys to the adapter's listener, doing
 * nothing when the list, the item, a key or the listener is null.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ChangeLanguageCallback;
import app.extensions.DeviceUtils;
import app.language.LanguageUtils;
import app.profile.ProfileViewModel;
import app.statements.StatementsAdapter;
import app.syrevo.TaxFormAdapter;

import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData;
import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.flex.fismobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter holder;
    public final int position;
    public final int kind;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reused below: for statements it holds the options value, for tax forms the account
        // holder form key.
        int pos = 0;
        switch(this.kind) {
            case 0: {
                LanguagesListDialog.LanguagesAdapter languagesAdapter = (LanguagesListDialog.LanguagesAdapter) this.holder;
                int personalDetailId;
                String languagePref;
                Dialog dialog;
                Intrinsics.checkNotNullParameter(languagesAdapter, "this$0");
                // The dialog is dismissed first, before either language branch runs.
                dialog = languagesAdapter.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // When enabledFlag is set, the language is applied with both trailing flags false
                // and an alert asks the follow-up question; the choice is handed to
                // ChangeLanguageCallback with the code and the profile view model.
                if (languagesAdapter.enabledFlag) {
                    personalDetailId = this.position;
                    languagePref = LanguageUtils.getLanguageCode(languagesAdapter.baseActivity, languagesAdapter.values
                            .get(personalDetailId));
                    languagesAdapter.baseActivity.setLanguage(languagesAdapter.baseActivity, languagePref, Boolean.FALSE, Boolean.FALSE);
                    languagePref = LanguageUtils.getLanguageCode(languagesAdapter.baseActivity, languagesAdapter.values
                            .get(personalDetailId));
                    ProfileViewModel profileViewModel = languagesAdapter.profileViewModel;
                    Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
                    // The alert shows default_language as the title and choose_language as the
                    // message, with no and yes buttons laid out horizontally.
                    languagesAdapter.baseActivity.showDialog(AlertDialogFragment.Factory.newInstance(languagesAdapter.baseActivity.getString(R.string.default_language), languagesAdapter.baseActivity.getString(R.string.choose_language), new String[]{languagesAdapter.baseActivity.getString(R.string.no), languagesAdapter.baseActivity.getString(R.string.yes)},
                            true, false, AlertDialogFragment.Orientation.HORIZONTAL, new ChangeLanguageCallback(languagesAdapter.baseActivity, languagePref, profileViewModel)), true);
                } else {
                    // Without enabledFlag, the code is saved for this device's id and then applied
                    // with both trailing flags true, and no alert is shown.
                    personalDetailId = this.position;
                    languagePref = LanguageUtils.getLanguageCode(languagesAdapter.baseActivity, languagesAdapter.values
                            .get(personalDetailId));
                    LanguageUtils.save(languagesAdapter.baseActivity, DeviceUtils.getDeviceId(), languagePref, Boolean.FALSE);
                    languagesAdapter.baseActivity.setLanguage(languagesAdapter.baseActivity, languagePref, Boolean.TRUE, Boolean.TRUE);
                }
                break;
            }
            case 1: {
                StatementsAdapter statementsAdapter = (StatementsAdapter) this.holder;
                Intrinsics.checkNotNullParameter(statementsAdapter, "this$0");
                List<StatementsInfoData.ReAssociatedStatementsInfo> list = statementsAdapter.statements;
                if (list != null) {
                    // Each nested null check ends the click silently; the listener is reached only
                    // when every step yields a value.
                    StatementsInfoData.ReAssociatedStatementsInfo reAssociatedStatementsInfo = list.get(this.position);
                    if (reAssociatedStatementsInfo != null) {
                        Number obj = reAssociatedStatementsInfo.getStatementHistKey();
                        if (obj != null) {
                            int histKey = obj.intValue();

                            List<StatementsInfoData.ReAssociatedStatementsInfo> list1 = statementsAdapter.statements;
                            if (list1 != null) {
                                StatementsInfoData.ReAssociatedStatementsInfo reAssociatedStatementsInfo1 = list1.get(this.position);
                                if (reAssociatedStatementsInfo1 != null) {
                                    // The entry is read again from the list to get the options.
                                    // For example, a hist key of 42 and options of 3 call
                                    // onStatementClicked(42, 3).
                                    obj = reAssociatedStatementsInfo1.getStatementOptions();
                                    if (obj != null) {
                                        pos = obj.intValue();
                                        StatementsAdapter.OptionsListener optionsListener = statementsAdapter.listener;
                                        if (optionsListener != null) {
                                            optionsListener.onStatementClicked(histKey, pos);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                TaxFormAdapter taxFormAdapter = (TaxFormAdapter) this.holder;
                Intrinsics.checkNotNullParameter(taxFormAdapter, "this$0");
                List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> syreVo = taxFormAdapter.syreVo;
                if (syreVo != null) {
                    ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo reAssociatedTaxFormInfo = syreVo.get(this.position);
                    if (reAssociatedTaxFormInfo != null) {
                        // The form key is read without a null check, unlike the statement keys
                        // above.
                        pos = reAssociatedTaxFormInfo.getAccountHolderFormKey();
                        TaxFormAdapter.Listener listener = taxFormAdapter.listener;
                        if (listener != null) {
                            listener.onTaxFormClicked(pos);
                        }
                    }
                }
                break;
            }
        }
    }
}
