// Stand-in for CameraX (androidx.camera): the camera is a device, so frames come from an image file (see
// ProcessCameraProvider). A use case bound to the stand-in camera.
package androidx.camera.core

/**
 * Empty, unlike CameraX's UseCase.
 */
abstract class UseCase
