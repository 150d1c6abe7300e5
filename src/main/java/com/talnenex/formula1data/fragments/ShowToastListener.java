/*
 * Callback for asking the host to show a toast from a string resource id.
 */
package com.talnenex.formula1data.fragments;

public interface ShowToastListener {

    void showToast ( int textId );
}
