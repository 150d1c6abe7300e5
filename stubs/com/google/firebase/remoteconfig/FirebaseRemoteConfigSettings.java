// Stand-in for Firebase Remote Config's settings, which need Google Play services and an
// initialised Firebase app that can't be had here. The code sets none, so it holds none.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder() {
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
