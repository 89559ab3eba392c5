// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): one answer of cloud recognition: whether a known image was seen, and which.
package com.evvivo.tracker;

public class CloudRecognitionServiceResponse {
    private final boolean recognized;
    private final String targetName;

    public CloudRecognitionServiceResponse(boolean recognized, String targetName) {
        this.recognized = recognized;
        this.targetName = targetName;
    }

    public boolean isRecognized() { return recognized; }
    public String getTargetName() { return targetName; }
}
