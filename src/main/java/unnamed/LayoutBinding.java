// Generated-style view binding shared by the three search sections (layout/layout_search_history.xml,
// layout/layout_search_featured.xml, layout/layout_search_results.xml); callers read the sections'
// views through the four slots.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

public final class LayoutBinding implements ViewBinding {
  /**
   * The view the caller passed to a bind method; every bind method also places it into one of the
   * four slots.
   */
  @NonNull
  private final View rootView;

  /** History: the list of searches. Featured: the section. Results: the empty view. */
  @NonNull
  public final View firstView;

  /** History: the section. Featured and results: the shimmer. */
  @NonNull
  public final View secondView;

  /** History: the "recent searches" title. Featured and results: the product list. */
  @NonNull
  public final View thirdView;

  /** History: the clear button. Featured: the title. Results: the section. */
  @NonNull
  public final View fourthView;

  /**
   * Private, so only the three bind methods fill the slots. What a slot holds depends on which
   * method built the binding, so a caller must know which section it bound before reading a slot.
   */
  private LayoutBinding(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding bindHistory(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the section root is never looked up; it
      // goes straight into its slot.
      id = R.id.searchHistoryList;
      View searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }
      id = R.id.recentSearchText;
      View recentSearchText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchText == null) {
        break missingId;
      }
      id = R.id.clearHistoryText;
      View clearHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryText == null) {
        break missingId;
      }
      // The root fills secondView, so acting on secondView of a history binding acts on the whole
      // history section.
      return new LayoutBinding(rootView, searchHistoryList, rootView, recentSearchText, clearHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBinding bindFeatured(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is shimmer, list, title, which differs from slot order. With both the shimmer
      // and the title missing, the shimmer is the one reported.
      id = R.id.featuredShimmer;
      View featuredShimmer = ViewBindings.findChildViewById(rootView, id);
      if (featuredShimmer == null) {
        break missingId;
      }
      id = R.id.featuredList;
      View featuredList = ViewBindings.findChildViewById(rootView, id);
      if (featuredList == null) {
        break missingId;
      }
      id = R.id.featuredTitle;
      View featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }
      // Here the root takes firstView, and the three found views shift into the remaining slots.
      return new LayoutBinding(rootView, rootView, featuredShimmer, featuredList, featuredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBinding bindResults(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike featured, the first found view, the empty view, takes firstView.
      id = R.id.resultsEmptyView;
      View resultsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (resultsEmptyView == null) {
        break missingId;
      }
      id = R.id.resultsShimmer;
      View resultsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (resultsShimmer == null) {
        break missingId;
      }
      id = R.id.resultsList;
      View resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }
      // The root goes into fourthView, so the featured and results bindings share secondView and
      // thirdView for shimmer and list.
      return new LayoutBinding(rootView, resultsEmptyView, resultsShimmer, resultsList, rootView);
    }
    // Example: a results layout without resultsList throws naming <package>:id/resultsList, after
    // the empty view and shimmer were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
