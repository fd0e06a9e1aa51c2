/*
 * One mutable holder whose meaning depends on the constructor that built it. type, an untyped
 * target and a flag are shared by several interface methods, and each method casts target to the
 * type it expects. The menu callbacks use a ToolbarMenuHost and treat flag as a re-entry guard.
 * The zoom methods read a Range of ratios, with flag recording zoom-override support. postOrRun
 * uses a Handler, and applyInsets uses a BottomSheetBehavior. A method that casts target throws
 * ClassCastException when target holds another type.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SwitchableHolder implements CaptureCallback, WindowInsetsHandler, MenuPresenterCallback {
   /**
    * Tags the role the holder was built for. Only toString reads it, in case 3.
    */
   public int type;
   public Object target;
   /**
    * Meaning varies by role: a re-entry guard, zoom-override support, or whether the tappable
    * bottom inset is recorded.
    */
   public boolean flag;

   @Override
   public void onItemChanged(MenuBuilder menu, boolean closeAll) {
       ToolbarMenuHost host = (ToolbarMenuHost) this.target;
       if (!this.flag) {
           this.flag = true;
           // Hide the overflow menu and dismiss any open action button popup
           ActionMenuView menuView = host.decorToolbar.toolbar.M;
           if (menuView != null) {
               androidx.appcompat.widget.b presenter = menuView.i0;
               if (presenter != null) {
                   presenter.g();
                   PopupHelper popupHelper = presenter.g0;
                   if (popupHelper != null && popupHelper.isShowing()) {
                       popupHelper.popup.dismiss();
                   }
               }
           }
           // Uses the same feature id as onMenuOpened in isItemExpanded, so opening and closing
           // report the same panel.
           host.windowCallback.onPanelClosed(108, menu);
           this.flag = false;
      }
   }

   @Override
   public boolean isItemExpanded(MenuBuilder menu) {
      ToolbarMenuHost host = (ToolbarMenuHost) this.target;
      host.windowCallback.onMenuOpened(108, menu);
      // Always returns true after notifying the window callback.
      return true;
   }

   @Override
   public void onCaptureCompleted(TotalCaptureResult result) {
   }

   public boolean isFlagSet() {
      return this.flag;
   }

   /**
    * Invalid arguments call ArgumentChecks.fail and return false. Otherwise the method scans the
    * characters before start until it meets the first one with a strong direction. If none is
    * found, or target is null, it returns flag.
    */
   public boolean isRtlText(CharSequence str, int start) {
        if (str == null || start < 0 || str.length() - start < 0) {
            ArgumentChecks.fail();
            return false;
        }
        if (((BitmapProcessor)this.target) == null) {
            return isFlagSet();
        }
        // 2: undecided, 1: left-to-right, 0: right-to-left
        int i = 2;
        for (int j = 0; j < start && i == 2; j++) {
            // Character directionality codes: 0 is LEFT_TO_RIGHT, 1 and 2 are RIGHT_TO_LEFT and
            // ARABIC, 14/15 are the LRE/LRO embeddings, and 16/17 are RLE/RLO. Any other code
            // leaves i at 2 and the scan goes on.
            byte directionality = Character.getDirectionality(str.charAt(j));
            SwitchableHolder defaultHeuristic = TextDirections.defaultHeuristic;
            switch (directionality) {
                case 0:
                    i = 1;
                    continue;
                case 1:
                case 2:
                    i = 0;
                    continue;
                case 14:
                case 15:
                    i = 1;
                    continue;
                case 16:
                case 17:
                    i = 0;
                    continue;
            }
        }
        // Example: for "abc" with start 2, 'a' sets i to 1 and the loop stops, so the result is
        // false. A Hebrew letter first would set i to 0, giving true.
        if (i == 0) {
            return true;
        }
        if (i != 1) {
            return isFlagSet();
        }
        return false;
   }

   // Recycles directly unless already recycling or forced, in which case it is posted to the handler.
   public synchronized void postOrRun(RecyclableResource resource, boolean force) {
            // The method is synchronized, so checking and setting flag happen together. A recycle
            // that calls back into postOrRun sees flag true, and its resource is posted as message
            // 1 instead of recycled recursively.
            if (this.flag || force) {
                ((Handler)this.target).obtainMessage(1, resource).sendToTarget();
            } else {
                this.flag = true;
                resource.recycle();
                this.flag = false;
            }
   }

   @Override
   public float getMaxZoomRatio() {
      // target must be the Range of Float zoom ratios set by the CameraInfo constructor.
      return (Float) ((Range)this.target).getUpper();
   }

   @Override
   public float getMinZoomRatio() {
      return (Float) ((Range)this.target).getLower();
   }

   @Override
   public WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets, FourIntHolder initialPadding) {
      InsetsImpl rootWindowInsets = insets.impl;
      Insets rootInsets = rootWindowInsets.getInsets(519);
      Insets tappableInsets = rootWindowInsets.getInsets(32);

      BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) target;
      // Each boolean on the behavior chooses whether an edge inset goes into padding or into a
      // margin.
      boolean paddingBottomSystemWindowInsets = sheetBehavior.p;
      int systemWindowInsetTop = rootInsets.top;
      int systemWindowInsetRight = rootInsets.right;
      int systemWindowInsetLeft = rootInsets.left;

      // Save the top inset
      sheetBehavior.x = systemWindowInsetTop;
      boolean isRtl = v.getLayoutDirection() == 1; // LAYOUT_DIRECTION_RTL
      int bottomPadding = v.getPaddingBottom();
      int leftPadding = v.getPaddingLeft();
      int rightPadding = v.getPaddingRight();
      // Example: a bottom inset of 48 with an initial bottom padding of 16 gives a bottom padding
      // of 64. The 48 is kept in w.
      if (paddingBottomSystemWindowInsets) {
         sheetBehavior.w = insets.getBottomInset();
         bottomPadding = sheetBehavior.w + initialPadding.bottom;
      }

      if (sheetBehavior.q) {
         // In RTL the initial end padding sits on the left. Example: RTL, start 8, end 12 and a
         // left inset of 0 give a left padding of 12.
         leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + systemWindowInsetLeft;
      }

      if (sheetBehavior.r) {
         rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + systemWindowInsetRight;
      }

      // Margins are written only when they differ, and setLayoutParams runs only if one changed,
      // which avoids a layout request when nothing moved.
      boolean layoutNeeded = false;
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      if (sheetBehavior.t && mlp.leftMargin != systemWindowInsetLeft) {
         mlp.leftMargin = systemWindowInsetLeft;
         layoutNeeded = true;
      }

      if (sheetBehavior.u && mlp.rightMargin != systemWindowInsetRight) {
         mlp.rightMargin = systemWindowInsetRight;
         layoutNeeded = true;
      }

      if (sheetBehavior.v && mlp.topMargin != systemWindowInsetTop) {
         mlp.topMargin = systemWindowInsetTop;
         layoutNeeded = true;
      }

      if (layoutNeeded) {
         v.setLayoutParams(mlp);
      }

      // Top padding keeps its current value, because the top inset is applied only through the
      // margin or the stored x.
      v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
      if (this.flag) {
         sheetBehavior.n = tappableInsets.bottom;
      }

      if (paddingBottomSystemWindowInsets || this.flag) {
         // S runs only when the bottom padding or the tappable inset was updated.
         sheetBehavior.S();
      }

      // The same insets object is returned unchanged.
      return insets;
   }

   /**
    * Role 0: target becomes the camera's zoom ratio range. On SDK 34 and above, flag is true when
    * the available settings overrides include the zoom override.
    */
   public SwitchableHolder(CameraInfo cameraInfo) {
      this.type = 0;
      boolean doesAutoZoomOverrideExists = false;
      this.flag = false;
      Range range = (Range) cameraInfo.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
      target = range;
      if (Build.VERSION.SDK_INT >= 34) {
         MutationState mutationState = cameraInfo.characteristicsHolder;
         CameraCharacteristics.Key k = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
         int[] availableOverrides = (int[]) ((CameraCharacteristics) mutationState.characteristics).get(k);
         // The characteristic can be absent, in which case flag stays false.
         if (availableOverrides != null) {
             for (int availableControl : availableOverrides) {
                if (availableControl == CameraCharacteristics.CONTROL_SETTINGS_OVERRIDE_ZOOM) {
                    doesAutoZoomOverrideExists = true;
                    break;
                }
            }
         }
      }
      flag = doesAutoZoomOverrideExists;
   }

   public SwitchableHolder(CameraAdapterFactory adapterFactory, androidx.camera.core.impl.utils.executor.b executor) {
      this.type = 2;
      this.flag = false;
      this.target = new RequestTracker();
   }

   /**
    * Role 4: target is a Handler on the main looper, the type postOrRun casts it to.
    */
   public SwitchableHolder() {
      this.type = 4;
      this.target = new Handler(Looper.getMainLooper(), new HandlerCallback(1));
   }

   public SwitchableHolder(int type, Object target, boolean flag) {
      this.type = type;
      this.target = target;
      this.flag = flag;
   }

   public SwitchableHolder(Object target, int type) {
      this.type = type;
      this.target = target;
   }

    /**
     * Delegates with type 6 and then sets flag, because the two-argument constructor leaves flag
     * false.
     */
    public SwitchableHolder(BitmapProcessor bp, boolean flag) {
        this(bp, 6);
        this.flag = flag;
    }

   /**
    * Role 5 starts with flag true and holds the capture source.
    */
   public SwitchableHolder(CaptureSource captureSource) {
      this.type = 5;
      this.flag = true;
      this.target = captureSource;
   }

    @Override
    public void setCallback(CaptureRequestBuilder builder) {
        // The zoom ratio is always reset to 1.0. The zoom override is requested only when this
        // camera reported it and the SDK is 34 or higher.
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0F);
        if (flag && Build.VERSION.SDK_INT >= 34) {
            builder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CameraCharacteristics.CONTROL_SETTINGS_OVERRIDE_ZOOM);
        }
    }

   @Override
   public void reset() {
   }

   @Override
   public String toString() {
      // Only role 3 has its own text: "FALL_THROUGH" when flag is set, otherwise
      // String.valueOf(target), which gives "null" for a null target.
      switch (this.type) {
         case 3:
            return this.flag ? "FALL_THROUGH" : String.valueOf(this.target);
         default:
            return super.toString();
      }
   }
}
