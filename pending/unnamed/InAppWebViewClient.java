/*
 * Provides a WebViewClient whose behaviour is chosen by the type code fixed at construction. Type
 * 1 holds a UrlOpener weakly and hands every navigation to it. Type 2 holds an AuthDialog and
 * drives its spinner, its visibility, and its completion, cancellation and error reporting from
 * page events. Any other code defers to the WebViewClient defaults. The owner field is an Object
 * cast inside each branch, so the type code and the owner's class must agree or a
 * ClassCastException follows.
 */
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

public final class InAppWebViewClient extends WebViewClient {
    /**
     * 1 means a weakly held UrlOpener and 2 means an AuthDialog; other values use the default
     * behaviour.
     */
    public final int type;
    public final Object owner;

    public InAppWebViewClient(UrlOpener urlOpener) {
        this.type = 1;
        // Weakly held so that a collected opener makes navigations be logged and dropped instead
        // of opened.
        this.owner = new WeakReference(urlOpener);
    }

    /**
     * The callbacks cast owner to AuthDialog when i is 2, whatever listener type is passed here.
     */
    public InAppWebViewClient(View.OnCreateContextMenuListener listener, int i) {
        this.type = i;
        this.owner = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 2:
                // The instrumentation callback is notified before the superclass and the dialog
                // updates.
                WebViewInstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                super.onPageFinished(view, url);
                AuthDialog authDialog = (AuthDialog) this.owner;
                // The spinner is dismissed only when the dialog uses one.
                if (!authDialog.noSpinner) {
                    Dialog dialog = authDialog.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                View view2 = authDialog.contentView;
                if (view2 != null) {
                    // Colour 0 makes the content background transparent, and visibility 0 shows
                    // the container and close icon once loading is done.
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
            case 2:
                AppContext appContext = AppContext.instance;
                super.onPageStarted(view, url, favicon);
                AuthDialog authDialog = (AuthDialog) this.owner;
                if (!authDialog.noSpinner) {
                    Dialog dialog = authDialog.progressDialog;
                    if (dialog != null) {
                        // Each page start shows the spinner again, unless noSpinner is set.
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
            default:
                // This overload defers to the default for every type; type 2 reports errors only
                // through the legacy overload below.
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.type) {
            case 2:
                super.onReceivedSslError(view, handler, error);
                // The SSL error is always cancelled, never proceeded, and then reported to the
                // dialog with code -11.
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
        switch (this.type) {
            case 1:
                Object obj = ((WeakReference) this.owner).get();
                if (obj != null) {
                    UrlOpener urlOpener = (UrlOpener) obj;
                    urlOpener.openUrl(url);
                } else {
                    Logger4.log("InAppWebViewClient : Android view is gone, not opening url");
                }
                // Always true, so the WebView never loads the URL itself, even when the opener has
                // been collected.
                return true;
            case 2:
                AuthDialog authDialog = (AuthDialog) this.owner;
                AppContext appContext = AppContext.instance;
                int i = 0;
                Uri parse = Uri.parse(url);
                String path = parse.getPath();
                // Matches paths such as "/dialog/oauth" or "/v2.0/dialog/oauth". Such URLs, and
                // any containing "touch", stay in the WebView (false).
                if (path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", parse.getPath())) {
                    i = 1;
                }
                boolean z = true;
                // A redirect URL ends the dialog. Its query or fragment parameters decide success,
                // cancel or error.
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
                    // A missing, empty or non-numeric error_code becomes -1, while "190" becomes
                    // 190.
                    if (string3 != null && !AppInfo.isNullOrEmpty(string3)) {
                        try {
                            parseInt = Integer.parseInt(string3);
                        } catch (NumberFormatException e) {
                            parseInt = -1;
                        }
                    } else {
                        parseInt = -1;
                    }
                    // Success needs no error name, no message and code -1. The completed flag lets
                    // the callback fire once even if the redirect is seen again.
                    if (AppInfo.isNullOrEmpty(string) && AppInfo.isNullOrEmpty(string2) && parseInt == -1) {
                        DialogCallback dialogCallback = authDialog.callback;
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
                        // Other failures carry their code, type and message. For example,
                        // error_code=100&error_message=x gives code 100 with message x.
                        FacebookRequestError facebookRequestError = new FacebookRequestError(parseInt, string, string2);
                        authDialog.onError(new FacebookServiceException(facebookRequestError, string2));
                    }
                } else if (StringPredicates.startsWith(url, "fbconnect://cancel", false)) {
                    authDialog.cancel();
                } else if (i != 0 || StringSearch.contains(url, "touch", false)) {
                    z = false;
                } else {
                    // Remaining URLs open in an external activity. If none can handle them, false
                    // lets the WebView load them itself.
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
            case 1:
                // A null URL is logged and still returns true, so nothing loads.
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
