/*
 * Activity that hosts a constructor detail fragment, reading the constructor id from the intent
 * that launched it and setting up the shared layout and toolbar.
 */
package com.talnenex.formula1data.constructor;

import android.content.Intent;
import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class ConstructorDetailActivity extends BaseActivity {
    private static final String TAG = "ConstructorDetailActivity";

    public static final String EXTRA_CONSTRUCTOR_ID = "constructor_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);

        Intent i = getIntent();
        final String constructorId = i.getStringExtra(EXTRA_CONSTRUCTOR_ID);

        setupToolbar();

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a duplicate.
        if (savedInstanceState == null)
            addNewFragment(ConstructorDetailFragment.newInstance(constructorId), false);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.constructor_title);
    }
}
