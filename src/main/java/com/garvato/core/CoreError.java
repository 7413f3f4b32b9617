/*
 * Immutable error value that carries a domain, a numeric code and a message; Auth is the only
 * domain defined.
 */
package com.garvato.core;

public class CoreError {

    public enum Domain {
        Auth
    }

    public final Domain domain;
    public final int code;
    public final String message;

    public CoreError(Domain domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
