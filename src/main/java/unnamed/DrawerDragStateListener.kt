package unnamed

import com.yarolegovich.slidingrootnav.callback.DragStateListener

/** The main screen's drawer drag listener: dragging the drawer needs no extra work. */
class DrawerDragStateListener : DragStateListener {
    override fun onDragStart() = Unit

    override fun onDragEnd(isMenuOpened: Boolean) = Unit
}
