// Generated-style view binding for layout/fragment_home.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds typed references to the home screen's views under a SwipeRefreshLayout root: three link
 * texts, banner indicators, three shimmer placeholders, four lists, a content container and a
 * nested scroll view. bind finds thirteen children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root itself is not looked up.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh; getRoot returns this one.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView firstLinkText;

  @NonNull
  public final TextView secondLinkText;

  @NonNull
  public final TextView thirdLinkText;

  @NonNull
  public final LinearLayout bannerIndicators;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final ShimmerFrameLayout featuredShimmer;

  @NonNull
  public final RecyclerView featuredProductsList;

  @NonNull
  public final RecyclerView homeMenuList;

  @NonNull
  public final RecyclerView promoBannerList;

  @NonNull
  public final RecyclerView recommendedProductsList;

  @NonNull
  public final ShimmerFrameLayout menuShimmer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not found by id. bind passes the root view for both this field and rootView, so refresh
   * handling and getRoot act on the same layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores all fifteen arguments unchecked. To match what bind produces, a direct caller passes
   * the same SwipeRefreshLayout as both rootView and swipeRefresh.
   */
  public FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView firstLinkText, @NonNull TextView secondLinkText, @NonNull TextView thirdLinkText, @NonNull LinearLayout bannerIndicators, @NonNull ConstraintLayout contentContainer, @NonNull ShimmerFrameLayout bannerShimmer, @NonNull ShimmerFrameLayout featuredShimmer, @NonNull RecyclerView featuredProductsList, @NonNull RecyclerView homeMenuList, @NonNull RecyclerView promoBannerList, @NonNull RecyclerView recommendedProductsList, @NonNull ShimmerFrameLayout menuShimmer, @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.thirdLinkText = thirdLinkText;
    this.bannerIndicators = bannerIndicators;
    this.contentContainer = contentContainer;
    this.bannerShimmer = bannerShimmer;
    this.featuredShimmer = featuredShimmer;
    this.featuredProductsList = featuredProductsList;
    this.homeMenuList = homeMenuList;
    this.promoBannerList = promoBannerList;
    this.recommendedProductsList = recommendedProductsList;
    this.menuShimmer = menuShimmer;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back unattached, with no
    // parent to derive its layout parameters from.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null, as the one-argument overload passes it. With attachToParent true the root
   * is added to parent, which must then be non-null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout parameters fitted to
    // parent without being added yet.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failing id in scope after the break. For example, if
    // menuList and scroll_view are both absent, only menuList is reported, since it is checked
    // first.
    missingId: {
      id = R.id.firstLinkText;
      TextView firstLinkText = ViewBindings.findChildViewById(rootView, id);
      if (firstLinkText == null) {
        break missingId;
      }

      id = R.id.secondLinkText;
      TextView secondLinkText = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkText == null) {
        break missingId;
      }

      id = R.id.thirdLinkText;
      TextView thirdLinkText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinkText == null) {
        break missingId;
      }

      id = R.id.bannerIndicators;
      LinearLayout bannerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicators == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bannerShimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.featuredShimmer;
      ShimmerFrameLayout featuredShimmer = ViewBindings.findChildViewById(rootView, id);
      if (featuredShimmer == null) {
        break missingId;
      }

      id = R.id.featuredProductsList;
      RecyclerView featuredProductsList = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductsList == null) {
        break missingId;
      }

      // The menuList id feeds the homeMenuList field.
      id = R.id.menuList;
      RecyclerView homeMenuList = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuList == null) {
        break missingId;
      }

      id = R.id.promoBannerList;
      RecyclerView promoBannerList = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerList == null) {
        break missingId;
      }

      id = R.id.recommendedProductsList;
      RecyclerView recommendedProductsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsList == null) {
        break missingId;
      }

      id = R.id.menuShimmer;
      ShimmerFrameLayout menuShimmer = ViewBindings.findChildViewById(rootView, id);
      if (menuShimmer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root twice assumes it is a SwipeRefreshLayout; any other root type throws
      // ClassCastException even if every child was found.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, firstLinkText, secondLinkText, thirdLinkText, bannerIndicators, contentContainer, bannerShimmer, featuredShimmer, featuredProductsList, homeMenuList, promoBannerList, recommendedProductsList, menuShimmer, scrollView, (SwipeRefreshLayout) rootView);
    }
    // Resolves the numeric id to its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
