package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** ParcelableHolder to hold both an index and an AbstractSafeParcelable instance. */
public final class ParcelableHolder {

  /** An index. */
  public final int index;
  /** An AbstractSafeParcelable instance. */
  public final AbstractSafeParcelable parcelable;

  /**
   * Constructs an instance of ParcelableHolder.
   *
   * @param parcelable The {@link AbstractSafeParcelable} instance to store.
   * @param index The index.
   */
  public ParcelableHolder(AbstractSafeParcelable parcelable, int index) {
    // Both values are stored as given, without checks.
    this.index = index;
    this.parcelable = parcelable;
  }
}
