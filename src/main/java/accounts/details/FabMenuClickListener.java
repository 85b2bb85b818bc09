/*
 * Handles clicks on the accounts screen's floating button and its bubble menu, with the
 * constructor's type picking which. Type 0 opens or closes the bubbles in the fragment's
 * homeLayout binding. It reads the static row modes on HomeFragment to pick the bubble that shows
 * whether the menu is open, then either animates and shows the bubbles that mode uses or calls
 * hideBubbles, and finishes with updateFab. Any other type needs network and a visible second
 * bubble; it then sets HomeFragment.mainLayoutMode to 1, resets the bubbles and opens the HSA
 * store through the main activity.
 */
package accounts.details;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;

import app.databinding.FragmentAccountsBinding;
import app.databinding.LayoutHsaFsaBubblesIconBinding;
import app.extensions.AppExtensionsKt;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.flex.fismobile.R;

public final class FabMenuClickListener implements View.OnClickListener
{
    /**
     * 0 selects the menu toggle; every other value selects the store shortcut.
     */
    public final int              type;
    public final AccountsFragment fragment;
    
    public FabMenuClickListener( final AccountsFragment accountsFragment , final int type )
    {
        this.type = type;
        this.fragment = accountsFragment;
    }
    
    @Override
    public final void onClick( final View view )
    {
        final int type = this.type;
        final AccountsFragment fragment = this.fragment;
        switch ( type )
        {
            case 0:
            {
                // The two labeled blocks route three outcomes: break done goes straight to
                // updateFab, break notHidden runs hideBubbles before updateFab, and row modes
                // outside 0 to 2 skip both opening and hiding.
                done:
                {
                    notHidden:
                    {
                        // The bubble to check depends on the current row modes
                        final FragmentAccountsBinding binding = fragment.binding;
                        final LayoutHsaFsaBubblesIconBinding layout = binding != null ? binding.homeLayout : null;
                        final boolean hidden;
                        // With firstRowMode 0, the third bubble is probed. Otherwise secondRowMode
                        // picks the bubble, and thirdRowMode decides only when secondRowMode is
                        // outside 0 to 2. The probed bubble is in each case one that the matching
                        // opening branch below shows. Visibility 4 is View.INVISIBLE.
                        if ( HomeFragment.firstRowMode == 0 )
                        {
                            hidden = layout != null && layout.thirdBubble != null && layout.thirdBubble.getVisibility() == 4;
                        }
                        else
                        {
                            final int secondRowMode = HomeFragment.secondRowMode;
                            if ( secondRowMode == 0 )
                            {
                                hidden = layout != null && layout.secondBubble != null && layout.secondBubble.getVisibility() == 4;
                            }
                            else if ( secondRowMode == 1 )
                            {
                                hidden = layout != null && layout.firstBubble != null && layout.firstBubble.getVisibility() == 4;
                            }
                            else if ( secondRowMode == 2 )
                            {
                                hidden = layout != null && layout.thirdBubble != null && layout.thirdBubble.getVisibility() == 4;
                            }
                            else
                            {
                                final int thirdRowMode = HomeFragment.thirdRowMode;
                                if ( thirdRowMode == 0 )
                                {
                                    // Third-row modes 0 and 1 both probe the first bubble, which
                                    // each of them shows below.
                                    hidden = layout != null && layout.firstBubble != null && layout.firstBubble.getVisibility() == 4;
                                }
                                else if ( thirdRowMode == 1 )
                                {
                                    hidden = layout != null && layout.firstBubble != null && layout.firstBubble.getVisibility() == 4;
                                }
                                else if ( thirdRowMode == 2 )
                                {
                                    hidden = layout != null && layout.secondBubble != null && layout.secondBubble.getVisibility() == 4;
                                }
                                else
                                {
                                    // An unrecognized third-row mode neither opens nor closes the
                                    // menu; only updateFab runs.
                                    break done;
                                }
                            }
                        }
                        // A visible or gone bubble, or a null binding, layout or bubble, counts as
                        // open, so the click closes the menu through hideBubbles.
                        if ( !hidden )
                        {
                            break notHidden;
                        }
                        
                        // One animation instance is loaded from the fragment's context and shared
                        // by every bubble started in the chosen branch.
                        final Animation animation = AnimationUtils.loadAnimation( fragment.requireContext() , R.anim.boobles_icon_fab_open );
                        if ( HomeFragment.firstRowMode == 0 )
                        {
                            if ( layout != null && layout.secondBubble != null ) layout.secondBubble.startAnimation( animation );
                            if ( layout != null && layout.firstBubble != null ) layout.firstBubble.startAnimation( animation );
                            if ( layout != null && layout.thirdBubble != null ) layout.thirdBubble.startAnimation( animation );
                            // In this mode all three bubbles are animated and shown, and none is
                            // hidden.
                            if ( layout != null && layout.firstBubble != null ) AppExtensionsKt.show( layout.firstBubble );
                            if ( layout != null && layout.secondBubble != null ) AppExtensionsKt.show( layout.secondBubble );
                            if ( layout != null && layout.thirdBubble != null ) AppExtensionsKt.show( layout.thirdBubble );
                            break done;
                        }
                        
                        // Show the bubbles for the current mode and hide the remaining one
                        final View toHide;
                        final int secondRowMode = HomeFragment.secondRowMode;
                        // Each second-row mode shows one bubble and makes the other two invisible.
                        // Mode 0 shows the second, 1 the first and 2 the third; one bubble is
                        // hidden directly and the other through toHide.
                        if ( secondRowMode == 0 )
                        {
                            if ( layout != null && layout.secondBubble != null ) layout.secondBubble.startAnimation( animation );
                            // -2 is WRAP_CONTENT and gravity 48 is Gravity.TOP, so the shown
                            // bubble sits at the top-left of its FrameLayout, offset 50 pixels
                            // down and right (70 for the third bubble in mode 2).
                            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( -2 , -2 );
                            params.gravity = 48;
                            params.topMargin = 50;
                            params.leftMargin = 50;
                            if ( layout != null && layout.secondBubble != null ) layout.secondBubble.setLayoutParams( params );
                            if ( layout != null && layout.secondBubble != null ) AppExtensionsKt.show( layout.secondBubble );
                            if ( layout != null && layout.firstBubble != null ) layout.firstBubble.setVisibility( 4 );
                            toHide = layout != null ? layout.thirdBubble : null;
                        }
                        else if ( secondRowMode == 1 )
                        {
                            if ( layout != null && layout.firstBubble != null ) layout.firstBubble.startAnimation( animation );
                            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( -2 , -2 );
                            params.gravity = 48;
                            params.topMargin = 50;
                            params.leftMargin = 50;
                            if ( layout != null && layout.firstBubble != null ) layout.firstBubble.setLayoutParams( params );
                            if ( layout != null && layout.firstBubble != null ) AppExtensionsKt.show( layout.firstBubble );
                            if ( layout != null && layout.secondBubble != null ) layout.secondBubble.setVisibility( 4 );
                            toHide = layout != null ? layout.thirdBubble : null;
                        }
                        else if ( secondRowMode == 2 )
                        {
                            if ( layout != null && layout.thirdBubble != null ) layout.thirdBubble.startAnimation( animation );
                            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( -2 , -2 );
                            params.gravity = 48;
                            params.topMargin = 70;
                            params.leftMargin = 70;
                            if ( layout != null && layout.thirdBubble != null ) layout.thirdBubble.setLayoutParams( params );
                            if ( layout != null && layout.thirdBubble != null ) AppExtensionsKt.show( layout.thirdBubble );
                            if ( layout != null && layout.firstBubble != null ) layout.firstBubble.setVisibility( 4 );
                            toHide = layout != null ? layout.secondBubble : null;
                        }
                        else
                        {
                            // thirdRowMode 0 shows the first and second bubbles, 1 shows the first
                            // and third, and 2 shows the second and third; each hides the
                            // remaining bubble through toHide.
                            final int thirdRowMode = HomeFragment.thirdRowMode;
                            if ( thirdRowMode == 0 )
                            {
                                if ( layout != null && layout.firstBubble != null ) layout.firstBubble.startAnimation( animation );
                                if ( layout != null && layout.secondBubble != null ) layout.secondBubble.startAnimation( animation );
                                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( -2 , -2 );
                                // 8388613 is Gravity.END, so the second bubble moves to the top
                                // end edge, 30 pixels down and 50 in from the right; the first
                                // bubble keeps whatever layout parameters it already has.
                                params.gravity = 8388613;
                                params.topMargin = 30;
                                params.rightMargin = 50;
                                if ( layout != null && layout.secondBubble != null ) layout.secondBubble.setLayoutParams( params );
                                if ( layout != null && layout.firstBubble != null ) AppExtensionsKt.show( layout.firstBubble );
                                if ( layout != null && layout.secondBubble != null ) AppExtensionsKt.show( layout.secondBubble );
                                toHide = layout != null ? layout.thirdBubble : null;
                            }
                            else if ( thirdRowMode == 1 )
                            {
                                if ( layout != null && layout.firstBubble != null ) layout.firstBubble.startAnimation( animation );
                                if ( layout != null && layout.thirdBubble != null ) layout.thirdBubble.startAnimation( animation );
                                // This mode sets no layout parameters, so both bubbles keep their
                                // current placement.
                                if ( layout != null && layout.firstBubble != null ) AppExtensionsKt.show( layout.firstBubble );
                                if ( layout != null && layout.thirdBubble != null ) AppExtensionsKt.show( layout.thirdBubble );
                                toHide = layout != null ? layout.secondBubble : null;
                            }
                            else if ( thirdRowMode == 2 )
                            {
                                if ( layout != null && layout.secondBubble != null ) layout.secondBubble.startAnimation( animation );
                                if ( layout != null && layout.thirdBubble != null ) layout.thirdBubble.startAnimation( animation );
                                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( -2 , -2 );
                                // Anchored to the top END edge, so the top and right margins apply.
                                params.gravity = GravityCompat.END;
                                params.topMargin = 50;
                                params.rightMargin = 50;
                                // Example: with firstRowMode 1, secondRowMode 3, thirdRowMode 2
                                // and an invisible second bubble, the click lands here. The second
                                // and third bubbles animate and show, the second moves to the top
                                // end corner, and the first is hidden below.
                                if ( layout != null && layout.secondBubble != null ) layout.secondBubble.setLayoutParams( params );
                                if ( layout != null && layout.secondBubble != null ) AppExtensionsKt.show( layout.secondBubble );
                                if ( layout != null && layout.thirdBubble != null ) AppExtensionsKt.show( layout.thirdBubble );
                                toHide = layout != null ? layout.firstBubble : null;
                            }
                            else
                            {
                                break done;
                            }
                        }
                        // toHide is null when the binding, layout or chosen bubble is null, and
                        // then the hide is skipped.
                        if ( toHide != null )
                        {
                            toHide.setVisibility( 4 );
                        }
                        break done;
                    }
                    
                    fragment.hideBubbles();
                }
                
                // Runs after opening and after closing, and also when an unknown mode skipped
                // both.
                fragment.updateFab();
                return;
            }
            default:
            {
                final Context requireContext = fragment.requireContext();
                // When ensureNetwork returns false for the fragment's context, the click does
                // nothing.
                if ( AppExtensionsKt.ensureNetwork( requireContext ) )
                {
                    final FragmentAccountsBinding binding = fragment.binding;
                    final boolean visible = binding != null
                            && binding.homeLayout != null
                            && binding.homeLayout.secondBubble != null
                            && binding.homeLayout.secondBubble.getVisibility() == 0;
                    // The store opens only while the second bubble is VISIBLE (0); a null binding,
                    // layout or bubble, or an invisible or gone bubble, makes the click do
                    // nothing.
                    if ( visible )
                    {
                        // The layout mode is set to 1 before resetBubbles runs, and the store is
                        // then opened with the fragment's utm_accounts string.
                        HomeFragment.mainLayoutMode = 1;
                        fragment.resetBubbles();
                        final ActivityMain main = AppExtensionsKt.requireMainActivity( fragment );
                        final String string = fragment.getString( R.string.utm_accounts );
                        main.openHsaStore( string );
                    }
                }
                return;
            }
        }
    }
}
