/*
 * Implements a Glide bitmap transformation that produces an outWidth by outHeight crop of the
 * source. For a landscape source it scales the height to fit, and otherwise the width. It then
 * shifts the image left or up by a configured offset. transform borrows a bitmap from Glide's
 * pool, draws into it through crop, and frees the pooled bitmap only if crop returned something
 * else. The offsets are folded into the disk cache key.
 */
package com.talnenex.formula1data.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class ProfileImageCropper extends BitmapTransformation {
    private final int xOffset;
    private final int yOffset;

    public ProfileImageCropper(Context context, int x, int y) {
        xOffset = x;
        yOffset = y;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap toReuse = pool.get(outWidth, outHeight, getSafeConfig(toTransform));
        Bitmap transformed = crop(toReuse, toTransform, outWidth, outHeight);
        // crop returns the untouched source when the sizes already match, so the borrowed bitmap
        // goes unused and is released here.
        if (toReuse != null && toReuse != transformed) {
            toReuse.recycle();
        }
        return transformed;
    }

    private Bitmap crop(Bitmap recycled, Bitmap toCrop, int width, int height) {
        if (toCrop == null) return null;
        if (toCrop.getWidth() == width && toCrop.getHeight() == height) return toCrop;

        // Scale to fill the short side and shift the image left/up by the scaled offset.
        float scale;
        float dx = 0, dy = 0;
        // Example: a 400x200 source cropped to 100x100 gives a scale of 0.5. With xOffset 40, dx
        // is -20, so the first 40 source columns fall outside the output.
        if (toCrop.getWidth() > toCrop.getHeight()) {
            scale = height / (float) toCrop.getHeight();
            if (xOffset > 0) {
                dx = -xOffset * scale;
            }
        } else {
            scale = width / (float) toCrop.getWidth();
            if (yOffset > 0) {
                dy = -yOffset * scale;
            }
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The translation is applied after scaling, so it is measured in output pixels.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        if (recycled == null) {
            recycled = Bitmap.createBitmap(width, height, getSafeConfig(toCrop));
        }

        // Copies the source's hasAlpha flag to the target, so a transparent source still draws
        // transparently.
        TransformationUtils.setAlpha(toCrop, recycled);
        new Canvas(recycled).drawBitmap(toCrop, matrix, new Paint());
        return recycled;
    }

    private static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        // getConfig can return null for some bitmaps, so ARGB_8888 is used in that case.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    public String getId() {
        return "com.privovel.ImageTransform: ProfileImage";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The offsets are part of the key, so another crop of the same image is not served.
        messageDigest.update((getId() + xOffset + "," + yOffset).getBytes(CHARSET));
    }
}
