/*
 * With the adapter constructor, keeps a ViewPager2's fragments in step with the shown page. The
 * current page's fragment is capped at RESUMED with its menu visible, and every other added
 * fragment is capped at STARTED, all in one BackStackRecord. With the six-argument constructor,
 * zza packs scan timing, status, two counters, session options, and image format and size into a
 * logging event. Both uses share the same fields, so an instance must only be used through the
 * method that matches its constructor.
 */
package unnamed;

import android.view.ViewParent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Serves two roles: syncing pager fragment lifecycles, and building a barcode scan log event.
public final class PagerFragmentSync implements zzwo {
   /**
    * Pager use: id of the page last synced, starting at -1 so the first sync never matches. Scan
    * use: the elapsed value written into the event.
    */
   public long lastItemId;
   public Object firstCounter;
   /**
    * Pager use: the ViewPager2, which the adapter constructor leaves unset, so it must be assigned
    * before syncVisibleFragment runs. Scan use: the second counter.
    */
   public Object pagerOrSecondCounter;
   public final Object adapterOrImage;
   public Object session;
   public Object status;

   public PagerFragmentSync(ScannerSession session, long elapsed, zzrb status, zzcp firstCounter, zzcp secondCounter, ImageInput image) {
      this.session = session;
      this.lastItemId = elapsed;
      this.status = status;
      this.firstCounter = firstCounter;
      this.pagerOrSecondCounter = secondCounter;
      this.adapterOrImage = image;
   }

   public PagerFragmentSync(PagerFragmentAdapter adapter) {
      this.adapterOrImage = adapter;
      this.lastItemId = -1L;
   }

   /**
    * Requires the RecyclerView's direct parent to be a ViewPager2; any other parent is reported
    * through ErrorUtils.throwUnexpected.
    */
   public static ViewPager2 findViewPager(RecyclerView recyclerView) {
      ViewParent parent = recyclerView.getParent();
      if (parent instanceof ViewPager2) {
         return (ViewPager2) parent;
      } else {
         ErrorUtils.throwUnexpected(parent, "Expected ViewPager2 instance. Got: ");
         return null;
      }
   }

   public void syncVisibleFragment(boolean force) {
      PagerFragmentAdapter fragmentAdapter = (PagerFragmentAdapter) this.adapterOrImage;
      MessagingHolder holder = fragmentAdapter.lifecycleCallbacks;
      LongKeyedArray fragmentArray = fragmentAdapter.fragments;
      FragmentManager manager = fragmentAdapter.fragmentManager;
      // Nothing happens when manager.L() is true, while the pager is scrolling (0 is the idle
      // state), when no fragments exist, or when there are no items.
      if (!manager.L() && ((ViewPager2) this.pagerOrSecondCounter).getScrollState() == 0 && !fragmentArray.isEmpty() && fragmentAdapter.getItemCount() != 0) {
         int currentItem = ((ViewPager2) this.pagerOrSecondCounter).getCurrentItem();
         if (currentItem < fragmentAdapter.getItemCount()) {
            long itemId = (long) currentItem;
            // Without force, a repeat sync of the same page is skipped; with force, the limits are
            // reapplied.
            if (itemId == this.lastItemId && !force) {
               return;
            }

            Fragment current = (Fragment) fragmentArray.get(itemId);
            // lastItemId is not updated on these early returns, so a later call retries the same
            // page.
            if (current == null || !current.isAdded()) {
               return;
            }

            this.lastItemId = itemId;
            manager.getClass();
            BackStackRecord reference = new BackStackRecord(manager);
            ArrayList pending = new ArrayList();
            Fragment primary = null;

            // Every added fragment gets one setMaxLifecycle entry. The current page's fragment is
            // kept in primary and handled after the loop, so its RESUMED entry is added last.
            for (int index = 0; index < fragmentArray.size(); ++index) {
               long id = fragmentArray.keyAt(index);
               Fragment fragment = (Fragment) fragmentArray.valueAt(index);
               if (fragment.isAdded()) {
                  if (id != this.lastItemId) {
                     reference.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                     holder.getClass();

                     ArrayList items = new ArrayList();
                     for (Iterator iterator = ((CopyOnWriteArrayList) holder.callbacks).iterator(); iterator.hasNext(); ) {
                        throw CommonUtils.castFailure(iterator);
                     }

                     pending.add(items);
                  } else {
                     primary = fragment;
                  }

                  // Only the current page's fragment shows its menu.
                  fragment.setMenuVisibility(id == this.lastItemId);
               }
            }

            if (primary != null) {
               reference.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
               holder.getClass();

               ArrayList items = new ArrayList();
               for (Iterator iterator = ((CopyOnWriteArrayList) holder.callbacks).iterator(); iterator.hasNext(); ) {
                  throw CommonUtils.castFailure(iterator);
               }

               pending.add(items);
            }

            // Lists are collected once per setMaxLifecycle call and dispatched only on this path,
            // after reference.f(). Reversing them means the primary fragment's list, added last,
            // is dispatched first.
            if (!reference.a.isEmpty()) {
               reference.f();
               Collections.reverse(pending);

               for (List items : (ArrayList<List>) pending) {
                  holder.getClass();
                  MessagingHolder.dispatchPostEvents(items);
               }
            }
         }
      }
   }

   @Override
   public zzwe zza() {
      ScannerSession session = (ScannerSession) this.session;
      long elapsed = this.lastItemId;
      zzrb status = (zzrb) this.status;
      zzcp firstCounter = (zzcp) this.firstCounter;
      zzcp secondCounter = (zzcp) this.pagerOrSecondCounter;
      ImageInput image = (ImageInput) this.adapterOrImage;
      zzrp event = new zzrp();
      zzqo details = new zzqo();
      details.zzc(elapsed);
      details.zzd(status);
      details.zze(ScannerSession.modelType);
      Boolean enabled = Boolean.TRUE;
      details.zza(enabled);
      details.zzb(enabled);
      event.zzh(details.zzf());
      event.zzi(OptionsMapper.toProto(session.options));
      event.zze(firstCounter.zzf());
      event.zzf(secondCounter.zzf());
      int format = image.format;
      ScannerSession.imageUtils.getClass();

      // Byte size depends on format: -1 uses the bitmap's allocation size, 17 and 842094169 use
      // the byte buffer's limit, 35 uses the first plane's limit times 3/2, and any other format
      // gives 0. Example: a first plane limit of 307200 gives 307200 * 3 / 2 = 460800.
      int byteSize;
      if (format != -1) {
         if (format != 17 && format != 842094169) {
            if (format != 35) {
               byteSize = 0;
            } else {
               byteSize = Preconditions.checkNotNull(image.getPlanes())[0].getBuffer().limit() * 3 / 2;
            }
         } else {
            byteSize = ((ByteBuffer) Preconditions.checkNotNull(image.getByteBuffer())).limit();
         }
      } else {
         byteSize = Preconditions.checkNotNull(image.bitmap).getAllocationByteCount();
      }

      // Format values map to the enum: -1 to BITMAP, 35 to YUV_420_888, 842094169 to YV12, 16 to
      // NV16, 17 to NV21, and anything else to UNKNOWN_FORMAT. Format 16 gets a named format but a
      // byte size of 0.
      zzqi imageFormat;
      if (format != -1) {
         if (format != 35) {
            if (format != 842094169) {
               if (format == 16) {
                  imageFormat = zzqi.NV16;
               } else if (format == 17) {
                  imageFormat = zzqi.NV21;
               } else {
                  imageFormat = zzqi.UNKNOWN_FORMAT;
               }
            } else {
               imageFormat = zzqi.YV12;
            }
         } else {
            imageFormat = zzqi.YUV_420_888;
         }
      } else {
         imageFormat = zzqi.BITMAP;
      }

      zzqh imageInfo = new zzqh();
      imageInfo.zza(imageFormat);
      imageInfo.zzb(byteSize);
      event.zzg(imageInfo.zzd());
      zzrd wrapper = new zzrd();
      zzra type;
      // The session's isThick flag picks the thick or thin type on the outer wrapper, which also
      // carries the built event.
      if (session.isThick) {
         type = zzra.TYPE_THICK;
      } else {
         type = zzra.TYPE_THIN;
      }

      wrapper.zze(type);
      wrapper.zzg(event.zzj());
      return zzws.zzf(wrapper);
   }
}
