/*
 * Hosts one WebViewFragment that shows the page from the launching intent's url extra, passing
 * along its cache id extra, and shows a short toast whenever the fragment asks through
 * ShowToastListener.
 */
package com.talnenex.formula1data.news;

import android.os.Bundle;
import android.widget.Toast;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;
import com.talnenex.formula1data.fragments.ShowToastListener;
import com.talnenex.formula1data.fragments.WebViewFragment;

public class NewsActivity extends BaseActivity implements ShowToastListener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_CACHE_ID = "id";

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);
        setupToolbar();

        String url = getIntent().getStringExtra(EXTRA_URL);
        String cacheId = getIntent().getStringExtra(EXTRA_CACHE_ID);

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addNewFragment(WebViewFragment.newInstance(url, cacheId), false);
        }
    }

    @Override
    public void showToast(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show();
    }
}
