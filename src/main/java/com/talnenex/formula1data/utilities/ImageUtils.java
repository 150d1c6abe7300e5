package com.talnenex.formula1data.utilities;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnenex.formula1data.model.services.ServiceFactory;

public class ImageUtils {
    private static final String TAG = ImageUtils.class.getSimpleName();

    public static void loadImageFromUrl(String imageUrl, final ImageView view) {
        // Replaces the beginning of the url with https before loading it.
        if (imageUrl == null) {
            return;
        }
        String url = imageUrl.replace("http://", "https://");
        Glide.with(view.getContext()).load(ServiceFactory.serverUrl(url)).into(view);
    }

    /**
     * Fades out, then REVERSE with one repeat fades back in, so the whole effect takes 500 ms. The
     * new image is set at the turn, while it is invisible.
     */
    public static void fadeImages(ImageView view, int resource) {
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setInterpolator(new AccelerateInterpolator()); // do not alter
        animation.setDuration(250); // duration - a quarter of a second
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {

                view.setImageResource(resource); // swap the image while it is invisible
                animation.setInterpolator(new DecelerateInterpolator()); // do not alter
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

        });

        view.startAnimation(animation); // Animation should begin now
    }
}
