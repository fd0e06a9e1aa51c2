package unnamed;

// Stands in for the library type that the copies name CaptureCallbackWrapper (declared nowhere in the tree); only what they use.
public abstract class CaptureCallbackWrapper {
    public Object captureCallback;
}
