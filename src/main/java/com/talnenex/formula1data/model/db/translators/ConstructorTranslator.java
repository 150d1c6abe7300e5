/*
 * Copies a constructor's id, url, name and nationality between the client Constructor model and
 * the ConstructorTable database row. Each direction builds a new object and sets every one of
 * those four fields from the source.
 */
package com.talnenex.formula1data.model.db.translators;

import com.talnenex.formula1data.model.db.entities.ConstructorTable;
import com.talnenex.formula1data.model.entities.Constructor;

public class ConstructorTranslator implements Translator<Constructor, ConstructorTable> {
    private final static String TAG = ConstructorTranslator.class.getSimpleName();

    @Override
    public ConstructorTable translate(Constructor client) {
        ConstructorTable table = new ConstructorTable();

        table.setConstructorId(client.getConstructorId());
        table.setUrl(client.getUrl());
        table.setName(client.getName());
        table.setNationality(client.getNationality());

        return table;
    }

    @Override
    public Constructor translate(ConstructorTable table) {
        Constructor client = new Constructor();

        client.setConstructorId(table.getConstructorId());
        client.setUrl(table.getUrl());
        client.setName(table.getName());
        client.setNationality(table.getNationality());

        return client;
    }
}
