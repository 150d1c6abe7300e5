/*
 * Holds one constructor as a Realm object with four text fields; Realm persists the private fields
 * and routes access through the getters and setters once the object is managed.
 */
package com.talnenex.formula1data.model.db.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row of a constructor, stored by its primary key constructorId.
 */
public class ConstructorTable extends RealmObject {
    /**
     * Each constructorId names at most one row; saving another with the same id must go through an
     * update-style copy.
     */
    @PrimaryKey
    private String constructorId;
    private String url;
    private String name;
    private String nationality;

    public String getConstructorId() {
        return constructorId;
    }

    public void setConstructorId(String constructorId) {
        this.constructorId = constructorId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
