/*
 * Wraps another KeyListener so that delete and forward-delete presses go first to EmojiCompat,
 * which can remove an emoji span as one unit; every other call and any key EmojiCompat declines
 * pass straight to the wrapped listener.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    /**
     * Listener that receives every call this wrapper does not handle itself.
     */
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean isAccepted;
        // Only the two delete key codes are offered to EmojiCompat; any other key is never
        // consumed here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_FORWARD_DEL:
                isAccepted = EmojiCompat.handleOnKeyDown(editable, keyCode, event);
                break;
            case KeyEvent.KEYCODE_DEL:
                isAccepted = EmojiCompat.handleOnKeyDown(editable, keyCode, event);
                break;
            default:
                isAccepted = false;
                break;
        }
        // When EmojiCompat consumed the press, the meta state is advanced as a normal keypress
        // would do it, and the delegate is skipped so the character is not deleted twice.
        if (isAccepted) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return delegate.onKeyDown(view, editable, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, editable, keyCode, event);
    }

}
