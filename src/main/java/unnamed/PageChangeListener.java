/*
 * Callback contract for a paged view: scroll state changes, scroll progress within a page, and
 * page selection.
 */
package unnamed;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
