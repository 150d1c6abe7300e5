/*
 * Callback carrying a latitude and longitude pair, as doubles, for a map click.
 */
package com.talnenex.formula1data.interfaces;

public interface MapClicked {

    void onMapClicked(double lat, double lng);
}
