/*
 * Stand-in for BasePopup 1.x, written for this project (own code, not the maker's). A popup over
 * an activity: the subclass makes the view, names the part that animates and the part a tap on
 * which closes it; this class shows the view in a PopupWindow (over the whole window, or below
 * an anchor view), plays the show animation, and on dismiss plays the exit animation before the
 * window goes.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * The base of the app's popups. The constructor already calls onCreatePopupView(),
 * initAnimaView() and getClickToDismissView(), before the subclass's own fields are set.
 */
public abstract class BasePopupWindow {

    private final Activity context;
    private final View popupView;
    private final View animaView;
    private final PopupWindow popupWindow;
    private OnDismissListener onDismissListener;
    private boolean exiting;

    public BasePopupWindow(Activity context) {
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // with a background the back key and a touch outside close it
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                exiting = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Makes the popup's view.
     */
    public abstract View onCreatePopupView();

    /**
     * The view the show and exit animations play on.
     */
    public abstract View initAnimaView();

    /**
     * A tap on this view (where no child takes it) closes the popup.
     */
    public abstract View getClickToDismissView();

    /**
     * Played on initAnimaView() when the popup shows.
     */
    protected abstract Animation initShowAnimation();

    /**
     * Played on initAnimaView() before the popup goes; none by default.
     */
    protected Animation initExitAnimation() {
        return null;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * The view made by onCreatePopupView().
     */
    public View getPopupWindowView() {
        return popupView;
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Shows the popup over the whole activity window.
     */
    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        playShowAnimation();
    }

    /**
     * Shows the popup below the anchor, down to the bottom of the activity window.
     */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int below = context.getWindow().getDecorView().getHeight() - location[1] - anchor.getHeight();
        popupWindow.setHeight(below > 0 ? below : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(anchor);
        playShowAnimation();
    }

    private void playShowAnimation() {
        Animation show = initShowAnimation();
        if (show != null && animaView != null) {
            animaView.startAnimation(show);
        }
    }

    /**
     * Closes the popup: the exit animation plays first, and the window goes (and the dismiss
     * listener runs) when its time is up, on the main looper.
     */
    public void dismiss() {
        if (!isShowing() || exiting) {
            return;
        }
        Animation exit = initExitAnimation();
        if (exit == null || animaView == null) {
            popupWindow.dismiss();
            return;
        }
        exiting = true;
        exit.setFillAfter(true);
        animaView.startAnimation(exit);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                animaView.clearAnimation();
                exiting = false;
            }
        }, exit.computeDurationHint());
    }

    /**
     * Told when the popup has closed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
