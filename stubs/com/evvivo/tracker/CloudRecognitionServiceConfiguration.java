// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): options of a cloud recognition service (none are set by the app).
package com.evvivo.tracker;

public class CloudRecognitionServiceConfiguration {
}
