/*
 * Pairs a client model type with a Realm-stored type, and converts either way through two
 * translate overloads that are chosen by the argument's type.
 */
package com.talnenex.formula1data.model.db.translators;

import com.talnenex.formula1data.model.entities.ClientEntity;

import io.realm.RealmObject;

public interface Translator<C extends ClientEntity, D extends RealmObject> {
    D translate(C client);
    C translate(D table);
}
