/*
 * Routes each URL the WebView tries to open to the listener, to an external activity or back to
 * the WebView. Phone links, mail links, social-plugins links, URLs carrying the configured query
 * pair, the app's own scheme, market links, plain web links and other intent URLs each take their
 * own branch. The optional dialog is shown when a page starts and is dismissed on page finish, on
 * errors and by most branches. Results leave through onValue, with params that
 * SchemeUtils.getParams extracts for the key names, or through onFailed.
 */
package com.pelleren.libs.utils.scheme

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pelleren.libs.utils.Logg
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class SchemeWebViewClient(
        private val dialog: Dialog?,
        private val onSchemeListener: SchemeUtils.OnSchemesListener,
        private val partValue: HttpParams.PartValue?,
        private val appScheme: String,
        private val callbackSchemeUtils: SchemeUtilsV2.CallbackSchemeUtils?,
        private val key: Array<String>,
        private val activity: Activity,
        private val webView: WebView
) : WebViewClient() {

    /**
     * Returning true keeps the WebView from loading the URL and false lets it load. Any exception
     * thrown inside the try leaves isReturn false, so the URL then loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val uri = Uri.parse(url)
        Logg.i(url)
        var isReturn = false
        try {
            if (url != null) {
                when {
                    // These three checks match anywhere in the URL, not only at its start. They
                    // return true so the WebView never loads the link, and the listener gets an
                    // empty param list.
                    url.indexOf("tel:") > -1 -> {
                        //Handling for mobile phone. eg: tel:
                        dialog?.dismiss()
                        onSchemeListener.onValue(url, ArrayList())
                        return true
                    }
                    url.indexOf("mailto:") > -1 -> {
                        //Handling for email. eg: mailto:
                        dialog?.dismiss()
                        onSchemeListener.onValue(url, ArrayList())
                        return true
                    }
                    url.contains("social-plugins.line.me") -> {
                        dialog?.dismiss()
                        onSchemeListener.onValue(url, ArrayList())
                        return true
                    }
                }
            }
            isReturn = when {
                partValue != null && uri.isHierarchical && ValidateUtils.value(uri.getQueryParameter(partValue.key)) == partValue.value -> {
                    dialog?.dismiss()
                    onSchemeListener.onValue(url, SchemeUtils.getParams(url, partValue.key + "=" + partValue.value))
                    false
                }
                url != null && url.startsWith(appScheme) -> {
                    try {
                        val urlData = URLDecoder.decode(url.substring(appScheme.length), "UTF-8")
                        Logg.i(urlData)
                        callbackSchemeUtils?.hideProgress()
                        dialog?.dismiss()
                        onSchemeListener.onValue(url, SchemeUtils.getParams(url, *key))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    true
                }
                url != null && url.startsWith("market://") -> try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                    activity.finish()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // This branch smart-casts url to non-null for the contains checks below.
                url == null -> false
                url.contains("http:") || url.contains("https:") -> {
                    callbackSchemeUtils?.hideProgress()
                    dialog?.dismiss()
                    onSchemeListener.onValue(url, SchemeUtils.getParams(url, *key))
                    false
                }
                url.contains("://") -> {
                    val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Adding BROWSABLE and clearing the component and selector limit the parsed
                    // intent to activities that accept browsable links, rather than a component
                    // the URL names.
                    intent.component = null
                    intent.selector = null
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                        // For the two payment-app markers the activity stays open and the listener
                        // is told. Every other resolved intent finishes the activity.
                        if (url.contains("scheme=samsungpay") || url.contains("com.samsung.android.spay")) {
                            onSchemeListener.onValue(url, ArrayList())
                        } else {
                            activity.finish()
                        }
                        return true
                    }

                    // No app handles the intent; load the browser fallback URL if one is given.
                    val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")

                    if (fallbackUrl != null && (fallbackUrl.startsWith("http://", true) || fallbackUrl.startsWith("https://", true))) {
                        webView.loadUrl(fallbackUrl)
                        return true
                    }

                    // With no resolving app and no http(s) fallback, the URL is dropped, because
                    // true stops the WebView from loading it.
                    true
                }
                else -> {
                    true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isReturn
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        try {
            dialog?.show()
        } catch (e: Exception) {
            Logg.w(e.message)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        try {
            // Every finished page is reported with params for the key names, so a web URL already
            // reported by shouldOverrideUrlLoading may reach onValue a second time.
            onSchemeListener.onValue(url, SchemeUtils.getParams(url, *key))
            callbackSchemeUtils?.hideProgress()
            dialog?.dismiss()
        } catch (e: Exception) {
            Logg.w(e.message)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        try {
            callbackSchemeUtils?.hideProgress()
            dialog?.dismiss()
        } catch (e: Exception) {
            Logg.w(e.message)
        }
        // onFailed is called outside the try, so it still runs when hiding progress or dismissing
        // the dialog throws.
        onSchemeListener.onFailed(errorCode, description, failingUrl)
    }
}
