// Stands in for SlidingRootNav's handle (com.yarolegovich.slidingrootnav.SlidingRootNav); the
// library is not served by Maven Central.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    boolean isMenuOpened();

    boolean isMenuClosed();

    void openMenu();

    void closeMenu();
}
