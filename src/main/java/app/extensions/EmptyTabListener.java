/*
 * Tab listener whose a and b callbacks do nothing; a only passes its tab to rf.j_2.f.
 */
package app.extensions;

import com.google.android.material.tabs.TabLayout;

public class EmptyTabListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.g_2 tab) {
        rf.j_2.f(tab, "tab");
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }
}
