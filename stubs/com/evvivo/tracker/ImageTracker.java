// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): a tracker of known images (only a type here).
package com.evvivo.tracker;

public interface ImageTracker {
}
