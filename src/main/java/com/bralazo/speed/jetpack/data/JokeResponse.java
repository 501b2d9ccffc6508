/*
 * Pairs a response code with a list of Joke entries. The constructor sets both fields, and both
 * stay public and readable through getters.
 */
package com.bralazo.speed.jetpack.data;

import com.bralazo.speed.bean.Joke;

import java.util.List;

/**
 * The server's jokes: code 1 when data holds them.
 */
public class JokeResponse {
    public int code;
    public List<Joke> data;

    public JokeResponse(int code, List<Joke> data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<Joke> getData() {
        return data;
    }
}
