// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): a collection of known targets to track (only a type here).
package com.evvivo.tracker;

public interface TargetCollectionResource {
}
