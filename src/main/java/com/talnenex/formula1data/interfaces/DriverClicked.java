/*
 * Callback invoked with the Driver entity the user clicked.
 */
package com.talnenex.formula1data.interfaces;

import com.talnenex.formula1data.model.entities.Driver;

public interface DriverClicked {

    void onDriverClicked(Driver driver);
}
