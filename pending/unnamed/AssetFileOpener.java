/*
 * Opens app assets as file streams and posts result codes to a caller-supplied executor. At
 * construction it picks one of the Crypto byte arrays by the running SDK level and keeps it in
 * keyBytes. The callback is told about assets that fail to open because they are stored
 * compressed. notifyResult hands this opener, the code and the payload to a new ResultRunnable and
 * runs it on the executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileOpener {
    public final AssetCallback callback;
    public boolean closed = false;
    public final Executor executor;
    public final File file;
    public final String logPath;
    /**
     * Set once per instance from keyGetter, so it reflects the SDK level at the time of
     * construction.
     */
    public final byte[] keyBytes = keyGetter();
    public byte[] cachedKey = null;
    public CallbackTask[] signatures = null;

    public AssetFileOpener(AssetManager assetManager, Executor executor, AssetCallback callback, String logPath, File file) {
        this.executor = executor;
        this.callback = callback;
        this.logPath = logPath;
        this.file = file;
    }

    private byte[] keyGetter() {
        // Levels 31 and up share one array. Level 29, for example, falls into the 28 to 30 case
        // and yields VERSION_P, and any level below 24 gets null.
        int i = Build.VERSION.SDK_INT;
        if (i >= 31) {
            return Crypto.VERSION_S;
        }
        switch (i) {
            case 24:
            case 25:
                return Crypto.VERSION_N;
            case 26:
                return Crypto.VERSION_O;
            case 27:
                return Crypto.VERSION_O_MR1;
            case 28:
            case 29:
            case 30:
                return Crypto.VERSION_P;
            default:
                return null;
        }
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is caught here. A message mentioning compressed fires the
            // callback, the caller gets null either way, and other IOExceptions propagate.
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.onCompressedAsset();
            }
            return null;
        }
    }

    public final void notifyResult(int code, Serializable data) {
        ResultRunnable task = new ResultRunnable(this, code, 6, data);
        this.executor.execute(task);
    }
}
