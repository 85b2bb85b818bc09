/*
 * Checks whether each touch falls inside the dialog's content bounds, shifted by the given
 * rectangle's left and top. Touches inside are left unhandled. A touch outside is copied, an
 * ACTION_UP copy is relabelled ACTION_OUTSIDE, and the copy goes to the dialog's own touch
 * handling.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * ダイアログ外へのタッチを Dialog に渡すリスナー。
 */
public final class DialogTouchListener implements View.OnTouchListener {

	public final Dialog dialog;

	public final int rectLeft;
	public final int rectTop;

	public DialogTouchListener(Dialog dialog, Rect dialogRect) {
		this.dialog = dialog;
		rectLeft = dialogRect.left;
		rectTop = dialogRect.top;
		ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}


	@Override
	public boolean onTouch(View view, MotionEvent event) {

		View dialogView = view.findViewById(android.R.id.content);

		// Example: content left 10, rectLeft 20 and width 100 give an x span from 30 to 130.
		int dialogLeft = dialogView.getLeft() + rectLeft;
		int dialogRight = dialogView.getWidth() + dialogLeft;
		int dialogTop = dialogView.getTop() + rectTop;
		int dialogBottom = dialogView.getHeight() + dialogTop;

		// クリック位置がダイアログ内の場合
		if (new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom).contains(
				event.getX(),
				event.getY()
		        )) {
			// Returning false leaves touches inside the dialog to normal view handling.
			return false;
		}

		// クリック位置がダイアログ外の場合
		// イベントを複製して Dialog に渡す。
		MotionEvent outside = MotionEvent.obtain(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			outside.setAction(MotionEvent.ACTION_OUTSIDE);
		}

		view.performClick();
		return dialog.onTouchEvent(outside);
	}

}
