/*
 * Fragment showing a web page in a WebView, either loaded from a URL or restored from an offline
 * cache entry by id. The URL takes precedence when both are given. Arguments are read in onCreate
 * and kept across configuration changes by retaining the instance. A failed cache load reaches
 * pageNotAvailable, which asks the host, if it implements ShowToastListener, to show an error
 * toast.
 */
package com.talnenex.formula1data.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.WebViewBinding;
import com.talnenex.formula1data.model.services.ServiceFactory;
import com.talnenex.formula1data.webcache.WebOfflineCache;

/**
 * Can either provide a URL or an existing offline cache Id
 */
public class WebViewFragment extends Fragment implements WebOfflineCache.CacheLoadListener {
    private static final String TAG = WebViewFragment.class.getSimpleName();

    private static final String ARG_URL = "url";
    private static final String ARG_ID = "id";

    private String url;
    private ShowToastListener toastListener;
    private String cacheId;

    /**
     * Either value may be null. With both null, the WebView stays empty.
     */
    public static WebViewFragment newInstance ( String url, String cacheId ) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString ( ARG_URL, url );
        args.putString ( ARG_ID, cacheId );
        fragment.setArguments ( args );
        return fragment;
    }

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        Bundle args = getArguments();
        // getArguments is null unless the fragment was built through newInstance, and this line
        // would then throw.
        url = args.getString ( ARG_URL );
        cacheId = args.getString ( ARG_ID );
        // Keeps url and cacheId, including the rewritten https URL, when the activity is
        // recreated.
        setRetainInstance ( true );
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        WebViewBinding activityBinding = DataBindingUtil.inflate ( inflater, R.layout.web_view, container, false );

        WebView webView = activityBinding.webView;
        // Forces software rendering for this WebView instead of hardware layers.
        webView.setLayerType ( View.LAYER_TYPE_SOFTWARE, null );
        webView.setWebViewClient ( new WebViewLoader() );
        if ( url != null ) {
            url = url.replace ( "http://", "https://" );
            webView.loadUrl ( ServiceFactory.serverUrl ( url ) );
        } else if ( cacheId != null ) {
            WebOfflineCache cache = new WebOfflineCache ( getContext() );
            // Loading from the cache reports back through this fragment's pageNotAvailable when
            // the entry cannot be loaded.
            cache.loadCachedPage ( activityBinding.webView, cacheId, this );
        }

        return activityBinding.getRoot();
    }

    @Override
    public void onAttach ( Context context ) {
        super.onAttach ( context );

        // A host that does not implement the listener leaves toastListener null, and cache
        // failures are then silent.
        if ( context instanceof ShowToastListener ) {
            toastListener = ( ShowToastListener ) context;
        }
    }

    @Override
    public void pageNotAvailable ( String pageId ) {
        if ( toastListener != null ) {
            toastListener.showToast ( R.string.bookmark_load_error );
        }
    }

    /**
     * keeps link navigation inside the WebView
     */
    private static class WebViewLoader extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading ( WebView view, WebResourceRequest request ) {
            // Returning false lets the WebView load the clicked URL itself instead of handing it
            // to another app.
            return false;
        }
    }
}
