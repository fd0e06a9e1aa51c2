/*
 * Runs an action mode on the toolbar presenter's context view: title, subtitle and custom view
 * calls are forwarded to that view, invalidate lets the callback prepare the menu, and menu item
 * clicks go to the callback's host. It acts only while it is the presenter's activeActionMode, and
 * finish clears both that field and the callback, so menu events arriving afterwards do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuItemListener {
   public FileStore2 callback;
   public final Context context;
   public WeakReference customViewRef;
   public final mc3 menu;
   public final ToolbarPresenter toolbarPresenter;

   public ToolbarActionMode(ToolbarPresenter presenter, Context context, FileStore2 callback) {
      this.toolbarPresenter = presenter;
      this.context = context;
      this.callback = callback;
      mc3 menu = new mc3(context);
      menu.X = 1;
      this.menu = menu;
      this.menu.Q = this;
   }

   /**
    * With the callback cleared by finish this does nothing; otherwise the menu is prepared again
    * through invalidate.
    */
   @Override
   public void onCreateMenu(mc3 menu) {
      if (this.callback != null) {
         this.invalidate();
         androidx.appcompat.widget.b presenter = this.toolbarPresenter.contextView.P;
         if (presenter != null) {
            presenter.n();
         }

      }
   }

   @Override
   public void finish() {
      ToolbarPresenter presenter = this.toolbarPresenter;
      // A mode that is no longer active returns at once, so calling finish twice is harmless.
      if (presenter.activeActionMode != this) {
         return;
      }

      boolean overlayHidden = presenter.isOverlayHidden;
      boolean contentVisible = presenter.isContentVisible;
      // With neither presenter flag set the callback is destroyed now; otherwise the mode and
      // callback are handed to the presenter to finish later.
      if (!overlayHidden && !contentVisible) {
         this.callback.onDestroyActionMode(this);
      } else {
         presenter.deferredMode = this;
         presenter.deferredCallback = this.callback;
      }

      // Cleared before the active field, so onMenuItemSelected returns false from here on.
      this.callback = null;
      presenter.updateVisibility(false);
      ActionBarContextView contextView = presenter.contextView;
      if (contextView.W == null) {
         contextView.e();
      }

      // Restores the presenter's hide-on-scroll setting on the overlay layout.
      presenter.overlayLayout.setHideOnContentScrollEnabled(presenter.hideOnContentScroll);
      presenter.activeActionMode = null;
   }

   @Override
   public View getCustomView() {
      // Null when no custom view was set or it has been garbage collected.
      WeakReference reference = this.customViewRef;
      View view;
      if (reference != null) {
         view = (View)reference.get();
      } else {
         view = null;
      }

      return view;
   }

   @Override
   public mc3 getMenu() {
      return this.menu;
   }

   @Override
   public MenuInflater getMenuInflater() {
      return new ActionModeMenuInflater(this.context);
   }

   @Override
   public CharSequence getSubtitle() {
      return this.toolbarPresenter.contextView.getSubtitle();
   }

   @Override
   public CharSequence getTitle() {
      return this.toolbarPresenter.contextView.getTitle();
   }

   @Override
   public void invalidate() {
      // Only the active mode lets the callback prepare its menu; after finish this returns early.
      if (this.toolbarPresenter.activeActionMode != this) {
         return;
      }

      mc3 menu = this.menu;
      menu.w();

      // The finally block runs menu.v() even when onPrepareActionMode throws.
      try {
         this.callback.onPrepareActionMode(this, menu);
      } finally {
         menu.v();
      }

   }

   @Override
   public boolean onMenuItemSelected(mc3 menu, MenuItem item) {
      FileStore2 callback = this.callback;
      return callback != null ? ((ActivityBinding)callback.host).onActionItemClicked(this, item) : false;
   }

   @Override
   public boolean isTitleOptional() {
      return this.toolbarPresenter.contextView.h0;
   }

   @Override
   public void setCustomView(View view) {
      this.toolbarPresenter.contextView.setCustomView(view);
      // Kept weakly, so this mode does not hold the view in memory and getCustomView may later
      // return null.
      this.customViewRef = new WeakReference(view);
   }

   @Override
   public void setSubtitleRes(int resId) {
      ToolbarPresenter presenter = this.toolbarPresenter;
      this.setSubtitle(presenter.context.getResources().getString(resId));
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      this.toolbarPresenter.contextView.setSubtitle(subtitle);
   }

   @Override
   public void setTitleRes(int resId) {
      ToolbarPresenter presenter = this.toolbarPresenter;
      this.setTitle(presenter.context.getResources().getString(resId));
   }

   @Override
   public void setTitle(CharSequence title) {
      this.toolbarPresenter.contextView.setTitle(title);
   }

   @Override
   public void setTitleOptional(boolean optional) {
      this.titleOptional = optional;
      this.toolbarPresenter.contextView.setTitleOptional(optional);
   }
}
