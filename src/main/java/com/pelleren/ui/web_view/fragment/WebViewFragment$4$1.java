/*
 * Decides what happens to URLs intercepted in the fragment's web view. onValue either opens the
 * URL externally, closes the screen, or returns a purchase result to the calling activity, and
 * onFailed replaces the page with an error state. The fragment is reached through the enclosing
 * WebViewFragment$4 as this$1.this$0.
 */
package com.pelleren.ui.web_view.fragment;

import android.content.Intent;
import android.net.Uri;

import com.pelleren.R;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.scheme.SchemeModel;
import com.pelleren.libs.utils.scheme.SchemeUtils;

import java.util.ArrayList;

class WebViewFragment$4$1 extends SchemeUtils.OnSchemesListener {
    final WebViewFragment$4 this$1;

    WebViewFragment$4$1(WebViewFragment$4 webViewFragment$4) {
        this.this$1 = webViewFragment$4;
    }

    @Override
    protected void onValue(String webViewScheme, ArrayList<SchemeModel> schemeModel) {
        Logg.d("webViewScheme:= " + webViewScheme + ", gWebView:= " + this.this$1.this$0.binding.webView.getUrl());
        for (SchemeModel model : schemeModel) {
            // Any scheme parameter whose key equals "tg=new" sends the URL to an ACTION_VIEW
            // intent and finishes the activity; the first match returns, so none of the later
            // checks run.
            if (model.key().equals("tg=new")) {
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(webViewScheme));
                this.this$1.this$0.startActivity(browserIntent);
                this.this$1.this$0.mActivity.finish();
                return;
            }
        }
        if (webViewScheme != null && webViewScheme.startsWith("tgfone-app:")) {
            SchemeUtils.getParams(webViewScheme, "id", "name");
            this.this$1.this$0.mActivity.finish();
            return;
        }
        String url_return = "bzbs_buy_return_url";
        String url_return_payment = "payment/bzbs_buy_return_url";
        String url_return_done = "payment/bzbs_buy_return_url?result=success";
        // Tests are case-insensitive suffix matches: a URL ending in
        // payment/bzbs_buy_return_url?result=success passes the third and fourth tests, while one
        // ending in bzbs_buy_return_url?result=failed passes none and leaves the activity open.
        String url_return_done_pay = "bzbs_buy_return_url?result=success";
        // Purchase flow reached its return URL: hand it back to the caller and close.
        if (ValidateUtils.value(webViewScheme).toLowerCase().endsWith(url_return.toLowerCase()) || ValidateUtils.value(webViewScheme).toLowerCase().endsWith(url_return_payment.toLowerCase()) || ValidateUtils.value(webViewScheme).toLowerCase().endsWith(url_return_done.toLowerCase()) || ValidateUtils.value(webViewScheme).toLowerCase().endsWith(url_return_done_pay.toLowerCase())) {
            // The full URL goes back under the extra bzbs_buy_return_url with result code -1
            // (Activity.RESULT_OK), so the caller can read it when the activity finishes.
            Intent intent = new Intent(null, Uri.parse("content://someURI"));
            intent.putExtra("bzbs_buy_return_url", ValidateUtils.value(webViewScheme));
            this.this$1.this$0.mActivity.setResult(-1, intent);
            this.this$1.this$0.mActivity.finish();
        }
    }

    @Override
    protected void onFailed(int errorCode, String description, String failingUrl) {
        // On a load failure the flow layout is made visible and put in its empty state, then given
        // the error image and empty-state text.
        this.this$1.this$0.flowLayoutUtils.visibility(0, 0, null);
        this.this$1.this$0.flowLayoutUtils.empty();
        this.this$1.this$0.flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
        this.this$1.this$0.flowLayoutUtils.setText(this.this$1.this$0.getString(R.string.text_empty));
    }
}
