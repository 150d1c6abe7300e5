/*
 * Base fragment that gets analytics, country code flag and app rating helpers injected from the
 * application component in onCreate. It also exposes the host's support action bar, and
 * displayTitle is a hook that BaseActivity calls when this fragment returns to the top.
 */
package com.talnenex.formula1data.fragments;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.app.FormulaZoneApplication;

import javax.inject.Inject;

/**
 * Must be a fragment of an AppCompatActivity
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    protected Analytics analytics;
    @Inject
    protected CountryCodesFlags countryCodesLibrary;
    @Inject
    protected AppRatingHandler appRatingHandler;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // The injected fields stay null until this runs, so subclasses must not use them before
        // super.onCreate. getContext must resolve to the app's context here.
        FormulaZoneApplication.get ( getContext() ).getAppComponent().inject ( this );
    }

    public ActionBar getActionBar () {
        // Throws ClassCastException if the host is not an AppCompatActivity, and
        // NullPointerException when called while detached.
        return ( ( AppCompatActivity ) getActivity () ).getSupportActionBar ();
    }

    /**
     * Over-rideable
     */
    public void displayTitle () {
    }
}
