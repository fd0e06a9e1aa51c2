// Stands in for Firebase Auth's signed-in user (com.google.firebase.auth.FirebaseUser); Firebase
// Auth is not served by Maven Central. Only the members that the app's files call.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    public FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
