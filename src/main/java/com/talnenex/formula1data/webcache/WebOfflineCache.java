/*
 * Keeps pages readable offline. cacheWebPage loads a server URL in a hidden WebView, and once
 * loading ends the page is saved as a web archive under the files directory, named from the page
 * id. Saved ids are kept in a bookmark set that is written to SharedPreferences. loadCachedPage
 * reads a saved archive back into a caller's WebView, using one of two readers chosen by platform
 * level. removeWebPage deletes the file and the bookmark.
 */
package com.talnenex.formula1data.webcache;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnenex.formula1data.model.services.ServiceFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class WebOfflineCache {

    private static final String BOOKMARK_KEY = "bookmarks";
    private static final String TAG = WebOfflineCache.class.getSimpleName();
    private WebView webView;
    /**
     * Ids of saved pages; the same set is persisted under the key "bookmarks".
     */
    private Set<String> bookmarks;
    private File filesDir;
    private SharedPreferences prefs;

    /**
        An interface for listening to when a page has been cached
     */
    public interface CacheSaveListener {
        void pageCached(String id, boolean success);
    }

    public interface CacheLoadListener {
        void pageNotAvailable(String id);
    }

    public WebOfflineCache(Context context) {
        webView = new WebView(context);

        prefs = context.getSharedPreferences(BOOKMARK_KEY, Context.MODE_PRIVATE);
        filesDir = new File(context.getFilesDir(), "/" + BOOKMARK_KEY);

        if (!filesDir.exists()) {
            filesDir.mkdir();
        }

        // The set from getStringSet must not be modified, so it is copied into a new HashSet
        // before adds and removes.
        bookmarks = new HashSet<>(prefs.getStringSet(BOOKMARK_KEY, new HashSet<>()));
    }

    /**
     * Each call installs a new client with a fresh error flag, so an earlier failure does not
     * affect this save. The saving WebView is cleared by close, so this must not be called after
     * it.
     */
    public void cacheWebPage(String url, String id, CacheSaveListener listener) {
        webView.setWebViewClient(new CacheWebClient(id, listener));
        webView.loadUrl(ServiceFactory.serverUrl(url));
    }

    /**
     * The file delete and the bookmark removal run even if no file exists, so removing an unknown
     * id only rewrites the unchanged set.
     */
    public void removeWebPage(String id) {
        getPageFilename(id).delete();
        bookmarks.remove(id);
        prefs.edit().putStringSet(BOOKMARK_KEY, bookmarks).apply();
    }

    /**
     * KitKat and later get the saved file as raw text; older levels parse it with
     * WebArchiveReader.
     */
    public void loadCachedPage(WebView wv, String id, CacheLoadListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            loadMhtFile(wv, id, listener);
        } else {
            loadXmlFile(wv, id, listener);
        }
    }

    private void loadMhtFile(WebView wv, String id, CacheLoadListener listener) {
        File file = getPageFilename(id);

        String data = readCachedFile(file);
        if (data != null) {
            wv.getSettings().setJavaScriptEnabled(true);
            // The archive's own path is the base URL, so relative links resolve against the saved
            // file.
            wv.loadDataWithBaseURL("file://" + file.getAbsolutePath(), data, "multipart/related", "UTF-8", null);
        } else {
            listener.pageNotAvailable(id);
        }
    }

    private void loadXmlFile(WebView wv, String id, CacheLoadListener listener) {
        File file = getPageFilename(id);

        WebArchiveReader reader = new WebArchiveReader() {
            @Override
            void onFinished(WebView view) {
            }
        };
        try {
            // A missing file throws here and, like a failed parse, ends in pageNotAvailable.
            if (reader.readWebArchive(new FileInputStream(file))) {
                reader.loadToWebView(wv);
            } else {
                listener.pageNotAvailable(id);
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "loading xml page", e);
            listener.pageNotAvailable(id);
        }
    }

    /**
     * Writes the bookmarks one last time and drops the saving WebView.
     */
    public void close() {
        prefs.edit().putStringSet(BOOKMARK_KEY, bookmarks).apply();
        webView = null;
    }

    /**
     * Returns the live set, so callers see later adds and removes.
     */
    public Set<String> getBookmarks() {
        return bookmarks;
    }

    private File getPageFilename(String id) {
        // The id is a feed guid, often a URL: encoded, its slashes and colons can't split the path.
        return new File(filesDir + File.separator + Uri.encode(id) + ".mht");
    }


    private class CacheWebClient extends WebViewClient {

        private String id;
        private CacheSaveListener saveListener;
        /**
         * Set by onReceivedError at any point in the load, and it stays set, so one failed
         * resource makes the whole save report failure.
         */
        private boolean isError;

        CacheWebClient(String id, CacheSaveListener saveListener) {
            this.id = id;
            this.saveListener = saveListener;
        }

        @Override
        public void onPageFinished(WebView webview, String url) {
            super.onPageFinished(webview, url);

            if (isError) {
                saveListener.pageCached(id, false);
            } else {
                // The callback gets a null path when saving fails, and only a non-null path
                // records the bookmark.
                webview.saveWebArchive(getPageFilename(id).getAbsolutePath(), false, path -> {
                    if (path != null) {
                        saveListener.pageCached(id, true);
                        bookmarks.add(id);
                        prefs.edit().putStringSet(BOOKMARK_KEY, bookmarks).apply();
                    } else {
                        saveListener.pageCached(id, false);
                    }
                });
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Returning false makes redirects load in this same hidden WebView.
            return false;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);

            isError = true;
        }
    }

    private String readCachedFile(File file) {
        // A missing file reports length 0. The cast assumes the file fits in an int.
        int length = (int) file.length();
        if (file.exists()) {
            byte[] bytes = new byte[length];
            FileInputStream fin = null;
            try {
                fin = new FileInputStream(file);
                int count = 0;

                // Reads until read returns 0 or -1, filling the array; a 0-byte file breaks on the
                // first pass and gives an empty string.
                while (true) {
                    int read = fin.read(bytes, count, bytes.length - count);
                    if (read > 0) {
                        count += read;
                    } else {
                        break;
                    }
                }
                return new String(bytes, "UTF-8");
            } catch (IOException e) {
                Log.e(TAG, "loading cached page", e);
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (IOException e) {
                        Log.e(TAG, "closing cached file", e);
                    }
                }
            }
        }
        return null;
    }
}
