/*
 * Shows the profile tab, with settings, feedback and log buttons and the app version. Settings
 * navigation goes to the host activity, which must implement HomePageTabsListener. Feedback opens
 * an email through EmailSender, and the log button shows the current log text in a scrollable
 * dialog.
 */
package com.talnenex.formula1data.home.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentProfileTabBinding;
import com.talnenex.formula1data.utilities.EmailSender;
import com.talnenex.formula1data.utilities.Logging;
import com.talnenex.formula1data.utilities.ViewUtils;

public class ProfileTabFragment extends Fragment {

    private static final String TAG = "ProfileTabFragment";
    /**
     * Set in onAttach; only settingsClicked uses it.
     */
    private HomePageTabsListener listener;

    public ProfileTabFragment() {
        // Required empty public constructor
    }

    public static ProfileTabFragment newInstance() {
        ProfileTabFragment fragment = new ProfileTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local because only the click listeners set here need the views
        // afterwards.
        FragmentProfileTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_tab, container, false);
        binding.settings.setOnClickListener(settingsClicked);
        binding.feedback.setOnClickListener(feedbackClicked);
        binding.log.setOnClickListener(logClicked);
        String version = ViewUtils.getAppVersion(getContext());
        // When no version string is found the label is hidden rather than left unfilled.
        if (version != null) {
            binding.version.setText(getString(R.string.settings_about_version, version));
        } else {
            binding.version.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (HomePageTabsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + HomePageTabsListener.class.getSimpleName());
        }
    }

    private View.OnClickListener settingsClicked = new View.OnClickListener() {
        @Override public void onClick(View v) {
            listener.navigateToSettings();
        }
    };

    private View.OnClickListener feedbackClicked = v -> EmailSender.Companion.sendEmail(getContext());

    private View.OnClickListener logClicked = v -> {
        // Reads the log once, writes it to Logcat at debug level and shows it in the dialog.
        String log = Logging.INSTANCE.getLog();
        Log.d(TAG, log);
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        final View dialog = LayoutInflater.from(getContext()).inflate(R.layout.alert_scrollable, null);
        TextView text = dialog.findViewById(R.id.text);
        text.setText(log);
        // The OK button has a null click listener but still closes the dialog, since AlertDialog
        // buttons dismiss it by default.
        new AlertDialog.Builder(getContext())
                .setView(dialog)
                .setPositiveButton("OK", null)
                .create()
                .show();
    };
}
