package unnamed;

/** What a swipe-revealed row button does with the row's adapter position (remove it). */
public interface OptionListener {
    void onRemove(int position);
}
