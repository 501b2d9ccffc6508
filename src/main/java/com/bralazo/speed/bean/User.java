package com.bralazo.speed.bean;

/**
 * The logged-in user as the backend returns it and as Prefs keeps it (Gson, key LoginUser).
 */
public class User {
    public String username;
}
