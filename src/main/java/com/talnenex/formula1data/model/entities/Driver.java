/*
 * Holds eight text fields, each with a getter and setter that store and return the value as given;
 * nothing is parsed, trimmed or checked here.
 */
package com.talnenex.formula1data.model.entities;

/**
 * A driver as the API sends it. Every field is text, the permanent number and date of birth
 * included, and any of them may be null when its key is absent.
 */
public class Driver implements ClientEntity {
    private String driverId;
    /**
     * Kept as text, so a car number is compared as a string such as "44", and code that needs it
     * as an int must parse it and handle null.
     */
    private String permanentNumber;
    private String code;
    private String url;
    private String givenName;
    private String familyName;
    /**
     * Stored exactly as received; nothing in this class turns it into a date, so any parsing and
     * its failures belong to the caller.
     */
    private String dateOfBirth;
    private String nationality;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getPermanentNumber() {
        return permanentNumber;
    }

    public void setPermanentNumber(String permanentNumber) {
        this.permanentNumber = permanentNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    @Override
    public String toString() {
        // Only the id and both names are printed; permanent number, code, url, date of birth and
        // nationality are left out, so two drivers with the same id and names print alike.
        return "Driver{" + "driverId='" + driverId + '\'' + ", givenName='" + givenName + '\'' + ", familyName='" + familyName + '\'' + '}';
    }
}
