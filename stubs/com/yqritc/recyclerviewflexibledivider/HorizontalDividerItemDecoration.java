// Stand-in for the recyclerview-flexibledivider library (no registry serves it): draws a horizontal
// divider below each item but the last, inset by the margins asked for. The divider is the theme's
// android:listDivider drawable, as tall as that drawable.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, this stub's Builder offers only marginResId, with no color, size, drawable,
 * paint or visibility setters, so the divider is always the theme's listDivider drawable and never
 * drawn after the last item.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int leftMargin;
    private final int rightMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        TypedArray attributes = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view, state)) {
            outRect.set(0, 0, 0, dividerSize());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int translationX = (int) child.getTranslationX();
            int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
            divider.setBounds(parent.getPaddingLeft() + leftMargin + translationX, top,
                    parent.getWidth() - parent.getPaddingRight() - rightMargin + translationX, top + dividerSize());
            divider.draw(canvas);
        }
    }

    private boolean hasDivider(RecyclerView parent, View child, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        return divider != null && position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1;
    }

    private int dividerSize() {
        return Math.max(divider.getIntrinsicHeight(), 0);
    }

    public static class Builder {

        private final Context context;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Insets the divider from both sides by this dimension.
         */
        public Builder marginResId(int marginId) {
            leftMargin = context.getResources().getDimensionPixelSize(marginId);
            rightMargin = leftMargin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
