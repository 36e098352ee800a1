/*
 * Touch listener that lets touches inside a dialog's content pass through. Touches outside it are
 * turned into events for the dialog's own touch handling. The content bounds are computed on each
 * touch from the content view's position and size plus left and top offsets captured at
 * construction.
 */
package rendavan;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Dialog 外部点击关闭监听事件.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Only the left and top insets are kept, because width and height come from the content view
     * itself.
     */
    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        left = insets.left;
        top = insets.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View decorView = view.findViewById(android.R.id.content);
        int contentLeft = (this.left + decorView.getLeft());
        int contentRight = (decorView.getWidth() + contentLeft);
        int contentTop = (this.top + decorView.getTop());
        int contentBottom = (decorView.getHeight() + contentTop);
        // Example: insets 16,24 and content at 0,0 sized 300x200 give the rectangle from 16,24 to
        // 316,224, so a touch at 10,50 is outside.
        boolean inside = new RectF(contentLeft, contentTop, contentRight, contentBottom)
                .contains(event.getX(), event.getY());
        if (inside) {
            // Returning false leaves inside touches to normal dispatch.
            return false;
        } else {
            MotionEvent obtain = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // On API 28 and above, other outside actions such as down or move reach the dialog
                // unchanged. Below 28 this value is overwritten, so there every outside event
                // arrives as a down.
                obtain.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            if (Build.VERSION.SDK_INT < 28) {
                // older releases only cancel on a down event outside the touch slop
                obtain.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 16 the point becomes -17,-17, one pixel past the slop.
                obtain.setLocation((-touchSlop - 1), (-touchSlop - 1));
            }
            // Called for every outside touch, not only for the final up.
            view.performClick();
            return this.dialog.onTouchEvent(obtain);
        }
    }
}
