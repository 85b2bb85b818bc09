/*
 * Touch handler with three behaviours chosen by kind, each casting owner to a different type. Kind
 * 0 lets the floating chat button in ActivityMain be dragged with the finger. It keeps the drag
 * state in the activity's fields between the down, move and up events, and treats a release
 * without a drag as a tap that opens chat. Kind 1 collapses the home screen's floating buttons on
 * any touch and lets the event pass on. Any other kind focuses a confirmation code input and shows
 * the keyboard on release.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.flex.fismobile.R;

import app.databinding.ActivityMainBinding;
import app.extensions.AppExtensionsKt;

import java.util.regex.Pattern;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public TouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Drag handling for the floating chat button
                ActivityMain activityMain = (ActivityMain) this.owner;
                int i = ActivityMain.COMPANION_ID;
                Intrinsics.checkNotNullParameter(activityMain, "this$0");
                // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is ACTION_UP. A null event or
                // any other action returns false, so the event is not consumed.
                Integer valueOf = motionEvent == null ? null : motionEvent.getAction();
                if (valueOf != null && valueOf.intValue() == 0) {
                    // On down, the drag flag is reset and the start positions are saved. The two
                    // offsets are the gaps between the view's corner and the finger, kept so the
                    // view does not jump; a view at x 100 with the finger at raw x 130 gives an
                    // offset of -30.
                    activityMain.clickActive = false;
                    activityMain.touchDownX = motionEvent.getRawX();
                    activityMain.touchDownY = motionEvent.getRawY();
                    activityMain.touchX = view.getX();
                    activityMain.touchY = view.getY();
                    activityMain.dragOffset = view.getX() - motionEvent.getRawX();
                    activityMain.dragDistance = view.getY() - motionEvent.getRawY();
                    return true;
                } else if (valueOf != null && valueOf.intValue() == 2) {
                    float rawX = motionEvent.getRawX() - activityMain.touchDownX;
                    float rawY = motionEvent.getRawY() - activityMain.touchDownY;
                    // maxLoadAttempts serves as the drag threshold in pixels. Moving further than
                    // it on either axis turns the gesture into a drag and shows the touch target.
                    if (Math.abs(rawX) > activityMain.maxLoadAttempts || Math.abs(rawY) > activityMain.maxLoadAttempts) {
                        activityMain.clickActive = true;
                        ActivityMainBinding binding = activityMain.getBinding();
                        ImageView imageView2 = binding == null ? null : binding.touchTarget;
                        if (imageView2 != null) {
                            imageView2.setVisibility(0);
                        }
                    }
                    // The new position is the finger plus the saved offset; with an offset of -30
                    // and the finger at 180, x becomes 150. The zero-duration animation moves the
                    // view at once.
                    float rawX2 = motionEvent.getRawX() + activityMain.dragOffset;
                    float rawY2 = motionEvent.getRawY() + activityMain.dragDistance;
                    if (view != null) {
                        ViewPropertyAnimator animate = view.animate();
                        if (animate != null) {
                            ViewPropertyAnimator x = animate.x(rawX2);
                            if (x != null) {
                                ViewPropertyAnimator y = x.y(rawY2);
                                if (y != null) {
                                    ViewPropertyAnimator duration = y.setDuration(0L);
                                    if (duration != null) {
                                        duration.start();
                                    }
                                }
                            }
                        }
                    }
                    // When isWithinHalfWidth is true, the gesture is also marked as a drag,
                    // touchTarget is shown and touchView is hidden.
                    if (activityMain.isWithinHalfWidth(motionEvent.getRawX(), motionEvent.getRawY())) {
                        activityMain.clickActive = true;
                        ActivityMainBinding binding2 = activityMain.getBinding();
                        ImageView imageView3 = binding2 == null ? null : binding2.touchTarget;
                        if (imageView3 != null) {
                            imageView3.setVisibility(0);
                        }
                        ActivityMainBinding binding3 = activityMain.getBinding();
                        ImageView imageView4 = binding3 == null ? null : binding3.touchView;
                        if (imageView4 != null) {
                            imageView4.setVisibility(4);
                        }
                    }
                    return true;
                } else if (valueOf == null || valueOf.intValue() != 1) {
                    return false;
                } else {
                    // A drag ends by hiding the target. If isWithinHalfWidth holds at release, the
                    // button animates back to its starting point over 200 ms.
                    if (activityMain.clickActive) {
                        ActivityMainBinding binding4 = activityMain.getBinding();
                        ImageView imageView5 = binding4 == null ? null : binding4.touchTarget;
                        if (imageView5 != null) {
                            imageView5.setVisibility(4);
                        }
                        if (activityMain.isWithinHalfWidth(motionEvent.getRawX(), motionEvent.getRawY())) {
                            view.animate().x(activityMain.touchX).y(activityMain.touchY).setDuration(200L).start();
                        }
                        return true;
                    } else {
                        // No drag happened, so the release counts as a tap: chat opens and
                        // touchView is hidden.
                        activityMain.navigateTo(R.id.chat_fragment);
                        ActivityMainBinding binding7 = activityMain.getBinding();
                        ImageView imageView7 = binding7 == null ? null : binding7.touchView;
                        if (imageView7 != null) {
                            imageView7.setVisibility(4);
                        }
                        return true;
                    }
                }
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int i2 = HomeFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.collapseFabs();
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it.
                return false;
            default:
                ConfirmationCodeEditView confirmationCodeEditView = (ConfirmationCodeEditView) this.owner;
                Pattern pattern = ConfirmationCodeEditView.CODE_PATTERN;
                Intrinsics.checkNotNullParameter(confirmationCodeEditView, "this$0");
                // The input view is focused before the keyboard is requested for it; every action
                // is consumed, including those that do nothing.
                if (motionEvent.getAction() == 1) {
                    View view2 = confirmationCodeEditView.inputView;
                    view2.requestFocus();
                    AppExtensionsKt.requireBaseActivity(view2).showSoftwareKeyboard(view2);
                    return true;
                }
                return true;
        }
    }
}
