/*
 * Callback that receives the list of races held at a circuit once they are loaded.
 */
package com.talnenex.formula1data.circuit;

import com.talnenex.formula1data.model.entities.Race;

import java.util.List;

public interface CircuitDataObserver {

    void onCircuitRaces(List<Race> races);

}
