/*
 * Carries two int navigation arguments, returnDirection and buttonTitle, compared by value in
 * equals and hashCode.
 */
package app.opportunity;

import android.os.Bundle;

import accounts.details.BundleUtils;

import com.flex.fismobile.R;

import androidx.navigation.NavArgs;

public final class InsuranceProviderFragmentArgs implements NavArgs {
 public final int returnDirection;
 public final int buttonTitle;

 /**
  * Defaults are R.id.main_graph for returnDirection and R.string.home for buttonTitle.
  */
 public InsuranceProviderFragmentArgs() {
  this(R.id.main_graph, R.string.home);
 }

 public InsuranceProviderFragmentArgs(int returnDirection, int buttonTitle) {
  super();
  this.returnDirection = returnDirection;
  this.buttonTitle = buttonTitle;
 }

 /**
  * Each key missing from the bundle falls back to the same default as the no-argument constructor.
  */
 public static final InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
  return new InsuranceProviderFragmentArgs(BundleUtils.a(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection") ? bundle.getInt("returnDirection") : R.id.main_graph, bundle.containsKey("buttonTitle") ? bundle.getInt("buttonTitle") : R.string.home);
 }

 @Override
 public boolean equals(Object other) {
  if (this == other) {
   return true;
  } else if (!(other instanceof InsuranceProviderFragmentArgs)) {
   return false;
  } else {
   int returnDirection = this.returnDirection;
   InsuranceProviderFragmentArgs args = (InsuranceProviderFragmentArgs)other;
   if (returnDirection != args.returnDirection) {
    return false;
   } else {
    return this.buttonTitle == args.buttonTitle;
   }
  }
 }

 @Override
 public int hashCode() {
  // Integer.hashCode returns the value itself, so returnDirection 2 and buttonTitle 3 give 2 * 31
  // + 3 = 65.
  int hash = Integer.hashCode(this.returnDirection);
  return hash * 31 + Integer.hashCode(this.buttonTitle);
 }

 @Override
 public String toString() {
  return "InsuranceProviderFragmentArgs(returnDirection=" + this.returnDirection + ", buttonTitle=" + this.buttonTitle + ")";
 }
}
