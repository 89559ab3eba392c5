// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): its permission helper (no member is called).
package com.evvivo.common.permission;

public interface PermissionManager {
}
