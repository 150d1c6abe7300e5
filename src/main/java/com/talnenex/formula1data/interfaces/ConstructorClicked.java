/*
 * Callback invoked with the Constructor entity the user clicked.
 */
package com.talnenex.formula1data.interfaces;

import com.talnenex.formula1data.model.entities.Constructor;

public interface ConstructorClicked {

    void onConstructorClicked(Constructor constructor);
}
