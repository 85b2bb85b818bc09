/*
 * Binds a dependent's profile screen: labels, name, status, relationship, dates, gender, masked
 * phone, employment fields, two formatted addresses and an issue-card button. Three setters store
 * the view model, the Resources and the DependentDetails. Each ORs its own bit into dirtyFlags and
 * schedules a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * groups of views whose inputs changed. invalidateAll marks the static-label bit, which also
 * forces every other group to refresh. Clicks on the issue-card button come back through the
 * ClickListener into onIssueCardClick, which reads the same stored view model and details.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.EnumLabelMapper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.dependent.DependentDetailsFormat;
import app.dependent.DependentsViewModel;
import app.dependent.DependentsViewModelActionsKt;
import app.extensions.LocalizedStrings;
import app.login.ContributionDataSource;
import app.format.DateFormatter;
import features.FeatureFlag;

import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.flex.fismobile.R;

import java.util.Date;
import java.util.regex.Pattern;

public final class FragmentDependentDetailsBinding extends DependentDetailsBinding implements ClickListener.ClickCallback {

    /**
     * Ids of views with no binding expressions that are still exposed as fields; each id maps to
     * its slot in the bindings array, here 17 to 20, after the tagged views in slots 0 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: view model, 2: resources, 4: dependent details, 16: static labels and listener
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the root layout; its title is the localized dependent_profile string.
     */
    public final TitledLinearLayout personalLayout;
    public final TextView dependentNameTextView;
    public final DetailsRow employerDetailsRow;
    public final DetailsRow employerIdDetailsRow;
    public final DetailsRow eligibilityDateDetailsRow;
    public final DetailsRow terminationDateDetailsRow;
    public final TextView accountLinkingTitleTextView;
    public final DetailsRow cardIssuedDetailsRow;
    public final DetailsRow statusDetailsRow;
    public final DetailsRow relationshipDetailsRow;
    public final DetailsRow dateOfBirthDetailsRow;
    public final DetailsRow genderDetailsRow;
    public final DetailsRow phoneNumberDetailsRow;
    public final DetailsRow addressDetailsRow;
    public final DetailsRow shippingAddressDetailsRow;
    public final TextView employmentInfoTitleTextView;
    /**
     * Created once in the constructor with id 1 and this binding as callback; it is attached to
     * issueCardButton only when bit 16 is processed.
     */
    public final ClickListener issueCardClickListener;

    static {
        // The numbers are indexes into the array that mapBindings fills; the base class receives
        // slots 16 to 20, which are the button, the see-more image and the two account-linking
        // layouts.
        sViewsWithIds.put(R.id.option_seemore, 17);
        sViewsWithIds.put(R.id.dependent_employment_information, 18);
        sViewsWithIds.put(R.id.dependentAccountLinkingWrapper, 19);
        sViewsWithIds.put(R.id.dependent_account_linking_content, 20);
    }

    /**
     * mapBindings walks root and fills a 21-element array: tagged views go in by their layout tag
     * and the four ids above by their mapped slot. It then delegates to the private constructor.
     */
    public FragmentDependentDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds ));
    }

    private FragmentDependentDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 20, 19, 16 and 17 to the base class, which owns those view fields;
        // issueCardButton below is one of them.
        super(bindingComponent, root, (LinearLayout) bindings[ 20 ], (LinearLayout) bindings[ 19 ],
                (Button) bindings[ 16 ], (ImageView) bindings[ 17 ]);
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
        this.issueCardButton.setTag( null );
        this.personalLayout = (TitledLinearLayout) bindings[ 0 ];
        this.personalLayout.setTag( null );
        this.dependentNameTextView = (TextView) bindings[ 1 ];
        this.dependentNameTextView.setTag( null );
        this.employerDetailsRow = (DetailsRow) bindings[ 10 ];
        this.employerDetailsRow.setTag( null );
        this.employerIdDetailsRow = (DetailsRow) bindings[ 11 ];
        this.employerIdDetailsRow.setTag( null );
        this.eligibilityDateDetailsRow = (DetailsRow) bindings[ 12 ];
        this.eligibilityDateDetailsRow.setTag( null );
        this.terminationDateDetailsRow = (DetailsRow) bindings[ 13 ];
        this.terminationDateDetailsRow.setTag( null );
        this.accountLinkingTitleTextView = (TextView) bindings[ 14 ];
        this.accountLinkingTitleTextView.setTag( null );
        this.cardIssuedDetailsRow = (DetailsRow) bindings[ 15 ];
        this.cardIssuedDetailsRow.setTag( null );
        this.statusDetailsRow = (DetailsRow) bindings[ 2 ];
        this.statusDetailsRow.setTag( null );
        this.relationshipDetailsRow = (DetailsRow) bindings[ 3 ];
        this.relationshipDetailsRow.setTag( null );
        this.dateOfBirthDetailsRow = (DetailsRow) bindings[ 4 ];
        this.dateOfBirthDetailsRow.setTag( null );
        this.genderDetailsRow = (DetailsRow) bindings[ 5 ];
        this.genderDetailsRow.setTag( null );
        this.phoneNumberDetailsRow = (DetailsRow) bindings[ 6 ];
        this.phoneNumberDetailsRow.setTag( null );
        this.addressDetailsRow = (DetailsRow) bindings[ 7 ];
        this.addressDetailsRow.setTag( null );
        this.shippingAddressDetailsRow = (DetailsRow) bindings[ 8 ];
        this.shippingAddressDetailsRow.setTag( null );
        this.employmentInfoTitleTextView = (TextView) bindings[ 9 ];
        this.employmentInfoTitleTextView.setTag( null );
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag( R.id.dataBinding, this );
        // Assigned before invalidateAll so that the scheduled binding pass finds the listener set
        // when it attaches it to the button.
        this.issueCardClickListener = new ClickListener( this, 1 );
        // Replaces the flags with 16 alone; because 16 is part of the 20, 21 and 22 masks, the
        // first pass writes every label and every data-driven value.
        invalidateAll();
    }

    @Override
    public final void setDependentDetails(DependentDetails dependentDetails) {
        this.dependentDetails = dependentDetails;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged( 30 );
        requestRebind();
    }

    @Override
    public final void setViewModel(DependentsViewModel dependentsViewModel) {
        this.viewModel = dependentsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged( 56 );
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged( 70 );
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during this pass marks a fresh bit
        // and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DependentsViewModel dependentsViewModel = this.viewModel;
        Resources resources = this.resources;
        DependentDetails dependentDetails = this.dependentDetails;
        // Mask 21: the feature flag is read only when the view model, the details or the static
        // bit changed; with a null view model or participant it stays false.
        long j2 = dirtyFlags & 21;
        int issueCardVisibility = 0;
        boolean dependentOnlineCardIssuanceEnabled = false;
        if (j2 != 0) {
            ContributionDataSource viewModelParticipant = dependentsViewModel != null ? dependentsViewModel.participant : null;
            if (viewModelParticipant != null) {
                dependentOnlineCardIssuanceEnabled = viewModelParticipant.hasFeature(FeatureFlag.CreateDependentCard);
            }
            if (j2 != 0) {
                if (dependentOnlineCardIssuanceEnabled) {
                    // Bit 1024 later gates reading getAllowIssueNewCard; bit 512 marks the
                    // disabled branch and is not read again in this method.
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }
        boolean cardIssued = false;
        Date birthDate = null;
        boolean isUnsetEligibilityDate = false;
        boolean isUnsetBirthDate = false;
        EmployeeRelationEnum relationshipDependentsValue = null;
        boolean isUnsetTerminationDate = false;
        Date terminationDate = null;
        Date eligibilityDate = null;
        GenderEnum genderDependentsValue = null;
        String concat = null;
        CardholderStatusEnum statusDependentsValue = null;
        String employerName = null;
        String employerId = null;
        String cardIssuedDependentsValue = null;
        String fullAddressShippingAddressDependentsValue = null;
        String phoneDependentsValue = null;
        String fullAddressAddressDependentsValue = null;
        // Mask 22 covers changes to details, resources and static labels; the inner mask 20 skips
        // field extraction when only the Resources changed. Both paths call dependentDetails
        // getters without a null check, so the details must already be set whenever a pass carries
        // any of these bits.
        if ((dirtyFlags & 22) != 0) {
            j2 = dirtyFlags & 20;
            if (j2 != 0) {
                String firstNameDependentsValue = dependentDetails.getFirstName();
                if (firstNameDependentsValue == null) {
                    firstNameDependentsValue = "";
                }
                String middleInitialDependentsValue = dependentDetails.getMiddleInitial();
                if (middleInitialDependentsValue == null) {
                    middleInitialDependentsValue = "";
                }
                String lastNameDependentsValue = dependentDetails.getLastName();
                // Missing parts become empty strings, then runs of whitespace collapse to one
                // space. For example, first name Ann, middle null and last Lee give "Ann  Lee" and
                // then "Ann Lee". Ends are not trimmed, so a null last name leaves "Ann ".
                concat = firstNameDependentsValue + " " + middleInitialDependentsValue + " "
                        + (lastNameDependentsValue != null ? lastNameDependentsValue : "");
                Pattern compile = Pattern.compile("\\s+");
                concat = compile.matcher(concat).replaceAll(" ");
                // Integer codes become enums through the companion fromInt lookups; a null result
                // is handled at write time, where relationship shows null and gender falls back to
                // UNSPECIFIED.
                genderDependentsValue = GenderEnum.Companion.fromInt(dependentDetails.getGender());
                relationshipDependentsValue = EmployeeRelationEnum.Companion.fromInt(dependentDetails.getRelationship());
                statusDependentsValue = CardholderStatusEnum.Companion.fromInt(dependentDetails.getDependentStatus());
                employerName = dependentDetails.getEmployerName();
                String phone = dependentDetails.getPhone();
                terminationDate = dependentDetails.getTerminationDate();
                eligibilityDate = dependentDetails.getEligibilityDate();
                cardIssued = dependentDetails.getCardIssued();
                birthDate = dependentDetails.getBirthDate();
                employerId = dependentDetails.getEmployerId();
                if (j2 != 0) {
                    if (cardIssued) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                phoneDependentsValue = LocalizedStrings.maskPhoneNumberDigits(phone);
                // Each null check picks a branch bit: 4096/2048 for termination, 256/128 for
                // eligibility and 64/32 for birth. The "set" bits 2048, 128 and 32 decide below
                // whether DateFormatter runs.
                isUnsetTerminationDate = terminationDate == null;
                isUnsetEligibilityDate = eligibilityDate == null;
                // The yes/no keys go through the same localized lookup as the labels.
                cardIssuedDependentsValue = LocalizedStrings.getLanguageString( cardIssued ? "Yes" : "No" );
                isUnsetBirthDate = birthDate == null;
                if ((dirtyFlags & 20) != 0) {
                    if (isUnsetTerminationDate) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 20) != 0) {
                    if (isUnsetEligibilityDate) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                if ((dirtyFlags & 20) != 0) {
                    if (isUnsetBirthDate) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
            // Recomputed for mask 22 even when only the Resources changed, since the formatter
            // takes resources alongside the five address parts.
            fullAddressShippingAddressDependentsValue = DependentDetailsFormat.fullAddress(resources, dependentDetails.getShippingAddressLine1(),
                    dependentDetails.getShippingAddressLine2(), dependentDetails.getShippingAddressCity(),
                    dependentDetails.getShippingAddressState(), dependentDetails.getShippingAddressZip());
            fullAddressAddressDependentsValue = DependentDetailsFormat.fullAddress(resources, dependentDetails.getAddressLine1(),
                    dependentDetails.getAddressLine2(), dependentDetails.getCity(),
                    dependentDetails.getState(), dependentDetails.getZip());
        }
        // DateFormatter is called only for a non-null date; otherwise the text stays null and the
        // row shows no value.
        String terminationDateText = (dirtyFlags & 2048L) != 0 ? DateFormatter.format(terminationDate) : null;
        String eligibilityDateText = (dirtyFlags & 128L) != 0 ? DateFormatter.format(eligibilityDate) : null;
        boolean canIssueCardDependents;
        // getAllowIssueNewCard is read only when the feature-flag branch bit 1024 was set above.
        if ((dirtyFlags & 1024L) != 0 && dependentDetails != null) {
            canIssueCardDependents = dependentDetails.getAllowIssueNewCard();
        } else {
            canIssueCardDependents = false;
        }
        String birthDateText = (dirtyFlags & 32L) != 0 ? DateFormatter.format(birthDate) : null;
        String dateOfBirthDependentsValue;
        String eligibilityDateDependentsValue;
        String terminationDateDependentsValue;
        // Outside mask 20 the date values are left null; they are only written to views under mask
        // 20 anyway.
        if ((dirtyFlags & 20) != 0) {
            dateOfBirthDependentsValue = isUnsetBirthDate ? null : birthDateText;
            eligibilityDateDependentsValue = isUnsetEligibilityDate ? null : eligibilityDateText;
            terminationDateDependentsValue = isUnsetTerminationDate ? null : terminationDateText;
        } else {
            terminationDateDependentsValue = null;
            eligibilityDateDependentsValue = null;
            dateOfBirthDependentsValue = null;
        }
        // Issuing needs both the participant feature and allowIssueNewCard; for example, the
        // feature being off forces false even when the details allow a new card.
        j2 = dirtyFlags & 21;
        if (j2 != 0) {
            if (!dependentOnlineCardIssuanceEnabled) {
                canIssueCardDependents = false;
            }
            if (j2 != 0) {
                if (canIssueCardDependents) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        } else {
            canIssueCardDependents = false;
        }
        boolean showIssueCard;
        // Bit 16384 means issuing is allowed; only then is cardIssued re-read, and the button
        // shows only for a dependent without a card. Example: feature on, allow true and
        // cardIssued false give showIssueCard true and visibility 0.
        if ((dirtyFlags & 16384L) != 0) {
            if (dependentDetails != null) {
                cardIssued = dependentDetails.getCardIssued();
            }
            if ((dirtyFlags & 20) != 0) {
                if (cardIssued) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            showIssueCard = !cardIssued;
        } else {
            showIssueCard = false;
        }
        j2 = dirtyFlags & 21;
        if (j2 != 0) {
            if (!canIssueCardDependents) {
                showIssueCard = false;
            }
            if (j2 != 0) {
                dirtyFlags |= showIssueCard ? 65536L : 32768L;
            }
            // 8 is View.GONE; the default 0, VISIBLE, is kept only when showIssueCard survived
            // every check.
            if (!showIssueCard) {
                issueCardVisibility = 8;
            }
        }
        // Static labels and the click listener are applied only under bit 16, that is after
        // invalidateAll, not on ordinary setter changes.
        if ((dirtyFlags & 16) != 0) {
            this.issueCardButton.setOnClickListener(issueCardClickListener);
            TextViewBindingAdapter.setText(this.issueCardButton, LocalizedStrings.getLanguageString( "dependent_issue_card" ) );
            this.personalLayout.setTitle(LocalizedStrings.getLanguageString( "dependent_profile" ) );
            this.employerDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_employer" ) );
            this.employerIdDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_employer_id" ) );
            this.eligibilityDateDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_eligibility_date" ) );
            this.terminationDateDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_termination_date" ) );
            TextViewBindingAdapter.setText(this.accountLinkingTitleTextView, LocalizedStrings.getLanguageString( "dependent_account_linking" ) );
            this.cardIssuedDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_card_issued" ) );
            this.statusDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_label_status" ) );
            this.relationshipDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_label_relationship" ) );
            this.dateOfBirthDetailsRow.setLabel(LocalizedStrings.getLanguageString( "profile_date_of_birth" ) );
            this.genderDetailsRow.setLabel(LocalizedStrings.getLanguageString( "profile_gender" ) );
            this.phoneNumberDetailsRow.setLabel(LocalizedStrings.getLanguageString( "profile_phone" ) );
            this.addressDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_address" ) );
            this.shippingAddressDetailsRow.setLabel(LocalizedStrings.getLanguageString( "dependent_shipping_address" ) );
            TextViewBindingAdapter.setText(this.employmentInfoTitleTextView, LocalizedStrings.getLanguageString( "dependent_employment_information" ) );
        }
        // Visibility is rewritten whenever the view model, the details or the static bit changed.
        if ((dirtyFlags & 21) != 0) {
            this.issueCardButton.setVisibility(issueCardVisibility);
        }
        // EnumLabelMapper turns relationship and gender into string resource ids, which are
        // resolved through each row's own Resources.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.dependentNameTextView, concat);
            this.employerDetailsRow.setValue(employerName);
            this.employerIdDetailsRow.setValue(employerId);
            this.eligibilityDateDetailsRow.setValue(eligibilityDateDependentsValue);
            this.terminationDateDetailsRow.setValue(terminationDateDependentsValue);
            this.cardIssuedDetailsRow.setValue(cardIssuedDependentsValue);
            DependentDetailsFormat.setStatus( this.statusDetailsRow, statusDependentsValue);
            this.relationshipDetailsRow.setValue(relationshipDependentsValue != null ? this.relationshipDetailsRow.getResources().getString(EnumLabelMapper.relationshipLabel(relationshipDependentsValue )) : null );
            this.dateOfBirthDetailsRow.setValue(dateOfBirthDependentsValue );
            this.genderDetailsRow.setValue(this.genderDetailsRow.getResources().getString(EnumLabelMapper.genderLabel(genderDependentsValue != null ? genderDependentsValue : GenderEnum.UNSPECIFIED)));
            this.phoneNumberDetailsRow.setValue(phoneDependentsValue );
        }
        // Under mask 22, a new Resources object rewrites only these two rows.
        if ((dirtyFlags & 22) != 0) {
            this.addressDetailsRow.setValue(fullAddressAddressDependentsValue );
            this.shippingAddressDetailsRow.setValue(fullAddressShippingAddressDependentsValue);
        }
    }

    @Override
    public final void onIssueCardClick(int position) {
        DependentsViewModel dependentsViewModel = this.viewModel;
        DependentDetails dependentDetails = this.dependentDetails;
        boolean dependentsViewModelBoolean = dependentsViewModel != null ? true : false;
        if (dependentsViewModelBoolean) {
            if (dependentDetails != null) {
                String dependentId = dependentDetails.getDependentID();
                if (dependentId != null) {
                    DependentsViewModelActionsKt.requestCard(dependentsViewModel, dependentId);
                }
            }
        }
    }

    public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_details, root, attachToRoot);
    }
}
