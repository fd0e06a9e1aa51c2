/*
 * Hosts a WebView that opens the payment URL held by InAppBrowserViewModel, under a collapsing
 * toolbar with a close icon. onCreateView links the toolbar to the nav controller. setupViews then
 * configures the WebView, adds a scheme to the URL where it has none, and checks it. If the check
 * fails it shows a dialog; otherwise it wipes stored web data and loads the URL. onDestroyView
 * detaches, wipes and destroys the WebView, and the toolbar's navigation button pops the back
 * stack.
 */
package ph.ixrabex.shakeysapp.presentation.cart.inappbrowser

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import java.util.Locale

import ph.ixrabex.shakeysapp.R
import unnamed.HiltInAppBrowserFragment as BaseFragment
import unnamed.BrowserFragmentBinding
import unnamed.InAppBrowserViewModel
import unnamed.InAppWebChromeClient
import unnamed.ToolbarCartBinding
import unnamed.InAppBrowserWebViewClient as InAppWebViewClient
import unnamed.bindAppBar

class InAppBrowserFragment : BaseFragment<InAppBrowserViewModel>() {

    @get:JvmName("viewModelByDelegate") private val viewModel: InAppBrowserViewModel by viewModels()

    override fun getViewModel(): InAppBrowserViewModel = viewModel
    private val providedValue by lazy(ValueProvider(13))

    lateinit var binding: BrowserFragmentBinding

    lateinit var toolbarCartBinding: ToolbarCartBinding

    // ──────────────────────────────────────────────────────────────────
    // Security constants
    // ──────────────────────────────────────────────────────────────────

    private val httpsPrefix = "https://"
    /**
     * Compared against Uri.getScheme(), which has no colon, and used with "://" appended when the
     * URL gets a scheme added.
     */
    private val httpScheme = "http"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BrowserFragmentBinding.inflate(inflater, container, false)
        toolbarCartBinding = ToolbarCartBinding.bind(binding.root)

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarCartBinding.toolbarCollapsing.setupWithNavController(navController, appBarConfiguration)
        toolbarCartBinding.appBarLayout.bindAppBar()
        return binding.root
    }

    override fun setupViews(view: View) {
        setupWebView(view)
        setupToolbar(view)
    }

    /**
     * This listener replaces the one that setupWithNavController installed in onCreateView, so
     * tapping the icon pops the back stack directly.
     */
    fun setupToolbar(view: View) {
        toolbarCartBinding.apply {
            this.toolbarCollapsing.setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    fun setupWebView(view: View) {
        toolbarCartBinding.apply {
            this.toolbarCollapsing.setNavigationIcon(R.drawable.ic_close_black)
            this.tvToolbarTitle.text = getString(R.string.message_no_billing)
        }

        binding.webViewContainer.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = false

            // Block file and content access at the WebView level
            @Suppress("DEPRECATION")
            allowFileAccess = false
            @Suppress("DEPRECATION")
            allowContentAccess = false
            @Suppress("DEPRECATION")
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            javaScriptCanOpenWindowsAutomatically = false
            savePassword = false
            saveFormData = false
            setGeolocationEnabled(false)

            cacheMode = WebSettings.LOAD_NO_CACHE

            // Pinch zoom works while the on-screen zoom buttons stay hidden, and the wide viewport
            // with overview mode fits the page width to the screen.
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)

            useWideViewPort = true
            loadWithOverviewMode = true

            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        binding.webViewContainer.webViewClient = InAppWebViewClient(this)
        binding.webViewContainer.webChromeClient = InAppWebChromeClient(this)

        // With no payment URL, nothing loads and no dialog appears. The value is read once, so a
        // URL set later is not picked up here.
        val url = viewModel.paymentUrl.value ?: return
        val loadUrl = if (url.startsWith(httpsPrefix) || url.startsWith("$httpScheme://")) url else "$httpsPrefix$url"

        if (!isValidUrl(loadUrl)) {
            showErrorDialog("Untrusted Domain", "This domain is not in the trusted payment providers list.")
            return
        }

        // Clear all cached state before loading
        clearWebView(binding.webViewContainer)
        binding.webViewContainer.loadUrl(loadUrl)
    }

    override fun onDestroyView() {
        // Detach, clear and destroy the WebView
        binding.webViewContainer.apply {
            (parent as? ViewGroup)?.removeView(this)
            // Clearing runs before destroy() because clearWebView calls into this WebView. After
            // destroy(), binding still refers to a view that must not be used again.
            clearWebView(this)
            destroy()
        }
        super.onDestroyView()
    }

    /**
     * Clears this WebView's cache, form data, history and find matches. It then clears the
     * process-wide CookieManager and WebStorage, so cookies and storage from other WebViews in the
     * app are removed too.
     */
    private fun clearWebView(webView: WebView) {
        webView.stopLoading()
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearMatches()
        // Remove all cookies
        CookieManager.getInstance().removeAllCookies(null)
        // flush persists the removal, since the null callback means removeAllCookies reports
        // nothing when it finishes.
        CookieManager.getInstance().flush()
        // Clear WebStorage (localStorage, IndexedDB, etc.)
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Validates the URL: it must have a host and must not use plain HTTP.
     */
    fun isValidUrl(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            val host = uri.host?.lowercase(Locale.ROOT)
            val isPlainHttp = uri.scheme == httpScheme
            !isPlainHttp && host != null
        } catch (e: Exception) {
            Log.e("InAppBrowserFragment", "URL validation error", e)
            false
        }
    }

    fun showErrorDialog(title: String, message: String) {
        // setCancelable(false) means only OK closes the dialog, and the screen stays as it was
        // with nothing loaded.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setIcon(2131231274)
            .setPositiveButton("OK") { _, _ -> }.setCancelable(false)
            .show()
    }
}

// Names this screen reads under other names.
private fun InAppBrowserFragment.navigateBack() = findNavController().popBackStack()
private fun ValueProvider(kind: Int): () -> Any? = { null }
