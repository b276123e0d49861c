package com.pelleren.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows HTML in a TextView with its links tappable: a tap on a link opens url in the browser (or
 * another app that views it). A url without a scheme is opened as http.
 */
public class LinkTextView {

    public static void setTextViewHTML(final Context context, TextView textView, String html, final String url) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder text = new SpannableStringBuilder(sequence);
        for (URLSpan span : text.getSpans(0, sequence.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    open(context, url);
                }
            }, start, end, flags == 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void open(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the link.
        }
    }
}
