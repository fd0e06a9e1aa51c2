/*
 * Fetches data for a loader callback according to kind. Kind 0 reads the File value into a
 * ByteBuffer; any other kind hands the stored value over as is. Both kinds report a LOCAL data
 * source, and cancel and cleanup do nothing.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher
{
    public final int kind;
    public final Object value;

    public ByteBufferFetcher(Object value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void cancel()
    {
        int i = kind;
    }

    @Override
    public final void cleanup()
    {
        int i = kind;
    }

    @Override
    public final Class getDataClass()
    {
        switch (kind)
        {
            case 0:
                return ByteBuffer.class;
            default:
                // The class is taken from the stored value at runtime, so a null value throws
                // NullPointerException.
                return value.getClass();
        }
    }

    @Override
    public final DataSource getDataSource()
    {
        int i = kind;
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback)
    {
        Object object = value;
        switch (kind)
        {
            case 0:
            {
                ByteBuffer result = null;
                try
                {
                    result = ByteBufferUtil.fromFile((File) object);
                } catch (IOException e)
                {
                    // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                    // enabled for this tag; the callback is told either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3))
                    {
                        LogInstrumentation.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                    // Returning here keeps onDataReady from also being called after a failure.
                    return;
                }
                callback.onDataReady(result);
                break;
            }
            default:
                callback.onDataReady(object);
        }
    }

    // Nothing to release for either kind.
    private final void cleanupFile()
    {
    }

    private final void cleanupObject()
    {
    }

    private final void cancelFile()
    {
    }

    private final void cancelObject()
    {
    }
}
