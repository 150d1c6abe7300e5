/*
 * Holds one driver as a Realm object whose eight fields are all text; Realm persists the private
 * fields and routes access through the getters and setters once managed.
 */
package com.talnenex.formula1data.model.db.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row of a driver, stored by its primary key driverId.
 */
public class DriverTable extends RealmObject {
    /**
     * Only driverId is the key; code and permanentNumber are plain fields, so two rows may share
     * them.
     */
    @PrimaryKey
    private String driverId;
    private String code;
    /**
     * Stored as a String rather than a number, so a driver without one can hold null and a value
     * such as "07" keeps its leading zero.
     */
    private String permanentNumber;
    private String url;
    private String givenName;
    private String familyName;
    /**
     * Kept as text, not Date, so Realm compares and sorts it as a string.
     */
    private String dateOfBirth;
    private String nationality;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPermanentNumber() {
        return permanentNumber;
    }

    public void setPermanentNumber(String permanentNumber) {
        this.permanentNumber = permanentNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
