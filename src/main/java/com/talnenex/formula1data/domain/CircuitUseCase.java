/*
 * Contract for circuit queries: one circuit by id through a single-value callback, and the races
 * held at that circuit through a list callback.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public interface CircuitUseCase {

    public void getCircuit(String circuitId, ModelCallback<Circuit> callback);

    public void getCircuitRaces(String circuitId, ModelListCallback<Race> callback);
}
