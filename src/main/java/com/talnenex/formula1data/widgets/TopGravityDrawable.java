package com.talnenex.formula1data.widgets;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * Bitmap drawable that is drawn shifted up so that it aligns with the top of the canvas
 * instead of its centre.
 */
public class TopGravityDrawable extends BitmapDrawable {
    public TopGravityDrawable(Resources r, Bitmap bitmap) {
        super(r, bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        // Shift is intrinsicHeight/2 − canvasHeight/2. A 100px bitmap on a 200px canvas moves by
        // −50, bringing a centred top from y=50 to 0.
        int centerY = canvas.getHeight() / 2;
        int topY = getIntrinsicHeight() / 2;
        // save/restore keeps the translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(0, -centerY + topY);

        super.draw(canvas);

        canvas.restore();
    }
}
