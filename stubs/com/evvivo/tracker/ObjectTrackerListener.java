// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the listener of an object tracker (only a type here).
package com.evvivo.tracker;

public interface ObjectTrackerListener {
}
