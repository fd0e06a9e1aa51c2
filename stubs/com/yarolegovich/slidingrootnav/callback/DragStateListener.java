// Stands in for SlidingRootNav's drag listener (com.yarolegovich.slidingrootnav.callback.DragStateListener);
// the library is not served by Maven Central.
package com.yarolegovich.slidingrootnav.callback;

public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
