/*
 * Makes the view's height follow the width its parent offers, keeping the drawable's aspect ratio;
 * the constructors only pass their arguments to AppCompatImageView.
 */
package com.talnenex.formula1data.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows its width, scaled by its drawable's proportions. Without a
 * drawable it measures as an ImageView does.
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Drawables with no natural width report -1, and a width of zero would divide by zero, so
        // both cases use the ImageView's own measuring.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. A 1080-pixel width with a 200x100 drawable gives 1080 * 100
        // / 200 = 540; multiplying before dividing keeps integer precision.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
