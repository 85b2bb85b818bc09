/*
 * Tab listener whose onTabUnselected and onTabReselected callbacks do nothing; onTabUnselected only
 * passes its tab to Intrinsics.checkNotNullParameter. onTabSelected is left to the subclass.
 */
package app.extensions;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
