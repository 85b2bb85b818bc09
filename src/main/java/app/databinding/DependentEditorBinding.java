/*
 * Binds a dependent-editing form to its layout in both directions: model values flow into the
 * views in executeBindings, and user input flows back through the InverseBindingListener fields
 * and the two copy-button click handlers. Pending work is kept as bits in mDirtyFlags. The
 * onChange* handlers, reached through onFieldChange, set one bit per registered observable;
 * setViewModel sets the view-model bit and invalidateAll sets the full-rebind bit, and
 * requestRebind then leads to executeBindings. executeBindings takes and clears the flags under
 * the object lock, re-registers on each observable it reads, derives texts, error messages and
 * visibilities, and writes only the views whose mask meets the flags. The constructor fills the
 * view fields, builds the listeners and ends with invalidateAll, so the first pass sets up
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ObservableBoolean;

import adapters.InputRowBindingAdapters;
import app.extensions.LocalizedStrings;
import app.extensions.ObservableString;
import app.profile.DependentEditViewModel;
import app.profile.DependentErrorState;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * viewModel and the EditText, row and container fields used here without a declaration are
 * inherited from EditDependentFragmentBinding. This class adds the remaining views and all of the
 * binding logic.
 */
public final class DependentEditorBinding extends EditDependentFragmentBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Two-way write-back listeners, one per editable field. Each reads its view when the view
    * changes and stores the value in the form, and drops the edit without an error when any link
    * in the chain is null. They are attached only in the full-rebind branch of executeBindings.
    */
   public final InverseBindingListener addressLine1Listener;
   public final InverseBindingListener addressLine2Listener;
   public final InverseBindingListener cityListener;
   public final InverseBindingListener shippingAddressCheckedListener;
   public final InverseBindingListener shippingAddressLine1Listener;
   public final InverseBindingListener shippingAddressLine2Listener;
   public final InverseBindingListener shippingCityListener;
   public final InverseBindingListener shippingZipListener;
   public final InverseBindingListener zipListener;
   // One bit per observed field; 0x1000000 requests a full rebind.
   public long mDirtyFlags = -1L;
   /**
    * Views the superclass does not hold, each taken from a fixed slot of the bindings array in the
    * constructor, for example titledContainer from slot 1 and addressError from slot 8.
    */
   public final TitledLinearLayout titledContainer;
   public final Button copyPrimaryAddressButton;
   /**
    * Forwards taps on the copy-primary-address button to onClick(1). It is created once in the
    * constructor and attached during a full rebind.
    */
   public final View.OnClickListener copyPrimaryAddressListener;
   public final Button copyShippingAddressButton;
   /**
    * Forwards taps on the copy-shipping-address button to onClick(2). It is attached at the same
    * point as copyPrimaryAddressListener.
    */
   public final View.OnClickListener copyShippingAddressListener;
   public final CheckBox shippingAddressCheckBox;
   public final TextView shippingAddressPrompt;
   public final LinearLayout shippingAddressWrapper;
   public final EditProfileInputRow shippingAddressRow;
   public final TextView shippingAddressError;
   public final HorizontalLabeledContainerView stateContainer;
   public final TextView stateLabel;
   public final HorizontalLabeledContainerView shippingStateContainer;
   public final TextView shippingStateLabel;
   public final EditProfileInputRow addressRow;
   public final TextView addressError;

   static {
      // Views that have an id but no bound expression, placed in slots 30 to 35 of the bindings
      // array.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.scroll_view, 30);
      sViewsWithIds.put(R.id.address_wrapper, 31);
      sViewsWithIds.put(R.id.state, 32);
      sViewsWithIds.put(R.id.shipping_address_wrapper, 33);
      sViewsWithIds.put(R.id.shippingState, 34);
      sViewsWithIds.put(R.id.back_button, 35);
   }

   /**
    * Lets mapBindings collect the root's bound views into a 36-slot array, using sViewsWithIds for
    * the id-only views, and passes that array to the private constructor.
    */
   public DependentEditorBinding(View root, DataBindingComponent component) {
      // 36 must exceed the highest slot used, 35.
      this(component, root, ViewDataBinding.mapBindings(component, root, 36, null, sViewsWithIds));
   }

   /**
    * Slot numbers are fixed: the super call and the field assignments below cast bindings[n] to
    * the view type that slot holds. If a layout change moves a view to another slot, the numbers
    * here must be changed to match, or the cast throws ClassCastException.
    */
   private DependentEditorBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The argument order follows the superclass constructor's parameter order. Slots 30 to 35
      // come from sViewsWithIds; mapBindings locates the rest.
      super(component, root, (EditText)bindings[6], (EditText)bindings[7], (LinearLayout)bindings[31], (Button)bindings[29], (EditText)bindings[10], (EditProfileInputRow)bindings[9], (AutoSizeFontEditText)bindings[3], (HorizontalLabeledContainerView)bindings[2], (ScrollView)bindings[30], (EditText)bindings[20], (EditText)bindings[21], (LinearLayout)bindings[33], (EditText)bindings[24], (EditProfileInputRow)bindings[23], (ArrowedContainerView)bindings[34], (EditText)bindings[28], (EditProfileInputRow)bindings[27], (ArrowedContainerView)bindings[32], (EditText)bindings[14], (EditProfileInputRow)bindings[13], (View)bindings[35]);
      // Two-way path that copies the edited text back into form.addressLine1.value. If the view
      // model, form, input or its text field is null, the edit is dropped without an error.
      this.addressLine1Listener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.addressLine1);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.addressLine1;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        // Setting the field notifies its observers, and this binding is one of
                        // them through slot 13. The value therefore returns as dirty bit 0x2000,
                        // and the later setText finds the text unchanged.
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Works like addressLine1Listener, but for addressLine2. The write returns to this binding
      // through slot 15, as bit 0x8000.
      this.addressLine2Listener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.addressLine2);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.addressLine2;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Writes city back. The change returns through slot 8, as bit 0x100.
      this.cityListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.city);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.city;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Unlike the text listeners, this one writes a plain boolean and only needs the view model
      // and the form to be non-null.
      this.shippingAddressCheckedListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            boolean checked = DependentEditorBinding.this.shippingAddressCheckBox.isChecked();
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  form.shippingDiffers = checked;
                  // shippingDiffers is a plain field, so the explicit notifyPropertyChanged(74) is
                  // what informs observers. This binding receives it in onChangeViewModelForm as
                  // bit 0x400000, which re-reads shippingDiffers, re-checks the box and shows or
                  // hides shippingAddressWrapper.
                  form.notifyPropertyChanged(74);
               }
            }
         }
      };
      // Writes shippingAddressLine1 back. The change returns through slot 17, as bit 0x20000.
      this.shippingAddressLine1Listener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.shippingAddressLine1);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.shippingAddressLine1;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Writes shippingAddressLine2 back. The change returns through slot 10, as bit 0x400.
      this.shippingAddressLine2Listener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.shippingAddressLine2);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.shippingAddressLine2;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Writes shippingCity back. The change returns through slot 0, as bit 0x1.
      this.shippingCityListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.shippingCity);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.shippingCity;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Writes shippingZip back. The change returns through slot 7, as bit 0x80.
      this.shippingZipListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.shippingZip);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.shippingZip;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Writes zip back. The change returns through slot 14, as bit 0x4000.
      this.zipListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindingAdapter.getTextString(DependentEditorBinding.this.zip);
            DependentEditViewModel viewModel = DependentEditorBinding.this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               if (form != null) {
                  ObservableString input = form.zip;
                  if (input != null) {
                     ObservableField text = input.value;
                     if (text != null) {
                        text.set(value);
                     }
                  }
               }
            }
         }
      };
      // Once its slot has been read, each bound view's tag is reset to null.
      this.addressLine1.setTag((Object)null);
      this.addressLine2.setTag((Object)null);
      this.saveButton.setTag((Object)null);
      this.city.setTag((Object)null);
      this.cityRow.setTag((Object)null);
      // phone is the one bound view whose tag is set to a value, the string resource
      // profile_phone_tag, instead of being cleared.
      this.phone.setTag(this.phone.getResources().getString(R.string.profile_phone_tag));
      this.phoneContainer.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.titledContainer = (TitledLinearLayout)bindings[1];
      this.titledContainer.setTag((Object)null);
      this.stateContainer = (HorizontalLabeledContainerView)bindings[11];
      this.stateContainer.setTag((Object)null);
      this.stateLabel = (TextView)bindings[12];
      this.stateLabel.setTag((Object)null);
      this.shippingAddressCheckBox = (CheckBox)bindings[15];
      this.shippingAddressCheckBox.setTag((Object)null);
      this.shippingAddressPrompt = (TextView)bindings[16];
      this.shippingAddressPrompt.setTag((Object)null);
      this.shippingAddressWrapper = (LinearLayout)bindings[17];
      this.shippingAddressWrapper.setTag((Object)null);
      this.copyShippingAddressButton = (Button)bindings[18];
      this.copyShippingAddressButton.setTag((Object)null);
      this.shippingAddressRow = (EditProfileInputRow)bindings[19];
      this.shippingAddressRow.setTag((Object)null);
      this.shippingAddressError = (TextView)bindings[22];
      this.shippingAddressError.setTag((Object)null);
      this.shippingStateContainer = (HorizontalLabeledContainerView)bindings[25];
      this.shippingStateContainer.setTag((Object)null);
      this.shippingStateLabel = (TextView)bindings[26];
      this.shippingStateLabel.setTag((Object)null);
      this.copyPrimaryAddressButton = (Button)bindings[4];
      this.copyPrimaryAddressButton.setTag((Object)null);
      this.addressRow = (EditProfileInputRow)bindings[5];
      this.addressRow.setTag((Object)null);
      this.addressError = (TextView)bindings[8];
      this.addressError.setTag((Object)null);
      this.shippingAddressLine1.setTag((Object)null);
      this.shippingAddressLine2.setTag((Object)null);
      this.shippingCity.setTag((Object)null);
      this.shippingCityRow.setTag((Object)null);
      this.shippingZip.setTag((Object)null);
      this.shippingZipRow.setTag((Object)null);
      this.zip.setTag((Object)null);
      this.zipRow.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding, the key the data binding library
      // uses to find an existing binding for a view.
      root.setTag(R.id.dataBinding, this);
      // Both lambdas capture this and dispatch by source id: 1 for the primary-address copy
      // button, 2 for the shipping one.
      this.copyPrimaryAddressListener = v -> onClick(1);
      this.copyShippingAddressListener = v -> onClick(2);
      // This call must come last. It sets only the full-rebind bit, so the first executeBindings
      // registers every observable, installs the listeners and labels, and fills every view.
      this.invalidateAll();
   }

   /**
    * Slot 0 is the shippingCity text field registered in executeBindings. fieldId 0 means the
    * whole observable changed. Any other id is ignored and returns false, so no rebind is
    * requested.
    */
   private boolean onChangeFormShippingCityText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 1 is shippingAddressLine1's formValidity. Its bit 0x2 feeds the combined
    * shipping-address error.
    */
   private boolean onChangeFormShippingAddressLine1Validate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 2 is the view model's errorStates list. Bit 0x4 on its own re-reads only the state-empty
    * flags, because the form branch mask 0x1fffffb leaves it out.
    */
   private boolean onChangeViewModelErrorStates(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 3 is the phone's formValidity. Its bit 0x8 drives phoneContainer's error visibility.
    */
   private boolean onChangeFormPhoneValidate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 4 is addressLine1's formValidity. Its bit 0x10 feeds the combined address error and its
    * message.
    */
   private boolean onChangeFormAddressLine1Validate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 5 is shippingZip's formValidity. Its bit 0x20 selects whether a shipping zip message is
    * shown.
    */
   private boolean onChangeFormShippingZipValidate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 6 is shippingCity's formValidity, mapped to bit 0x40.
    */
   private boolean onChangeFormShippingCityValidate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 7 is shippingZip's text, mapped to bit 0x80.
    */
   private boolean onChangeFormShippingZipText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 8 is city's text, mapped to bit 0x100.
    */
   private boolean onChangeFormCityText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 9 is the form itself. Besides fieldId 0, three property ids get their own bits: 82
    * (notified after state is set in onClick) maps to 0x200000, 74 (notified by the checkbox
    * listener) maps to 0x400000, and 75 (notified after shippingState is set) maps to 0x800000.
    * This way only the state label, the shipping toggle or the shipping state label is redone.
    */
   private boolean onChangeViewModelForm(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200L;
         }
         return true;
      } else if (fieldId == 82) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
         }
         return true;
      } else if (fieldId == 74) {
         synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
         }
         return true;
      } else if (fieldId == 75) {
         synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Slot 10 is shippingAddressLine2's text, mapped to bit 0x400.
    */
   private boolean onChangeFormShippingAddressLine2Text(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x400L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 11 is the phone's text, mapped to bit 0x800.
    */
   private boolean onChangeFormPhoneText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x800L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 12 is zip's formValidity, mapped to bit 0x1000.
    */
   private boolean onChangeFormZipValidate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 13 is addressLine1's text, mapped to bit 0x2000.
    */
   private boolean onChangeFormAddressLine1Text(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 14 is zip's text, mapped to bit 0x4000.
    */
   private boolean onChangeFormZipText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 15 is addressLine2's text, mapped to bit 0x8000.
    */
   private boolean onChangeFormAddressLine2Text(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeFormShippingAddressLine2Validate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 17 is shippingAddressLine1's text, mapped to bit 0x20000.
    */
   private boolean onChangeFormShippingAddressLine1Text(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 18 is city's formValidity, mapped to bit 0x40000.
    */
   private boolean onChangeFormCityValidate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeFormAddressLine2Validate(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bits 0 to 19 match the slots passed to updateRegistration, bit 20 (0x100000) means a new view
    * model, bits 21 to 23 are form properties 82, 74 and 75, and bit 24 (0x1000000) means a full
    * rebind. Each block runs when the flags meet a mask built from the bits its values depend on.
    * Higher bits are only added to the local copy, to steer later steps.
    */
   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags in one locked step means a change that arrives while the
      // views are being written sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      DependentEditViewModel viewModel = this.viewModel;
      // These defaults stand in whenever a source is null: false for the error flags, null for the
      // texts, and 0 for the visibility.
      boolean shippingZipShowError = false;
      boolean addressLine1ShowError = false;
      boolean cityShowError = false;
      boolean shippingCityShowError = false;
      String shippingAddressLine1Text = null;
      boolean stateEmpty = false;
      boolean shippingStateEmpty = false;
      boolean phoneShowError = false;
      String cityText = null;
      String shippingStateName = null;
      String addressLine2Text = null;
      String phoneText = null;
      String addressLine1Text = null;
      String zipText = null;
      String shippingZipText = null;
      String shippingCityText = null;
      DependentEditViewModel.DependentForm form = null;
      boolean zipShowError = false;
      String stateName = null;
      String shippingAddressLine2Text = null;
      boolean shippingAddressLine1ShowError = false;
      int shippingAddressVisibility = 0;
      boolean shippingDiffers = false;
      ObservableString shippingAddressLine2Input = null;
      ObservableString addressLine2Input = null;
      // The mask 0x1ffffff covers all 25 tracked bits, so a pass with no tracked bit set skips
      // every read.
      if ((dirtyFlags & 0x1ffffffL) != 0L) {
         // 0x1100004 combines full rebind, new view model and errorStates. updateRegistration
         // moves the slot-2 listener to the current list, or drops it when the list is null.
         if ((dirtyFlags & 0x1100004L) != 0L) {
            ObservableList<DependentErrorState> errorStates = null;
            if (viewModel != null) {
               errorStates = viewModel.errorStates;
            }
            this.updateRegistration(2, errorStates);
            if (errorStates != null) {
               // Membership in errorStates decides the two state pickers' error visibility; a null
               // list leaves both false.
               shippingStateEmpty = errorStates.contains(DependentErrorState.SHIPPING_STATE_EMPTY);
               stateEmpty = errorStates.contains(DependentErrorState.STATE_EMPTY);
            }
         }
         // Every bit except errorStates' 0x4 needs the form. The form is re-read and registered on
         // slot 9 so that its property notifications 74, 75 and 82 arrive.
         if ((dirtyFlags & 0x1fffffbL) != 0L) {
            if (viewModel != null) {
               form = viewModel.form;
            }
            this.updateRegistration(9, form);
            // 0x1500200 combines full rebind, property 74, new view model and form replacement.
            long shippingDiffersFlags = dirtyFlags & 0x1500200L;
            if (shippingDiffersFlags != 0L) {
               if (form != null) {
                  shippingDiffers = form.shippingDiffers;
               }
               if (shippingDiffersFlags != 0L) {
                  dirtyFlags |= shippingDiffers ? 268435456L : 134217728L;
               }
               // Example: when shippingDiffers is true, shippingAddressWrapper is VISIBLE; when it
               // is false it is GONE. A null form counts as false.
               shippingAddressVisibility = shippingDiffers ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1100a08L) != 0L) {
               ObservableString phoneInput = form != null ? form.phone : null;
               if ((dirtyFlags & 0x1100208L) != 0L) {
                  // formValidity drives the phone error's visibility directly. The text of that
                  // error is fixed and set only during a full rebind.
                  ObservableBoolean showError = phoneInput != null ? phoneInput.formValidity : null;
                  this.updateRegistration(3, showError);
                  if (showError != null) {
                     phoneShowError = showError.get();
                  }
               }
               if ((dirtyFlags & 0x1100a00L) != 0L) {
                  ObservableField text = phoneInput != null ? phoneInput.value : null;
                  this.updateRegistration(11, text);
                  if (text != null) {
                     phoneText = (String) text.get();
                  }
               }
            }
            if ((dirtyFlags & 0x1130202L) != 0L) {
               ObservableString shippingAddressLine1Input = form != null ? form.shippingAddressLine1 : null;
               long showErrorFlags = dirtyFlags & 0x1110202L;
               if (showErrorFlags != 0L) {
                  // Registering on slot 1 ties later validity changes on shippingAddressLine1 to
                  // bit 0x2.
                  ObservableBoolean showError = shippingAddressLine1Input != null ? shippingAddressLine1Input.formValidity : null;
                  this.updateRegistration(1, showError);
                  if (showError != null) {
                     shippingAddressLine1ShowError = showError.get();
                  }
                  if (showErrorFlags != 0L) {
                     if (shippingAddressLine1ShowError) {
                        dirtyFlags |= 0x10000000000L;
                     } else {
                        dirtyFlags |= 0x8000000000L;
                     }
                  }
               }
               if ((dirtyFlags & 0x1120200L) != 0L) {
                  ObservableField text = shippingAddressLine1Input != null ? shippingAddressLine1Input.value : null;
                  this.updateRegistration(17, text);
                  if (text != null) {
                     shippingAddressLine1Text = (String) text.get();
                  }
               }
            }
            if ((dirtyFlags & 0x11002a0L) != 0L) {
               ObservableString shippingZipInput = form != null ? form.shippingZip : null;
               long showErrorFlags = dirtyFlags & 0x1100220L;
               if (showErrorFlags != 0L) {
                  ObservableBoolean showError = shippingZipInput != null ? shippingZipInput.formValidity : null;
                  this.updateRegistration(5, showError);
                  if (showError != null) {
                     shippingZipShowError = showError.get();
                  }
                  // Only a shown error gets 0x4000000, the bit that allows shippingZipErrorRes to
                  // be worked out below.
                  if (showErrorFlags != 0L) {
                     if (shippingZipShowError) {
                        dirtyFlags |= 0x4000000L;
                     } else {
                        dirtyFlags |= 0x2000000L;
                     }
                  }
               }
               if ((dirtyFlags & 0x1100280L) != 0L) {
                  ObservableField text = shippingZipInput != null ? shippingZipInput.value : null;
                  this.updateRegistration(7, text);
                  if (text != null) {
                     shippingZipText = (String) text.get();
                  }
               }
            }
            // 0x1900200 includes property 75's bit, so copying the shipping address refreshes this
            // label. Each call to stateDisplayName loads the states array again.
            if ((dirtyFlags & 0x1900200L) != 0L) {
               String shippingStateCode = form != null ? form.shippingState : null;
               shippingStateName = stateDisplayName(this.getRoot().getContext(), shippingStateCode);
            }
            if ((dirtyFlags & 0x1182210L) != 0L) {
               ObservableString addressLine1Input = form != null ? form.addressLine1 : null;
               long showErrorFlags = dirtyFlags & 0x1180210L;
               if (showErrorFlags != 0L) {
                  ObservableBoolean showError = addressLine1Input != null ? addressLine1Input.formValidity : null;
                  this.updateRegistration(4, showError);
                  if (showError != null) {
                     addressLine1ShowError = showError.get();
                  }
                  if (showErrorFlags != 0L) {
                     if (addressLine1ShowError) {
                        dirtyFlags |= 0x100000000000L;
                     } else {
                        dirtyFlags |= 0x80000000000L;
                     }
                  }
               }
               if ((dirtyFlags & 0x1102200L) != 0L) {
                  ObservableField text = addressLine1Input != null ? addressLine1Input.value : null;
                  this.updateRegistration(13, text);
                  if (text != null) {
                     addressLine1Text = (String) text.get();
                  }
               }
            }
            // 0x1300200 includes property 82's bit, which onClick(1) triggers after it copies
            // state.
            if ((dirtyFlags & 0x1300200L) != 0L) {
               String stateCode = form != null ? form.state : null;
               stateName = stateDisplayName(this.getRoot().getContext(), stateCode);
            }
            if ((dirtyFlags & 0x1140300L) != 0L) {
               ObservableString cityInput = form != null ? form.city : null;
               // City text and city validity are read under separate sub-masks, so a change to one
               // does not re-read the other.
               if ((dirtyFlags & 0x1100300L) != 0L) {
                  ObservableField text = cityInput != null ? cityInput.value : null;
                  this.updateRegistration(8, text);
                  if (text != null) {
                     cityText = (String) text.get();
                  }
               }
               long showErrorFlags = dirtyFlags & 0x1140200L;
               if (showErrorFlags != 0L) {
                  ObservableBoolean showError = cityInput != null ? cityInput.formValidity : null;
                  this.updateRegistration(18, showError);
                  if (showError != null) {
                     cityShowError = showError.get();
                  }
                  // Only a shown city error sets 0x40000000, the bit that lets cityErrorRes be
                  // chosen below.
                  if (showErrorFlags != 0L) {
                     if (cityShowError) {
                        dirtyFlags |= 0x40000000L;
                     } else {
                        dirtyFlags |= 0x20000000L;
                     }
                  }
               }
            }
            // shippingAddressLine2Input is held in the outer variable so the later validity step
            // can use it.
            if ((dirtyFlags & 0x1100600L) != 0L) {
               if (form != null) {
                  shippingAddressLine2Input = form.shippingAddressLine2;
               }
               ObservableField text = shippingAddressLine2Input != null ? shippingAddressLine2Input.value : null;
               this.updateRegistration(10, text);
               if (text != null) {
                  shippingAddressLine2Text = (String) text.get();
               }
            }
            // addressLine2Input is likewise kept in the outer variable for the address validity
            // step.
            if ((dirtyFlags & 0x1108200L) != 0L) {
               if (form != null) {
                  addressLine2Input = form.addressLine2;
               }
               ObservableField text = addressLine2Input != null ? addressLine2Input.value : null;
               this.updateRegistration(15, text);
               if (text != null) {
                  addressLine2Text = (String) text.get();
               }
            }
            if ((dirtyFlags & 0x1105200L) != 0L) {
               ObservableString zipInput = form != null ? form.zip : null;
               long showErrorFlags = dirtyFlags & 0x1101200L;
               if (showErrorFlags != 0L) {
                  ObservableBoolean showError = zipInput != null ? zipInput.formValidity : null;
                  this.updateRegistration(12, showError);
                  if (showError != null) {
                     zipShowError = showError.get();
                  }
                  if (showErrorFlags != 0L) {
                     // Only a shown zip error sets 0x400000000, the bit that lets zipErrorRes be
                     // chosen below.
                     if (zipShowError) {
                        dirtyFlags |= 0x400000000L;
                     } else {
                        dirtyFlags |= 0x200000000L;
                     }
                  }
               }
               if ((dirtyFlags & 0x1104200L) != 0L) {
                  ObservableField text = zipInput != null ? zipInput.value : null;
                  this.updateRegistration(14, text);
                  if (text != null) {
                     zipText = (String) text.get();
                  }
               }
            }
            if ((dirtyFlags & 0x1100241L) != 0L) {
               ObservableString shippingCityInput = form != null ? form.shippingCity : null;
               if ((dirtyFlags & 0x1100201L) != 0L) {
                  ObservableField text = shippingCityInput != null ? shippingCityInput.value : null;
                  this.updateRegistration(0, text);
                  if (text != null) {
                     shippingCityText = (String) text.get();
                  }
               }
               long showErrorFlags = dirtyFlags & 0x1100240L;
               if (showErrorFlags != 0L) {
                  ObservableBoolean showError = shippingCityInput != null ? shippingCityInput.formValidity : null;
                  this.updateRegistration(6, showError);
                  if (showError != null) {
                     shippingCityShowError = showError.get();
                  }
                  if (showErrorFlags != 0L) {
                     // Only a shown shipping city error sets 0x100000000, the bit that lets
                     // shippingCityErrorRes be chosen below.
                     if (shippingCityShowError) {
                        dirtyFlags |= 0x100000000L;
                     } else {
                        dirtyFlags |= 0x80000000L;
                     }
                  }
               }
            }
         }
      }
      // The shipping zip message is decided in order: first the blank check (only when the
      // shipping address differs), then the ZIP rule, otherwise R.string.empty. Example: with
      // shippingDiffers false, even a blank value goes on to the ZIP rule, so a failing value
      // yields the 5_char message. A null form or an error that is not shown yields 0.
      int shippingZipErrorRes;
      if ((dirtyFlags & 0x4000000L) != 0L && form != null) {
         boolean differs = form.shippingDiffers;
         ObservableString shippingZipInput = form.shippingZip;
         if (differs && !shippingZipInput.createRule("NOT_BLANK").get()) {
            shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_empty;
         } else if (!shippingZipInput.createRule("ZIP").get()) {
            shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_5_char;
         } else {
            shippingZipErrorRes = R.string.empty;
         }
      } else {
         shippingZipErrorRes = 0;
      }
      // The city message checks the NOT_BLANK rule first and the ALLOWED_SYMBOLS_TAG rule second.
      // The first rule that fails picks the message; if both pass, the result is R.string.empty.
      int cityErrorRes;
      if ((dirtyFlags & 0x40000000L) != 0L && form != null) {
         ObservableString cityInput = form.city;
         if (!cityInput.createRule("NOT_BLANK").get()) {
            cityErrorRes = R.string.dependent_editor_error_city_required;
         } else if (!cityInput.createRule("ALLOWED_SYMBOLS_TAG").get()) {
            cityErrorRes = R.string.dependent_editor_error_city_invalid_digits;
         } else {
            cityErrorRes = R.string.empty;
         }
      } else {
         cityErrorRes = 0;
      }
      // Follows the same order as the city message, but the blank check applies only when
      // shippingDiffers is true.
      int shippingCityErrorRes;
      if ((dirtyFlags & 0x100000000L) != 0L && form != null) {
         boolean differs = form.shippingDiffers;
         ObservableString shippingCityInput = form.shippingCity;
         if (differs && !shippingCityInput.createRule("NOT_BLANK").get()) {
            shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_required;
         } else if (!shippingCityInput.createRule("ALLOWED_SYMBOLS_TAG").get()) {
            shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_invalid_digits;
         } else {
            shippingCityErrorRes = R.string.empty;
         }
      } else {
         shippingCityErrorRes = 0;
      }
      boolean shippingAddressShowError;
      if ((dirtyFlags & 0x8000000000L) != 0L) {
         if (form != null) {
            shippingAddressLine2Input = form.shippingAddressLine2;
         }
         ObservableBoolean showError = shippingAddressLine2Input != null ? shippingAddressLine2Input.formValidity : null;
         this.updateRegistration(16, showError);
         if (showError != null) {
            shippingAddressShowError = showError.get();
         } else {
            shippingAddressShowError = false;
         }
      } else {
         shippingAddressShowError = false;
      }
      boolean addressShowError;
      if ((dirtyFlags & 0x80000000000L) != 0L) {
         if (form != null) {
            addressLine2Input = form.addressLine2;
         }
         ObservableBoolean showError = addressLine2Input != null ? addressLine2Input.formValidity : null;
         this.updateRegistration(19, showError);
         if (showError != null) {
            addressShowError = showError.get();
         } else {
            addressShowError = false;
         }
      } else {
         addressShowError = false;
      }
      // The zip message checks the blank case first and the ZIP rule second, so an empty zip never
      // gets the 5_char message.
      int zipErrorRes;
      if ((dirtyFlags & 0x400000000L) != 0L && form != null) {
         ObservableString zipInput = form.zip;
         if (!zipInput.createRule("NOT_BLANK").get()) {
            zipErrorRes = R.string.dependent_editor_error_zip_empty;
         } else if (!zipInput.createRule("ZIP").get()) {
            zipErrorRes = R.string.dependent_editor_error_zip_5_char;
         } else {
            zipErrorRes = R.string.empty;
         }
      } else {
         zipErrorRes = 0;
      }
      // A message is reset to 0 unless its field group was dirty and its error is shown.
      // setErrorText therefore receives either 0 or a chosen message id.
      if ((dirtyFlags & 0x1100220L) == 0L || !shippingZipShowError) {
         shippingZipErrorRes = 0;
      }
      if ((dirtyFlags & 0x1140200L) == 0L || !cityShowError) {
         cityErrorRes = 0;
      }
      if ((dirtyFlags & 0x1100240L) == 0L || !shippingCityShowError) {
         shippingCityErrorRes = 0;
      }
      if ((dirtyFlags & 0x1101200L) == 0L || !zipShowError) {
         zipErrorRes = 0;
      }
      long shippingAddressFlags = dirtyFlags & 0x1110202L;
      int shippingAddressErrorVisibility;
      if (shippingAddressFlags != 0L) {
         if (shippingAddressLine1ShowError) {
            shippingAddressShowError = true;
         }
         if (shippingAddressFlags != 0L) {
            if (shippingAddressShowError) {
               dirtyFlags = dirtyFlags | 0x1000000000L | 0x400000000000L;
            } else {
               dirtyFlags = dirtyFlags | 0x800000000L | 0x200000000000L;
            }
         }
         shippingAddressErrorVisibility = shippingAddressShowError ? View.VISIBLE : View.GONE;
      } else {
         // These 0 defaults are never applied, because the setters below check the same mask.
         shippingAddressErrorVisibility = 0;
         shippingAddressShowError = false;
      }
      // Combines the two address lines in the same way, using slots 4 and 19; bit 0x40000000000
      // enables the message step.
      long addressFlags = dirtyFlags & 0x1180210L;
      int addressErrorVisibility;
      if (addressFlags != 0L) {
         if (addressLine1ShowError) {
            addressShowError = true;
         }
         if (addressFlags != 0L) {
            if (addressShowError) {
               dirtyFlags = dirtyFlags | 0x4000000000L | 0x40000000000L;
            } else {
               dirtyFlags = dirtyFlags | 0x2000000000L | 0x20000000000L;
            }
         }
         addressErrorVisibility = addressShowError ? View.VISIBLE : View.GONE;
      } else {
         addressErrorVisibility = 0;
         addressShowError = false;
      }
      int addressErrorRes;
      if ((dirtyFlags & 0x40000000000L) != 0L && form != null) {
         ObservableString addressLine1Input = form.addressLine1;
         if (!addressLine1Input.createRule("NOT_BLANK").get()) {
            addressErrorRes = R.string.dependent_editor_error_address_required;
         } else if (addressLine1Input.createRule("ALLOWED_SYMBOLS_TAG").get() && form.addressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()) {
            addressErrorRes = R.string.empty;
         } else {
            addressErrorRes = R.string.dependent_editor_error_address_invalid_digits;
         }
      } else {
         addressErrorRes = 0;
      }
      int shippingAddressErrorRes;
      if ((dirtyFlags & 0x400000000000L) != 0L && form != null) {
         boolean differs = form.shippingDiffers;
         ObservableString shippingAddressLine1Input = form.shippingAddressLine1;
         shippingAddressErrorRes = differs && !shippingAddressLine1Input.createRule("NOT_BLANK").get()
               ? R.string.dependent_editor_error_shipping_address_required
               : shippingAddressLine1Input.createRule("ALLOWED_SYMBOLS_TAG").get() && form.shippingAddressLine2.createRule("ALLOWED_SYMBOLS_TAG").get()
               ? R.string.empty
               : R.string.dependent_editor_error_shipping_invalid_digits;
      } else {
         shippingAddressErrorRes = 0;
      }
      // When no error is shown, the address error text becomes R.string.empty and addressError is
      // GONE.
      long addressErrorFlags = dirtyFlags & 0x1180210L;
      int addressErrorText;
      if (addressErrorFlags != 0L) {
         addressErrorText = !addressShowError ? R.string.empty : addressErrorRes;
      } else {
         addressErrorText = 0;
      }
      // When no error is shown, the shipping message is replaced by R.string.empty, in line with
      // the GONE visibility chosen above.
      long shippingAddressErrorFlags = dirtyFlags & 0x1110202L;
      if (shippingAddressErrorFlags != 0L) {
         if (!shippingAddressShowError) {
            shippingAddressErrorRes = R.string.empty;
         }
      } else {
         shippingAddressErrorRes = 0;
      }
      // Views are written only for dirty groups. TextViewBindingAdapter.setText skips the write
      // when the text is unchanged, which keeps the write-back listeners from looping.
      if ((dirtyFlags & 0x1102200L) != 0L) {
         TextViewBindingAdapter.setText(this.addressLine1, addressLine1Text);
      }
      // Only a full rebind installs the text watchers, the checkbox listener and the click
      // listeners, and sets every localized label, title and fixed error text from
      // LocalizedStrings. Later partial passes leave them in place.
      if ((dirtyFlags & 0x1000000L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.addressLine1, null, null, null, this.addressLine1Listener);
         TextViewBindingAdapter.setTextWatcher(this.addressLine2, null, null, null, this.addressLine2Listener);
         TextViewBindingAdapter.setText(this.saveButton, LocalizedStrings.get("save"));
         TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, this.cityListener);
         this.cityRow.setLabel(LocalizedStrings.get("profile_city"));
         this.phoneContainer.setError(LocalizedStrings.get("dependent_editor_error_phone_length"));
         this.phoneContainer.setLabel(LocalizedStrings.get("profile_phone"));
         this.titledContainer.setTitle(LocalizedStrings.get("edit_dependent_title"));
         this.stateContainer.setLabel(LocalizedStrings.get("profile_state"));
         this.stateContainer.setError(LocalizedStrings.get("dependent_editor_error_state"));
         // The checkbox's checked-change listener is the inverse listener that writes
         // shippingDiffers back into the form.
         CompoundButtonBindingAdapter.setListeners(this.shippingAddressCheckBox, null, this.shippingAddressCheckedListener);
         TextViewBindingAdapter.setText(this.shippingAddressPrompt, LocalizedStrings.get("add_dependents_is_shipping_address_different"));
         this.copyShippingAddressButton.setOnClickListener(this.copyShippingAddressListener);
         TextViewBindingAdapter.setText(this.copyShippingAddressButton, LocalizedStrings.get("add_dependents_copy_shipping_address"));
         this.shippingAddressRow.setLabel(LocalizedStrings.get("add_dependents_shipping_address"));
         this.shippingStateContainer.setLabel(LocalizedStrings.get("profile_state"));
         this.shippingStateContainer.setError(LocalizedStrings.get("dependent_editor_error_state_shipping"));
         this.copyPrimaryAddressButton.setOnClickListener(this.copyPrimaryAddressListener);
         TextViewBindingAdapter.setText(this.copyPrimaryAddressButton, LocalizedStrings.get("add_dependents_copy_primary_address"));
         this.addressRow.setLabel(LocalizedStrings.get("add_dependents_address"));
         TextViewBindingAdapter.setTextWatcher(this.shippingAddressLine1, null, null, null, this.shippingAddressLine1Listener);
         TextViewBindingAdapter.setTextWatcher(this.shippingAddressLine2, null, null, null, this.shippingAddressLine2Listener);
         TextViewBindingAdapter.setTextWatcher(this.shippingCity, null, null, null, this.shippingCityListener);
         this.shippingCityRow.setLabel(LocalizedStrings.get("add_dependents_city"));
         TextViewBindingAdapter.setTextWatcher(this.shippingZip, null, null, null, this.shippingZipListener);
         this.shippingZipRow.setLabel(LocalizedStrings.get("add_dependents_zip"));
         TextViewBindingAdapter.setTextWatcher(this.zip, null, null, null, this.zipListener);
         this.zipRow.setLabel(LocalizedStrings.get("add_dependents_zip"));
      }
      if ((dirtyFlags & 0x1108200L) != 0L) {
         TextViewBindingAdapter.setText(this.addressLine2, addressLine2Text);
      }
      if ((dirtyFlags & 0x1100300L) != 0L) {
         TextViewBindingAdapter.setText(this.city, cityText);
      }
      // setErrorText receives 0 when no error is shown, and otherwise the message id chosen above.
      if ((dirtyFlags & 0x1140200L) != 0L) {
         InputRowBindingAdapters.setErrorText(this.cityRow, cityErrorRes);
      }
      if ((dirtyFlags & 0x1100a00L) != 0L) {
         TextViewBindingAdapter.setText(this.phone, phoneText);
      }
      if ((dirtyFlags & 0x1100208L) != 0L) {
         // The phone error's visibility follows formValidity exactly; its text was fixed during
         // the full rebind.
         this.phoneContainer.setErrorVisible(phoneShowError);
      }
      if ((dirtyFlags & 0x1100004L) != 0L) {
         // Both state pickers are refreshed together from the same errorStates read.
         this.stateContainer.setErrorVisible(stateEmpty);
         this.shippingStateContainer.setErrorVisible(shippingStateEmpty);
      }
      if ((dirtyFlags & 0x1300200L) != 0L) {
         TextViewBindingAdapter.setText(this.stateLabel, stateName);
      }
      // The checked state and the wrapper's visibility are written together, so the shipping
      // fields appear only while the form's shippingDiffers is true.
      if ((dirtyFlags & 0x1500200L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.shippingAddressCheckBox, shippingDiffers);
         this.shippingAddressWrapper.setVisibility(shippingAddressVisibility);
      }
      // setText(int) loads a string resource. With no error shown, the id used here is
      // R.string.empty.
      if (shippingAddressErrorFlags != 0L) {
         this.shippingAddressError.setText(shippingAddressErrorRes);
         this.shippingAddressError.setVisibility(shippingAddressErrorVisibility);
      }
      if ((dirtyFlags & 0x1900200L) != 0L) {
         TextViewBindingAdapter.setText(this.shippingStateLabel, shippingStateName);
      }
      // Text and visibility use the same mask, so addressError's message and its visibility stay
      // in step.
      if (addressErrorFlags != 0L) {
         this.addressError.setText(addressErrorText);
         this.addressError.setVisibility(addressErrorVisibility);
      }
      if ((dirtyFlags & 0x1120200L) != 0L) {
         TextViewBindingAdapter.setText(this.shippingAddressLine1, shippingAddressLine1Text);
      }
      if ((dirtyFlags & 0x1100600L) != 0L) {
         TextViewBindingAdapter.setText(this.shippingAddressLine2, shippingAddressLine2Text);
      }
      if ((dirtyFlags & 0x1100201L) != 0L) {
         TextViewBindingAdapter.setText(this.shippingCity, shippingCityText);
      }
      // Each error row is written under the same mask that controlled whether its message was kept
      // or reset to 0.
      if ((dirtyFlags & 0x1100240L) != 0L) {
         InputRowBindingAdapters.setErrorText(this.shippingCityRow, shippingCityErrorRes);
      }
      if ((dirtyFlags & 0x1100280L) != 0L) {
         TextViewBindingAdapter.setText(this.shippingZip, shippingZipText);
      }
      if ((dirtyFlags & 0x1100220L) != 0L) {
         InputRowBindingAdapters.setErrorText(this.shippingZipRow, shippingZipErrorRes);
      }
      if ((dirtyFlags & 0x1104200L) != 0L) {
         TextViewBindingAdapter.setText(this.zip, zipText);
      }
      if ((dirtyFlags & 0x1101200L) != 0L) {
         InputRowBindingAdapters.setErrorText(this.zipRow, zipErrorRes);
      }
   }

   /**
    * Returns true while any bit, including a full-rebind request, is waiting for executeBindings.
    * The flags are read under the same lock that executeBindings uses to clear them.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Replaces the flags with only the full-rebind bit 0x1000000 (16777216). Every view-writing
    * mask includes that bit, so the next pass refreshes everything.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 16777216L;
      }
      this.requestRebind();
   }

   /**
    * Called with the slot that was given to updateRegistration when a registered observable
    * notifies. The slot picks the handler, and true means a bit was set and a rebind is wanted.
    * Example: typing in city calls cityListener, form.city.value.set notifies slot 8 with fieldId
    * 0, and onChangeFormCityText sets 0x100. The next pass then re-reads cityText through masks
    * 0x1140300 and 0x1100300.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         return this.onChangeFormShippingCityText(fieldId);
      case 1:
         return this.onChangeFormShippingAddressLine1Validate(fieldId);
      case 2:
         return this.onChangeViewModelErrorStates(fieldId);
      case 3:
         return this.onChangeFormPhoneValidate(fieldId);
      case 4:
         return this.onChangeFormAddressLine1Validate(fieldId);
      case 5:
         return this.onChangeFormShippingZipValidate(fieldId);
      case 6:
         return this.onChangeFormShippingCityValidate(fieldId);
      case 7:
         return this.onChangeFormShippingZipText(fieldId);
      case 8:
         return this.onChangeFormCityText(fieldId);
      case 9:
         return this.onChangeViewModelForm(fieldId);
      case 10:
         return this.onChangeFormShippingAddressLine2Text(fieldId);
      case 11:
         return this.onChangeFormPhoneText(fieldId);
      case 12:
         return this.onChangeFormZipValidate(fieldId);
      case 13:
         return this.onChangeFormAddressLine1Text(fieldId);
      case 14:
         return this.onChangeFormZipText(fieldId);
      case 15:
         return this.onChangeFormAddressLine2Text(fieldId);
      case 16:
         return this.onChangeFormShippingAddressLine2Validate(fieldId);
      case 17:
         return this.onChangeFormShippingAddressLine1Text(fieldId);
      case 18:
         return this.onChangeFormCityValidate(fieldId);
      case 19:
         return this.onChangeFormAddressLine2Validate(fieldId);
      default:
         return false;
      }
   }

   /**
    * Dispatches the copy buttons by source id. Ids other than 1 and 2 do nothing, and a null view
    * model turns both into a no-op. form, profileUser and the copied fields are read without null
    * checks, so they must be non-null whenever a view model is bound.
    */
   public void onClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            DependentEditViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               DependentEditViewModel.DependentForm form = viewModel.form;
               // Each value.set notifies that field's registered slot, so every copied text
               // reaches its view on the next pass.
               ObservableField text = form.shippingAddressLine1.value;
               ProfileUser user = viewModel.profileUser;
               text.set(user.getShippingAddressLine1());
               form.shippingAddressLine2.value.set(user.getShippingAddressLine2());
               form.shippingCity.value.set(user.getShippingAddressCity());
               // shippingState is a plain field, hence notifyPropertyChanged(75). This binding
               // maps it to bit 0x800000, which refreshes the shipping state label.
               form.shippingState = user.getShippingAddressState();
               form.notifyPropertyChanged(75);
               form.shippingZip.value.set(user.getShippingAddressZip());
            }
         }
      } else {
         // Copies the primary address from profileUser into the form, field by field.
         DependentEditViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            DependentEditViewModel.DependentForm form = viewModel.form;
            ObservableField text = form.addressLine1.value;
            ProfileUser user = viewModel.profileUser;
            text.set(user.getAddressLine1());
            form.addressLine2.value.set(user.getAddressLine2());
            form.city.value.set(user.getCity());
            // state is a plain field, so notifyPropertyChanged(82) is needed. It reaches this
            // binding as bit 0x200000 and refreshes stateLabel.
            form.state = user.getState();
            form.notifyPropertyChanged(82);
            form.zip.value.set(user.getZip());
            // Only the primary-address copy invokes closeEvent, and only after every field has
            // been written; a null closeEvent is skipped.
            Function0<Unit> closeEvent = viewModel.closeEvent;
            if (closeEvent != null) {
               closeEvent.invoke();
            }
         }
      }
   }

   /**
    * Sets bit 0x100000 (1048576), which appears in every mask that reads the model. The next pass
    * therefore reads the new model and moves each registration to its observables.
    * notifyPropertyChanged(56) informs the observers of this binding.
    */
   @Override
   public void setViewModel(DependentEditViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1048576L;
      }
      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   /**
    * The name of a state code from R.array.states ("code|name" entries); "" for a null or blank
    * code or one the list does not hold.
    */
   private static String stateDisplayName(android.content.Context context, String code) {
      // A blank or whitespace-only code returns "" before any resource is loaded.
      if (code == null || code.trim().isEmpty()) {
         return "";
      }
      // Entries are scanned in order, and the first whose text before the first '|' equals code
      // exactly wins; entries without a '|' are skipped. Example: code "AB" matches "AB|Alpha" and
      // returns "Alpha", while " AB" matches nothing because the code is not trimmed for the
      // comparison.
      for (String entry : context.getResources().getStringArray(R.array.states)) {
         int bar = entry.indexOf('|');
         if (bar >= 0 && entry.substring(0, bar).equals(code)) {
            return entry.substring(bar + 1);
         }
      }
      return "";
   }
}
