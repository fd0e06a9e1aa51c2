package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static ContentInfoWrapper receiveContent(View view, ContentInfoWrapper content) {
        ContentInfo ReceiveContentListener = content.impl.toContentInfo();
        Objects.requireNonNull(ReceiveContentListener);
        ContentInfo performReceiveContent = view.performReceiveContent(ReceiveContentListener);
        if (performReceiveContent == null)
            return null;

        // Return the same object that was passed in if the input and result are the same.
        if (performReceiveContent == ReceiveContentListener)
            return content;

        // If the result is different, wrap it in a new instance.
        return new ContentInfoWrapper(new MessagingHolder(performReceiveContent));
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
