package cn.com.evlero.lib.myframework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A RadioButton without the radio mark whose left/right compound drawables are drawn next to the
 * text, the whole group centred in the button (e.g. a filter tab "筛选" with its arrow).
 */
public class DrawableCenterButton extends AppCompatRadioButton {

    public DrawableCenterButton(Context context) {
        this(context, null);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            float body = getPaint().measureText(getText().toString());
            if (left != null) {
                body += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (right != null) {
                body += right.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            int free = Math.max(0, (int) (getWidth() - body));
            // A right drawable sits at the right padding, so that padding takes the free space and
            // the drawable follows the text; the canvas then shifts the group to the centre.
            if (right != null && (getPaddingLeft() != 0 || getPaddingRight() != free)) {
                setPadding(0, getPaddingTop(), free, getPaddingBottom());
            }
            canvas.translate(free / 2f - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
