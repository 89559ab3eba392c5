// Stand-in for the Evvivo AR SDK (not served; its engine, renderer and camera are native): the hook through which an app's own renderer lets the SDK draw the camera frame; the stand-in engine has no frame to draw, so it counts the frames and sizes it is given.
package com.evvivo.common.rendering;

public class RenderExtension {
    private int width;
    private int height;
    private long framesDrawn;

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onDrawFrame() {
        framesDrawn++;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public long getFramesDrawn() { return framesDrawn; }
}
