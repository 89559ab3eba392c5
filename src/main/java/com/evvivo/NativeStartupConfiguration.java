/*
 * Holds the native start settings (requested rendering APIs, whether the camera must run at start,
 * and a texture id) on top of the shared startup configuration, and checks the inherited field a
 * against two accepted origin strings. A new object starts with an empty API list, camera start
 * ensured and texture id 0.
 */
package com.evvivo;

import com.evvivo.common.annotations.internal.Keep;
import com.evvivo.common.rendering.RenderSettings;
import com.evvivo.common.startup.StartupConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class NativeStartupConfiguration extends StartupConfiguration {
    @Keep
    public static final String ORIGIN_DEFAULT = "NATIVE_API";
    @Keep
    public static final String ORIGIN_UNITY = "UNITY";
    public List<RenderSettings.RenderingAPI> b;
    public boolean c;
    public int d;

    public NativeStartupConfiguration() {
        this.b = new ArrayList<>();
        this.c = true;
        this.d = 0;
    }

    @Keep
    public boolean isCameraRunningOnStartupEnsured() {
        return this.c;
    }

    @Keep
    public int getTextureId() {
        return this.d;
    }

    @Keep
    public List<RenderSettings.RenderingAPI> getRenderingAPI() {
        return this.b;
    }

    @Override
    public String getDefaultOrigin() {
        return ORIGIN_DEFAULT;
    }

    @Override
    public boolean isValidOrigin() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(ORIGIN_UNITY);
        arrayList.add(ORIGIN_DEFAULT);
        return this.a != null && arrayList.contains(this.a);
    }

    @Keep
    public void setEnsureRunningCameraOnStartup(boolean ensureCameraOnStart) {
        this.c = ensureCameraOnStart;
    }

    @Keep
    public void setTextureId(int textureId) {
        this.d = textureId;
    }

    @Keep
    public void setRenderingAPI(RenderSettings.RenderingAPI... renderingApis) {
        // A null varargs array is rejected, but an empty call such as setRenderingAPI() stores an
        // empty list.
        if (renderingApis == null) {
            throw new IllegalArgumentException("RenderingAPI can not be null");
        }
        // Arrays.asList wraps the given array in a fixed-size list, so add or remove on the list
        // returned by getRenderingAPI throws, and later writes to a caller-held array show
        // through.
        this.b = Arrays.asList(renderingApis);
    }
}
