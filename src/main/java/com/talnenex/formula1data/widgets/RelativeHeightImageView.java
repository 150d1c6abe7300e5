/*
 * An image view whose height follows its width. It takes the width offered by the parent and sets
 * the height to that width times heightProportion. The proportion comes from an XML attribute and
 * defaults to 1, which gives a square.
 */
package com.talnenex.formula1data.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talnenex.formula1data.R;

public class RelativeHeightImageView extends AppCompatImageView {
    private static final float DEF_PROPORTION = 1f;

    private float heightProportion = DEF_PROPORTION;

    public RelativeHeightImageView(Context context) {
        super(context);
        init(null);
    }

    public RelativeHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RelativeHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RelativeHeightImageView);
            heightProportion = a.getFloat(R.styleable.RelativeHeightImageView_heightProportion, DEF_PROPORTION);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * heightProportion));
    }
}
