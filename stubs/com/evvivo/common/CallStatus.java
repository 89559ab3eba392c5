// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the result of a call: success or an error.
package com.evvivo.common;

public class CallStatus {
    private final EvvivoError error;

    private CallStatus(EvvivoError error) { this.error = error; }

    public static CallStatus success() { return new CallStatus(null); }
    public static CallStatus failure(EvvivoError error) { return new CallStatus(error); }

    public boolean isSuccess() { return error == null; }
    public EvvivoError getError() { return error; }
}
