/*
 * Copies circuit data field by field between the client Circuit model and the CircuitTable
 * database row, in both directions. Each translate call builds a new target object and copies
 * seven values: id, name, url, latitude, longitude, locality and country.
 */
package com.talnenex.formula1data.model.db.translators;

import com.talnenex.formula1data.model.db.entities.CircuitTable;
import com.talnenex.formula1data.model.entities.Circuit;

public class CircuitTranslator implements Translator<Circuit, CircuitTable> {

    @Override
    public CircuitTable translate(Circuit client) {
        CircuitTable table = new CircuitTable();

        table.setCircuitId(client.getCircuitId());
        table.setCircuitName(client.getCircuitName());
        table.setUrl(client.getUrl());
        table.setLatitude(client.getLatitude());
        table.setLongitude(client.getLongitude());
        table.setLocality(client.getLocality());
        table.setCountry(client.getCountry());

        return table;
    }

    @Override
    public Circuit translate(CircuitTable table) {
        // Circuit keeps locality, country and coordinates in a nested holder that exists from
        // construction, so these setters work on a freshly made instance.
        Circuit client = new Circuit();

        client.setCircuitId(table.getCircuitId());
        client.setCircuitName(table.getCircuitName());
        client.setUrl(table.getUrl());
        client.setLatitude(table.getLatitude());
        client.setLongitude(table.getLongitude());
        client.setLocality(table.getLocality());
        client.setCountry(table.getCountry());

        return client;
    }
}
