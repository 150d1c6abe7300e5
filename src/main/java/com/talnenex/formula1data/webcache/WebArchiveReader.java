package com.talnenex.formula1data.webcache;

import android.util.Log;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a page saved by WebView.saveWebArchive and shows it in a WebView. Used before KitKat only.
 */
abstract class WebArchiveReader {

    private static final String TAG = "WebArchiveReader";

    private String archive;

    /**
     * Called once the archive has been handed to the WebView.
     */
    abstract void onFinished(WebView view);

    /**
     * Returns false when the archive can't be read or is empty.
     */
    boolean readWebArchive(InputStream is) {
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            archive = out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "reading web archive", e);
            archive = null;
        }
        return archive != null && !archive.isEmpty();
    }

    void loadToWebView(WebView webView) {
        webView.loadDataWithBaseURL(null, archive, "text/html", "UTF-8", null);
        onFinished(webView);
    }
}
