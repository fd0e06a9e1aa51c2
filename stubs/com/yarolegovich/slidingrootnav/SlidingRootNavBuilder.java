// Stands in for SlidingRootNav's builder (com.yarolegovich.slidingrootnav.SlidingRootNavBuilder);
// the library is not served by Maven Central. inject() inflates the menu layout behind the
// activity's content, and the returned handle shows it (open) or hides it (closed), telling the
// drag listeners as the real drawer does when a move ends. Open moves the content aside as the
// library's defaults do (180dp to the right, scaled to 0.65), so the menu shows beside it.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavBuilder {
    private final Activity activity;
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private int menuLayoutRes;
    private boolean contentClickableWhenMenuOpened = true;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutResource) {
        menuLayoutRes = layoutResource;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        FrameLayout root = new FrameLayout(activity);
        View menu = activity.getLayoutInflater().inflate(menuLayoutRes, root, false);
        menu.setVisibility(View.GONE);
        root.addView(menu);
        root.addView(content);
        contentParent.addView(root);
        return new SlidingRootNav() {
            private boolean opened;

            private void move(boolean open) {
                for (DragStateListener l : dragStateListeners) l.onDragStart();
                opened = open;
                menu.setVisibility(open ? View.VISIBLE : View.GONE);
                float density = activity.getResources().getDisplayMetrics().density;
                content.setTranslationX(open ? 180 * density : 0);
                content.setScaleX(open ? 0.65f : 1);
                content.setScaleY(open ? 0.65f : 1);
                content.setEnabled(!open || contentClickableWhenMenuOpened);
                for (DragStateListener l : dragStateListeners) l.onDragEnd(open);
            }

            @Override
            public boolean isMenuOpened() {
                return opened;
            }

            @Override
            public boolean isMenuClosed() {
                return !opened;
            }

            @Override
            public void openMenu() {
                move(true);
            }

            @Override
            public void closeMenu() {
                move(false);
            }
        };
    }
}
