package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import ph.ixrabex.shakeysapp.presentation.cart.inappbrowser.InAppBrowserFragment;

/**
 * Serves as several WebView clients; type picks the behaviour and how owner is cast. 0 means an
 * InAppBrowserFragment, 1 a weakly held UrlOpener and 2 an AuthDialog. Any other value falls back
 * to the plain WebViewClient behaviour.
 */
public final class InAppWebViewClient extends WebViewClient {
    public final int type;
    public final Object owner;

    /**
     * The opener is held weakly so this client does not keep it alive. Case 1 needs this
     * constructor because it casts owner to WeakReference.
     */
    public InAppWebViewClient(UrlOpener urlOpener) {
        this.type = 1;
        this.owner = new WeakReference(urlOpener);
    }

    /**
     * The owner is held strongly. Pass 1 only through the other constructor, since case 1 casts
     * owner to WeakReference.
     */
    public InAppWebViewClient(View.OnCreateContextMenuListener listener, int i) {
        this.type = i;
        this.owner = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 0:
                WebViewInstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                super.onPageFinished(view, url);
                // Hides the progress bar (8 is View.GONE) once the page is done.
                CacheAndJobHelper cacheAndJobHelper = ((InAppBrowserFragment) this.owner).binding;
                if (cacheAndJobHelper != null) {
                    ((ProgressBar) cacheAndJobHelper.tertiary).setVisibility(8);
                    return;
                } else {
                    // A binding that is not yet set throws here rather than being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                WebViewInstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                super.onPageFinished(view, url);
                AuthDialog authDialog = (AuthDialog) this.owner;
                // The spinner was only shown on page start when noSpinner is false, so it is only
                // dismissed under the same rule.
                if (!authDialog.noSpinner) {
                    Dialog dialog = authDialog.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                View view2 = authDialog.contentView;
                if (view2 != null) {
                    view2.setBackgroundColor(0);
                }
                View view3 = authDialog.webViewContainer;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                ImageView imageView = authDialog.closeIcon;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                // Set only after the content views are revealed.
                authDialog.pageLoaded = true;
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 0:
                super.onPageStarted(view, url, favicon);
                CacheAndJobHelper cacheAndJobHelper = ((InAppBrowserFragment) this.owner).binding;
                if (cacheAndJobHelper != null) {
                    ((ProgressBar) cacheAndJobHelper.tertiary).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                AppContext appContext = AppContext.instance;
                super.onPageStarted(view, url, favicon);
                AuthDialog authDialog = (AuthDialog) this.owner;
                if (!authDialog.noSpinner) {
                    Dialog dialog = authDialog.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.type) {
            case 0:
                super.onReceivedError(view, request, error);
                CacheAndJobHelper cacheAndJobHelper = ((InAppBrowserFragment) this.owner).binding;
                if (cacheAndJobHelper != null) {
                    ((ProgressBar) cacheAndJobHelper.tertiary).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.type) {
            case 2:
                super.onReceivedSslError(view, handler, error);
                // The SSL load is always cancelled and reported to the dialog as an error with a
                // fixed code. The page never proceeds.
                handler.cancel();
                ((AuthDialog) this.owner).onError(new FacebookDialogException(null, -11, null));
                return;
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A return of true means the app took the URL and the WebView will not load it. False lets
        // the WebView load it.
        switch (this.type) {
            case 1:
                // The opener may have been collected. In that case the URL is dropped, but true is
                // still returned so the WebView does not navigate.
                Object obj = ((WeakReference) this.owner).get();
                if (obj != null) {
                    UrlOpener urlOpener = (UrlOpener) obj;
                    urlOpener.openUrl(url);
                } else {
                    Logger4.log("InAppWebViewClient : Android view is gone, not opening url");
                }
                return true;
            case 2:
                AuthDialog authDialog = (AuthDialog) this.owner;
                AppContext appContext = AppContext.instance;
                int i = 0;
                Uri parse = Uri.parse(url);
                String path = parse.getPath();
                // Pattern.matches needs the whole path to match. "/dialog/oauth" and
                // "/v2.3/dialog/oauth" both match, so their pages stay inside the WebView.
                if (path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", parse.getPath())) {
                    i = 1;
                }
                boolean z = true;
                // A redirect to the dialog's redirect URL ends the dialog. Its parameters decide
                // between success, cancel and error.
                if (StringPredicates.startsWith(url, authDialog.redirectUrl, false)) {
                    Bundle parseUrlParameters = authDialog.parseUrlParameters(url);
                    String string = parseUrlParameters.getString("error");
                    if (string == null) {
                        string = parseUrlParameters.getString("error_type");
                    }
                    String string2 = parseUrlParameters.getString("error_msg");
                    if (string2 == null) {
                        string2 = parseUrlParameters.getString("error_message");
                    }
                    if (string2 == null) {
                        string2 = parseUrlParameters.getString("error_description");
                    }
                    String string3 = parseUrlParameters.getString("error_code");
                    int parseInt;
                    // A missing or non-numeric code becomes -1. For example, "error_code=abc"
                    // yields -1, so it counts as no code at all.
                    if (string3 != null && !AppInfo.isNullOrEmpty(string3)) {
                        try {
                            parseInt = Integer.parseInt(string3);
                        } catch (NumberFormatException e) {
                            parseInt = -1;
                        }
                    } else {
                        parseInt = -1;
                    }
                    // Success only when there is no error name, no message and no code.
                    if (AppInfo.isNullOrEmpty(string) && AppInfo.isNullOrEmpty(string2) && parseInt == -1) {
                        DialogCallback dialogCallback = authDialog.callback;
                        // The completed flag makes a repeated redirect deliver onComplete at most
                        // once.
                        if (dialogCallback != null && !authDialog.completed) {
                            authDialog.completed = true;
                            dialogCallback.onComplete(parseUrlParameters, null);
                            authDialog.dismiss();
                        }
                    } else if (string != null && (string.equals("access_denied") || string.equals("OAuthAccessDeniedException"))) {
                        authDialog.cancel();
                    } else if (parseInt == 4201) {
                        authDialog.cancel();
                    } else {
                        // Any other error goes to onError, with the code (possibly -1), the error
                        // name and the message.
                        FacebookRequestError facebookRequestError = new FacebookRequestError(parseInt, string, string2);
                        authDialog.onError(new FacebookServiceException(facebookRequestError, string2));
                    }
                } else if (StringPredicates.startsWith(url, "fbconnect://cancel", false)) {
                    authDialog.cancel();
                } else if (i != 0 || StringSearch.contains(url, "touch", false)) {
                    z = false;
                } else {
                    // Every other URL goes to an external activity. If none can handle it, the
                    // WebView loads it instead.
                    try {
                        Context context = authDialog.getContext();
                        Uri parse2 = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", parse2);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        z = false;
                    }
                }
                return z;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.type) {
            case 2:
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((AuthDialog) this.owner).onError(new FacebookDialogException(description, errorCode, failingUrl));
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        switch (this.type) {
            case 0: {
                InAppBrowserFragment inAppBrowserFragment = (InAppBrowserFragment) this.owner;
                kotlin.Lazy viewModelHolder = kotlin.LazyKt.lazyOf(inAppBrowserFragment.getViewModel());
                if (request != null) {
                    Uri url3 = request.getUrl();
                    if (url3 != null) {
                        String urlString = url3.toString();
                        if (urlString != null) {
                            String str = "";
                            // Payment tracking redirects
                            Boolean bool = Boolean.FALSE;
                            Uri url4 = request.getUrl();
                            String scheme = url4 != null ? url4.getScheme() : null;
                            Uri url5 = scheme != null ? request.getUrl() : null;
                            String host = url5 != null ? url5.getHost() : null;
                            Uri url6 = host != null ? request.getUrl() : null;
                            String path = url6 != null ? url6.getPath() : null;
                            // A URL without a scheme, host or path skips this stage.
                            if (scheme != null && host != null && path != null) {
                                // The custom scheme and host carry the transaction in
                                // "online_order_txn"; a missing value becomes "".
                                if (scheme.equals("samplescheme") && host.equals("home.example")
                                        && StringSearch.contains(path, "/payment_tracking", false)) {
                                    String queryParameter = request.getUrl().getQueryParameter("online_order_txn");
                                    try {
                                        // When navigation throws, bool stays FALSE and the WebView
                                        // loads the URL.
                                        inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymentTracking(queryParameter != null ? queryParameter : ""));
                                        bool = Boolean.TRUE;
                                    } catch (Exception e) {
                                        // a failed navigation lets the WebView load the url
                                    }
                                } else {
                                    boolean tracked = false;
                                    if (scheme.equals("https")) {
                                        Context context = inAppBrowserFragment.getContext();
                                        String string = context != null ? context.getString(2132084135) : null;
                                        if (string == null) {
                                            string = "";
                                        }
                                        // For https hosts that contain the resource string, the
                                        // tracking id is the last path segment.
                                        if (StringSearch.contains(host, string, false) && StringSearch.contains(path, "/payment-tracking", false)) {
                                            String lastPathSegment = request.getUrl().getLastPathSegment();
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
                                        boolean isCheckout = Intrinsics.areEqual(((InAppBrowserViewModel) viewModelHolder.getValue()).currentPage.getValue(), "Checkout");
                                        // Left null unless the checkout redirect below navigates,
                                        // so later stages still get the URL.
                                        bool = null;
                                        if (scheme.equals("https")) {
                                            Context context = inAppBrowserFragment.getContext();
                                            String string = context != null ? context.getString(2132084135) : null;
                                            if (string == null) {
                                                string = "";
                                            }
                                            // This applies only while the checkout page is
                                            // current. With no redirect URL in the view model, the
                                            // request passes on to the next stage.
                                            if ((StringSearch.contains(host, string, false) || host.equals("shop.example")) && isCheckout) {
                                                String redirectUrl = (String) ((InAppBrowserViewModel) viewModelHolder.getValue()).redirectUrl.getValue();
                                                if (redirectUrl != null) {
                                                    // This navigate is not wrapped in a try, unlike the
                                                    // two above.
                                                    inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymentTracking(redirectUrl));
                                                    bool = Boolean.TRUE;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                bool = null;
                            }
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
                                    if (StringSearch.contains(host2, string2, false) && StringSearch.contains(path2, "/payments/paymaya_card", false)) {
                                        String lastPathSegment2 = request.getUrl().getLastPathSegment();
                                        // str is still "" here, so a missing last path segment
                                        // navigates with "".
                                        inAppBrowserFragment.navigate(inAppBrowserFragment, new ActionGlobalPaymayaCard(lastPathSegment2 != null ? lastPathSegment2 : str));
                                        bool2 = Boolean.TRUE;
                                    }
                                }
                                if (bool2 == null) {
                                    // Read before the host check. Card linking finishes on any
                                    // https URL from the resource host or "shop.example" while
                                    // that page is current.
                                    boolean isCardLinking = Intrinsics.areEqual(((InAppBrowserViewModel) viewModelHolder.getValue()).currentPage.getValue(), "Card Linking");
                                    if (scheme2.equals("https")) {
                                        Context context3 = inAppBrowserFragment.getContext();
                                        if (context3 != null) {
                                            String string3 = context3.getString(2132084135);
                                            if (string3 != null) {
                                                str = string3;
                                            }
                                        }
                                        if ((StringSearch.contains(host2, str, false) || host2.equals("shop.example")) && isCardLinking) {
                                            bool2 = Boolean.TRUE;
                                            // Reports success to the previous screen and clears
                                            // "status" before leaving.
                                            FragmentNavUtils.setResult(inAppBrowserFragment, "success_add_debit_credit_card", bool2);
                                            FragmentNavUtils.setResult(inAppBrowserFragment, "status", null);
                                            NavController findNavController = FragmentNavUtils.findNavController(inAppBrowserFragment);
                                            // Pops through the instrumented wrapper when possible.
                                            // Any other controller falls back to navigateUp.
                                            if (findNavController instanceof NavController) {
                                                NavController navController = (NavController) findNavController;
                                                NavigationController.popBackStack(navController);
                                            } else {
                                                findNavController.navigateUp();
                                            }
                                        }
                                    }
                                }
                            }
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
                                        if (scheme3.equals("gcash")) {
                                            try {
                                                Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                                                // 268435456 is FLAG_ACTIVITY_NEW_TASK. The WebView's
                                                // context need not be an activity.
                                                intent.addFlags(268435456);
                                                Context context4 = webView != null ? webView.getContext() : null;
                                                if (context4 != null) {
                                                    context4.startActivity(intent);
                                                }
                                                // True even when no context was found, so the
                                                // WebView never tries to load a gcash URL itself.
                                                bool3 = Boolean.TRUE;
                                            } catch (Exception e2) {
                                                // A missing handler app only shows a short toast.
                                                // The URL is still treated as handled.
                                                Toast.makeText(webView != null ? webView.getContext() : null, "App not found", 0).show();
                                                e2.printStackTrace();
                                                bool3 = Boolean.TRUE;
                                            }
                                        }
                                    } else {
                                        bool3 = Boolean.FALSE;
                                    }
                                }
                            }
                            if (bool3 != null) {
                                return bool3;
                            }
                            // A URL no earlier stage took is loaded only if isValidUrl accepts it.
                            // Otherwise it is blocked behind an error dialog.
                            if (!inAppBrowserFragment.isValidUrl(urlString)) {
                                inAppBrowserFragment.showErrorDialog("Unsafe URL detected", "This URL is not in the trusted payment domains.");
                                return true;
                            }
                        }
                    }
                }
                // A null request or URL also falls through to here and loads normally.
                return false;
            }
            case 1:
                Uri url = request.getUrl();
                if (url != null) {
                    String url2 = url.toString();
                    if (url2 != null) {
                        Object obj = ((WeakReference) this.owner).get();
                        if (obj != null) {
                            UrlOpener urlOpener = (UrlOpener) obj;
                            urlOpener.openUrl(url2);
                            return true;
                        }
                        Logger4.log("InAppWebViewClient : Android view is gone, not opening url");
                        // Case 1 always returns true. The WebView never navigates, even when the
                        // opener is gone or the URL is null.
                        return true;
                    }
                }
                Logger4.log("InAppWebViewClient : Url to open is null; not processing");
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, request);
        }
    }
}
