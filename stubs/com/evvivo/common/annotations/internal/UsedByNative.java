// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the keep marker of members its native code calls.
package com.evvivo.common.annotations.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UsedByNative {
}
