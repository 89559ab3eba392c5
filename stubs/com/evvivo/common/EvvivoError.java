// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): an error the SDK reports.
package com.evvivo.common;

public class EvvivoError {
    private final int code;
    private final String message;

    public EvvivoError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() { return "EvvivoError(" + code + ", " + message + ")"; }
}
