/*
 * A plain holder of four text fields, each with a getter and setter that store and return the
 * value unchanged; nothing is checked or derived, so any field may be null until set.
 */
package com.talnenex.formula1data.model.entities;

public class Constructor implements ClientEntity {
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

    @Override
    public String toString() {
        // Only the id and name are printed; url and nationality are left out of this text.
        return "Constructor{" + "constructorId='" + constructorId + '\'' + ", name='" + name + '\'' + '}';
    }
}
