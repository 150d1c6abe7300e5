/*
 * A Custom Tabs service connection that passes connect and disconnect events on to a callback. The
 * callback is held through a weak reference, so this connection does not keep it alive. Once the
 * callback has been collected, both events are dropped.
 */
package com.talnenex.formula1data.widgets.chromecustomtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {
    /**
     * A weak reference, so a callback that is no longer used elsewhere can be garbage-collected
     * while the connection still exists.
     */
    private WeakReference<ServiceConnectionCallback> mConnectionCallback;

    public interface ServiceConnectionCallback {
        void onServiceConnected(CustomTabsClient client);
        void onServiceDisconnected();
    }

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallback = new WeakReference<>(connectionCallback);
    }
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // The reference is read once into a local, so the null check and the call act on the same
        // object.
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        if (connectionCallback != null) connectionCallback.onServiceConnected(client);
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        // The component name is not passed on; the callback only learns that the service went
        // away.
        if (connectionCallback != null) connectionCallback.onServiceDisconnected();
    }
}
