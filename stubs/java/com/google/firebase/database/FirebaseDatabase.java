/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not
 * served by the registry): the members this app calls, reading the tree over the database's REST
 * form (<database url>/<path>.json) from the URL that the default FirebaseApp holds.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(FirebaseApp.getInstance().getOptions().getDatabaseUrl());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url, "");
    }
}
