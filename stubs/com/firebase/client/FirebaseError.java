// Stand-in for the legacy Firebase Realtime Database client's error (com.firebase.client.FirebaseError):
// a refused or failed request to the database's REST form; see Firebase.
package com.firebase.client;

public class FirebaseError {

    private final String message;

    public FirebaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FirebaseError: " + message;
    }
}
