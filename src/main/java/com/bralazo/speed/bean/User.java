package com.bralazo.speed.bean;

/**
 * The logged-in account, as the server returns it and as Prefs stores it.
 */
public class User {
    public String username;
}
