/*
 * Contract between the circuit detail screen and its presenter: the presenter loads a circuit, or
 * the circuit's races, by id, and the view receives either the data or an error signal.
 */
package com.talnenex.formula1data.circuit;

import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;

import java.util.List;

public interface CircuitDetailMvp {

    interface View {

        void displayCircuit(Circuit circuit);

        void displayCircuitRaces(List<Race> races);

        void displayError();
    }

    interface Presenter {

        void getCircuit(String circuitId);

        void getCircuitRaces(String circuitId);
    }
}
