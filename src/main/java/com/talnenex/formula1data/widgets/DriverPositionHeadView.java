/*
 * A horizontal layout that shows one driver's position block. It inflates a data-binding layout
 * and adds that layout's root as its child. setDriver feeds the bound layout expressions and loads
 * the cropped profile photo. The other setters write the team colours, the position and the time
 * straight into the bound views. Every setter uses the binding, which is created only outside the
 * layout editor, so they need a normal runtime context.
 */
package com.talnenex.formula1data.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.DriverPositionHeadViewBinding;
import com.talnenex.formula1data.model.entities.DriverPositionHead;
import com.talnenex.formula1data.model.services.ServiceFactory;
import com.talnenex.formula1data.utilities.ProfileImageCropper;

public class DriverPositionHeadView extends LinearLayout {
    private DriverPositionHeadViewBinding binding;

    public DriverPositionHeadView(Context context) {
        super(context);
        init(context, null);
    }

    public DriverPositionHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DriverPositionHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor the method returns before inflating, so the binding stays null and
        // no child is added.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent and attached at the end with addView, so this
        // view's default child layout params apply to it.
        binding = DriverPositionHeadViewBinding.inflate(inflater);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DriverPositionHeadView);

            // The position attribute, when set, replaces the initial position text. Without it
            // the layout's own text stays.
            String position = a.getString(R.styleable.DriverPositionHeadView_headPosition);
            if (position != null) {
                binding.position.setText(position);
            }

            // The TypedArray is recycled once the attribute has been read, so the shared array can
            // be reused.
            a.recycle();
        }

        addView(binding.getRoot());
    }

    public void setDriver(DriverPositionHead driver) {
        // A null driver leaves the current text and image unchanged.
        if (driver == null) {
            return;
        }

        // Handing the entity to the binding lets the layout's own expressions fill the driver
        // fields.
        binding.setDriver(driver);
        // The image path is turned into a full server URL, and the transform crops it around the
        // driver's own crop X and Y before Glide shows it.
        Glide.with(getContext())
                .load(ServiceFactory.serverUrl(driver.getImageUrl()))
                .transform(new ProfileImageCropper(getContext(), driver.getImageCropX(), driver.getImageCropY()))
                .into(binding.image);
    }

    public void setTeamColours(int[] colours) {
        // colours holds colour resource IDs: index 0 is the number's background and index 1 its
        // text, so the array needs at least two entries.
        binding.driverNumber.setBackgroundColor(ContextCompat.getColor(getContext(), colours[0]));
        binding.driverNumber.setTextColor(ContextCompat.getColor(getContext(), colours[1]));
    }

    public void setPosition(int position) {
        // The int is turned into a string first, because setText(int) would treat the number as a
        // string resource ID.
        binding.position.setText(String.valueOf(position));
    }

    public void setTime(String time) {
        binding.time.setText(time);
    }
}
