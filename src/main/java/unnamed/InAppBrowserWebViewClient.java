/*
 * Drives the in-app payment browser's page loading: a page start shows the fragment's progress
 * bar, and a page finish or load error hides it. shouldOverrideUrlLoading checks each navigation
 * in a fixed order: payment tracking returns, then card payment and card linking returns, then
 * gcash links, then the fragment's isValidUrl check. The first step that yields a decision ends
 * the method. Returning true keeps the WebView from loading the URL, and false lets it load. The
 * fragment is held as owner and read for its binding, view model, context and navigation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;
import ph.ixrabex.shakeysapp.presentation.cart.inappbrowser.InAppBrowserFragment;

/** The in-app payment browser's page client (InAppWebViewClient's case 0): progress, and the gateway's return URLs. */
public final class InAppBrowserWebViewClient extends WebViewClient {
    /**
     * Typed as Object and cast to InAppBrowserFragment at each use; the constructor only stores a
     * fragment here.
     */
    public final Object owner;

    public InAppBrowserWebViewClient(InAppBrowserFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
                // The instrumentation callback is reported before the superclass handler and the
                // progress bar change.
                WebViewInstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                super.onPageFinished(view, url);
                BrowserFragmentBinding cacheAndJobHelper = ((InAppBrowserFragment) this.owner).binding;
                if (cacheAndJobHelper != null) {
                    ((ProgressBar) cacheAndJobHelper.progressBar).setVisibility(8);
                    return;
                } else {
                    // A null binding means the fragment's binding was never set. The intrinsic
                    // throws UninitializedPropertyAccessException, so the throw null after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Visibility 0 shows the bar at each page start; onPageFinished and
                // onReceivedError hide it again with 8.
                super.onPageStarted(view, url, favicon);
                BrowserFragmentBinding cacheAndJobHelper = ((InAppBrowserFragment) this.owner).binding;
                if (cacheAndJobHelper != null) {
                    ((ProgressBar) cacheAndJobHelper.progressBar).setVisibility(0);
                    return;
                } else {
                    // Same uninitialized-binding failure as in onPageFinished.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A load error hides the bar so that a failed page does not leave it showing.
                super.onReceivedError(view, request, error);
                BrowserFragmentBinding cacheAndJobHelper = ((InAppBrowserFragment) this.owner).binding;
                if (cacheAndJobHelper != null) {
                    ((ProgressBar) cacheAndJobHelper.progressBar).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                InAppBrowserFragment inAppBrowserFragment = (InAppBrowserFragment) this.owner;
                // lazyOf wraps the view model fetched right here, so every getValue below returns
                // that one instance.
                kotlin.Lazy viewModelHolder = kotlin.LazyKt.lazyOf(inAppBrowserFragment.getViewModel());
                // A null request, URL or URL string falls through to the final return false, and
                // the WebView loads normally.
                if (request != null) {
                    Uri url3 = request.getUrl();
                    if (url3 != null) {
                        String urlString = url3.toString();
                        if (urlString != null) {
                            // Empty fallback for the card status when the URL has no last path
                            // segment. It is overwritten with the string resource later, for the
                            // card-linking host check.
                            String str = "";
                            // Payment tracking redirects
                            Boolean bool = Boolean.FALSE;
                            Uri url4 = request.getUrl();
                            // Scheme, host and path are read as a chain. Each one is fetched only
                            // when the one before it is non-null, so a URL missing any of them
                            // skips the tracking checks.
                            String scheme = url4 != null ? url4.getScheme() : null;
                            Uri url5 = scheme != null ? request.getUrl() : null;
                            String host = url5 != null ? url5.getHost() : null;
                            Uri url6 = host != null ? request.getUrl() : null;
                            String path = url6 != null ? url6.getPath() : null;
                            if (scheme != null && host != null && path != null) {
                                if (scheme.equals("samplescheme") && host.equals("home.example")
                                        && kotlin.text.StringsKt.contains(path, "/payment_tracking", false)) {
                                    String queryParameter = request.getUrl().getQueryParameter("online_order_txn");
                                    try {
                                        inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymentTracking(queryParameter != null ? queryParameter : ""));
                                        // Only a successful navigation sets TRUE. On failure bool
                                        // stays FALSE, which is non-null, so the method returns
                                        // false at once without the card, gcash or validity
                                        // checks.
                                        bool = Boolean.TRUE;
                                    } catch (Exception e) {
                                        // a failed navigation lets the WebView load the url
                                    }
                                } else {
                                    boolean tracked = false;
                                    if (scheme.equals("https")) {
                                        Context context = inAppBrowserFragment.getContext();
                                        // The host must contain this string resource; without a
                                        // context an empty string is used in its place.
                                        String string = context != null ? context.getString(2132084135) : null;
                                        if (string == null) {
                                            string = "";
                                        }
                                        // https URLs match the hyphenated /payment-tracking, not
                                        // the underscore form of the custom scheme. Example: a
                                        // path /orders/payment-tracking/ABC on a matching host
                                        // navigates with ABC, the last path segment.
                                        if (kotlin.text.StringsKt.contains(host, string, false) && kotlin.text.StringsKt.contains(path, "/payment-tracking", false)) {
                                            String lastPathSegment = request.getUrl().getLastPathSegment();
                                            // Set before navigating so that a failed navigation
                                            // does not fall into the checkout check below. bool
                                            // then stays FALSE and false is returned.
                                            tracked = true;
                                            try {
                                                inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymentTracking(lastPathSegment != null ? lastPathSegment : ""));
                                                bool = Boolean.TRUE;
                                            } catch (Exception e) {
                                                // a failed navigation lets the WebView load the url
                                            }
                                        }
                                    }
                                    if (!tracked) {
                                        // The checkout redirect applies only when the browser was
                                        // opened with screen_origin equal to Checkout.
                                        boolean isCheckout = Intrinsics.areEqual(((InAppBrowserViewModel) viewModelHolder.getValue()).currentPage.getValue(), "Checkout");
                                        // Reset to null so that a URL matching no tracking rule
                                        // moves on to the card checks instead of returning.
                                        bool = null;
                                        if (scheme.equals("https")) {
                                            Context context = inAppBrowserFragment.getContext();
                                            String string = context != null ? context.getString(2132084135) : null;
                                            if (string == null) {
                                                string = "";
                                            }
                                            // On a checkout, any https page on the resource host
                                            // or on shop.example ends the browser. The stored
                                            // redirect_url is passed to the payment status screen
                                            // as its online_tx_number argument.
                                            if ((kotlin.text.StringsKt.contains(host, string, false) || host.equals("shop.example")) && isCheckout) {
                                                String redirectUrl = (String) ((InAppBrowserViewModel) viewModelHolder.getValue()).redirectUrl.getValue();
                                                // Without a redirect_url nothing happens here, bool
                                                // stays null, and the card checks run.
                                                if (redirectUrl != null) {
                                                    inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymentTracking(redirectUrl));
                                                    bool = Boolean.TRUE;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A URL lacking scheme, host or path skips tracking and goes on to
                                // the card checks.
                                bool = null;
                            }
                            // TRUE means the browser has navigated away and the WebView must not
                            // load. FALSE means a tracking navigation failed and the WebView loads
                            // the URL.
                            if (bool != null) {
                                return bool;
                            }

                            // Card payment and card linking redirects
                            Boolean bool2 = null;
                            Uri url7 = request.getUrl();
                            String scheme2 = url7 != null ? url7.getScheme() : null;
                            Uri url8 = scheme2 != null ? request.getUrl() : null;
                            String host2 = url8 != null ? url8.getHost() : null;
                            Uri url9 = host2 != null ? request.getUrl() : null;
                            String path2 = url9 != null ? url9.getPath() : null;
                            if (scheme2 != null && host2 != null && path2 != null) {
                                if (scheme2.equals("https")) {
                                    Context context2 = inAppBrowserFragment.getContext();
                                    String string2 = context2 != null ? context2.getString(2132084135) : null;
                                    if (string2 == null) {
                                        string2 = "";
                                    }
                                    // Example: a matching https host with path
                                    // /payments/paymaya_card/failed opens the card status screen
                                    // with status failed. Unlike the tracking navigations, this
                                    // one is not wrapped in a try.
                                    if (kotlin.text.StringsKt.contains(host2, string2, false) && kotlin.text.StringsKt.contains(path2, "/payments/paymaya_card", false)) {
                                        String lastPathSegment2 = request.getUrl().getLastPathSegment();
                                        inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymayaCard(lastPathSegment2 != null ? lastPathSegment2 : str));
                                        bool2 = Boolean.TRUE;
                                    }
                                }
                                if (bool2 == null) {
                                    // Card linking is checked only when no card payment path
                                    // matched and the browser was opened with screen_origin equal
                                    // to Card Linking.
                                    boolean isCardLinking = Intrinsics.areEqual(((InAppBrowserViewModel) viewModelHolder.getValue()).currentPage.getValue(), "Card Linking");
                                    if (scheme2.equals("https")) {
                                        Context context3 = inAppBrowserFragment.getContext();
                                        if (context3 != null) {
                                            String string3 = context3.getString(2132084135);
                                            if (string3 != null) {
                                                // Here str takes the string resource; if the context
                                                // is missing it stays empty.
                                                str = string3;
                                            }
                                        }
                                        if ((kotlin.text.StringsKt.contains(host2, str, false) || host2.equals("shop.example")) && isCardLinking) {
                                            bool2 = Boolean.TRUE;
                                            // The previous screen receives
                                            // success_add_debit_credit_card as true and a cleared
                                            // status. Then this browser leaves the back stack
                                            // without loading the page.
                                            FragmentNavUtils.setResult(inAppBrowserFragment, "success_add_debit_credit_card", bool2);
                                            FragmentNavUtils.setResult(inAppBrowserFragment, "status", null);
                                            NavController findNavController = FragmentNavUtils.findNavController(inAppBrowserFragment);
                                            if (findNavController instanceof NavController) {
                                                NavController navController = (NavController) findNavController;
                                                // The pop goes through the instrumentation helper
                                                // rather than calling the controller directly.
                                                NavigationController.popBackStack(navController);
                                            } else {
                                                findNavController.navigateUp();
                                            }
                                        }
                                    }
                                }
                            }
                            // This step yields only TRUE or null, so any URL not handled here
                            // reaches the gcash check.
                            if (bool2 != null) {
                                return bool2;
                            }

                            // GCash links are handed to the GCash app
                            Boolean bool3 = null;
                            Uri url10 = request.getUrl();
                            if (url10 != null) {
                                String scheme3 = url10.getScheme();
                                if (scheme3 != null) {
                                    Uri url11 = request.getUrl();
                                    if (url11 != null && url11.toString() != null) {
                                        // Only the gcash scheme is handed off; other schemes leave
                                        // bool3 null and reach the validity check.
                                        if (scheme3.equals("gcash")) {
                                            try {
                                                // ACTION_VIEW on the same URI lets the system pick
                                                // an app that handles the gcash scheme.
                                                Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                                                intent.addFlags(268435456);
                                                Context context4 = webView != null ? webView.getContext() : null;
                                                if (context4 != null) {
                                                    context4.startActivity(intent);
                                                }
                                                // TRUE even when the WebView has no context and
                                                // nothing starts, so the WebView never loads a gcash
                                                // URL itself.
                                                bool3 = Boolean.TRUE;
                                            } catch (Exception e2) {
                                                // When no app can open the link, startActivity
                                                // throws. A short toast shows App not found, and the
                                                // URL is still consumed by returning true.
                                                Toast.makeText(webView != null ? webView.getContext() : null, "App not found", 0).show();
                                                e2.printStackTrace();
                                                bool3 = Boolean.TRUE;
                                            }
                                        }
                                    } else {
                                        // A missing URL or null string form returns false, so the
                                        // WebView handles the URL itself.
                                        bool3 = Boolean.FALSE;
                                    }
                                }
                            }
                            if (bool3 != null) {
                                return bool3;
                            }
                            // Last gate for ordinary URLs: any URL the fragment's isValidUrl
                            // rejects shows an error dialog and is blocked by returning true.
                            if (!inAppBrowserFragment.isValidUrl(urlString)) {
                                inAppBrowserFragment.showErrorDialog("Unsafe URL detected", "This URL is not in the trusted payment domains.");
                                return true;
                            }
                        }
                    }
                }
                // Reached for a null request or URL, and for a URL that passed every check;
                // returning false lets the WebView load it.
                return false;
    }
}
