/*
 * Page change listener whose selection, scroll and scroll-state callbacks all do nothing, so every
 * page event it gets is ignored.
 */
package unnamed;

public final class PageChangeListener3 extends PageChangeListener2 {

        @Override
        public final void onPageSelected(int position) {}

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public final void onPageScrollStateChanged(int state) {}
    }
