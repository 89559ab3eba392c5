// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the permission helper the engine hands out (no member is called).
package com.evvivo.common.permission.internal;

import com.evvivo.common.permission.PermissionManager;

public class PermissionManagerInternal implements PermissionManager {
}
