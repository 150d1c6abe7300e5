/*
 * Converts drivers between the client Driver model and the DriverTable database row in both
 * directions. Each call creates a new target and copies eight values: id, code, permanent number,
 * url, given and family names, date of birth and nationality. A field added to one side stays out
 * of the database, or out of the client model, until both methods copy it.
 */
package com.talnenex.formula1data.model.db.translators;

import com.talnenex.formula1data.model.db.entities.DriverTable;
import com.talnenex.formula1data.model.entities.Driver;

public class DriverTranslator implements Translator<Driver, DriverTable> {
    private final static String TAG = DriverTranslator.class.getSimpleName();

    @Override
    public DriverTable translate(Driver client) {
        DriverTable table = new DriverTable();

        table.setDriverId(client.getDriverId());
        table.setCode(client.getCode());
        table.setPermanentNumber(client.getPermanentNumber());
        table.setUrl(client.getUrl());
        table.setGivenName(client.getGivenName());
        table.setFamilyName(client.getFamilyName());
        table.setDateOfBirth(client.getDateOfBirth());
        table.setNationality(client.getNationality());

        return table;
    }

    @Override
    public Driver translate(DriverTable table) {
        Driver client = new Driver();

        client.setDriverId(table.getDriverId());
        client.setCode(table.getCode());
        client.setPermanentNumber(table.getPermanentNumber());
        client.setUrl(table.getUrl());
        client.setGivenName(table.getGivenName());
        client.setFamilyName(table.getFamilyName());
        client.setDateOfBirth(table.getDateOfBirth());
        client.setNationality(table.getNationality());

        return client;
    }
}
