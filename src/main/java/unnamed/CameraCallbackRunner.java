/*
 * Passes one camera id's availability change to the owner's callback as a Runnable, so it can be
 * posted elsewhere.
 */
package unnamed;

public final class CameraCallbackRunner implements Runnable {
  public final int kind;
  public final CameraHolder owner;
  public final String cameraId;

  public CameraCallbackRunner(CameraHolder owner, String cameraId, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.cameraId = cameraId;
  }
  @Override public void run() {
    // Kind 0 reports available; any other kind reports unavailable.
    switch(kind) {
      case 0: {
        owner.callback.onCameraAvailable(cameraId);
        return;
      }
      default: {
        owner.callback.onCameraUnavailable(cameraId);
      }
    }
  }
}
