// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the service asking for a longer recognition interval.
package com.evvivo.tracker;

public interface ContinuousCloudRecognitionServiceInterruptionListener {
    void onInterruption(int preferredInterval);
}
