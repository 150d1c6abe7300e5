/*
 * newInstance packs latitude and longitude into the arguments, which onCreateView reads back to
 * build one centred TextView as the whole view; a tap sends a geo: ACTION_VIEW intent. Create it
 * only through newInstance, or the arguments are absent.
 */
package com.talnenex.formula1data.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talnenex.formula1data.R;

import java.util.Locale;

/**
 * Shows a circuit's position: its coordinates, which open the device's map app when tapped.
 */
public class MapFragment extends BaseFragment {

    private static final String TAG = "MapFragment";
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";

    public static MapFragment newInstance(double latitude, double longitude) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_LATITUDE, latitude);
        args.putDouble(ARG_LONGITUDE, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        double latitude = getArguments().getDouble(ARG_LATITUDE);
        double longitude = getArguments().getDouble(ARG_LONGITUDE);
        TextView position = new TextView(getContext());
        position.setGravity(Gravity.CENTER);
        TypedValue background = new TypedValue();
        // With resolveRefs true, a reference is followed so background.data holds the final colour
        // value, which the view then paints behind its text.
        requireContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        position.setBackgroundColor(background.data);
        position.setText(getString(R.string.map_position, latitude, longitude));
        position.setOnClickListener(v -> {
            // Locale.US keeps the decimal point a dot in every locale; %f prints six decimals, so
            // 43.7347 becomes 43.734700 in both the centre and the q= query.
            Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f", latitude, longitude, latitude, longitude));
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // Without an app for geo: URIs the tap only logs; nothing is shown to the user.
                Log.e(TAG, "no map app", e);
            }
        });
        displayTitle();
        return position;
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(R.string.map_title);
    }
}
