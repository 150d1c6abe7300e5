/*
 * Lists circuits for a season or, when a country is given, every circuit in that country
 * regardless of season. The country case asks the circuit model for its full list and filters it
 * inside a wrapping callback before forwarding. Errors pass through unchanged.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;

public class CircuitListInteractor implements CircuitListUseCase {

    @Override
    public void getCircuits(int season, final Country country, final ModelListCallback<Circuit> callback) {
        if(country != null) {
            // The season argument is ignored here; 0 is requested from the model, and the country
            // alone decides the result.
            Model.circuitModel().getCircuits(0, new ModelListCallback<Circuit>() {
                @Override
                public void onComplete(List<Circuit> items) {
                    List<Circuit> circuits = new ArrayList<>();
                    for(Circuit circuit : items) {
                        if(country.isSame(circuit.getCountry())) {
                            circuits.add(circuit);
                        }
                    }
                    callback.onComplete(circuits);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        } else {
            Model.circuitModel().getCircuits(season, callback);
        }
    }
}
