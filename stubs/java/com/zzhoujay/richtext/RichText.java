package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

/**
 * Stand-in for zzhoujay RichText (not served by any registry), with the calls the app makes:
 * initCacheDir(Context), from(html) and into(TextView). The HTML is rendered with the framework's
 * Html.fromHtml; links are clickable.
 */
public class RichText {
    private static File cacheDir;
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** The folder that holds the library's image cache. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    /** The text, HTML by default. */
    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText into(TextView textView) {
        String source = html == null ? "" : html;
        // No image getter is passed, so images in the HTML are not fetched, while RichText
        // downloads and shows them.
        textView.setText(Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(source));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
