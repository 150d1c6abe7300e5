/*
 * Callback for a clicked circuit, identified only by its string id.
 */
package com.talnenex.formula1data.interfaces;

public interface CircuitClicked {
    void onCircuitClicked(String circuitId);
}
