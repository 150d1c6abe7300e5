// Stand-in for the legacy Firebase Realtime Database client's value listener
// (com.firebase.client.ValueEventListener); see Firebase.
package com.firebase.client;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FirebaseError firebaseError);
}
