/*
 * Is a user record with public fields. The constructor sets only the name and the message token,
 * and leaves userId null.
 */
package com.talnenex.formula1data.model.entities;

public class FormulaZoneUser {

    public String userId;
    public String username;
    public String messageToken;

    public FormulaZoneUser(String username, String messageToken) {
        this.username = username;
        this.messageToken = messageToken;
    }
}
