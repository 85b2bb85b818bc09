/*
 * Intercepts every link the WebView tries to load, cancels that load and shows a confirmation
 * dialog through the owning BaseActivity instead. The dialog gets a ConfirmedLinkHandler that
 * holds the URL and this client. When the dialog reports the pressed button's index, the handler
 * opens the URL with an ACTION_VIEW intent only for index 1, so cancelling leaves the WebView on
 * its current page.
 */
package app.webview2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.flex.fismobile.R;

import app.callbacks.BaseActivity;
import app.dialog.AlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExternalLinkClient extends WebViewClient {
    public final BaseActivity<?> activity;

    /**
     * The newer callback reduces the request to its URL string, so both overloads share one path.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return this.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The fourth to sixth arguments are newInstance's defaults.
        AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(
            activity.getResources().getString(R.string.faq_link_open_confirmation),
            null,
            new String[]{
                activity.getResources().getString(R.string.cancel),
                activity.getResources().getString(R.string.ok)
            },
            true,
            true,
            AlertDialogFragment.Orientation.HORIZONTAL,
            new ConfirmedLinkHandler(url, this)
        );

        activity.showFragmentDialog(dialog, true);
        // Returning true stops the WebView from loading the URL itself, whether or not the user
        // confirms later.
        return true;
    }

    public ExternalLinkClient(BaseActivity<?> baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * A Kotlin one-argument function passed to the dialog as its button callback; super(1)
     * declares that arity.
     */
    public static final class ConfirmedLinkHandler extends Lambda implements Function1 {
        public final String url;
        public final ExternalLinkClient client;

        public ConfirmedLinkHandler(String url, ExternalLinkClient client) {
            super(1);
            this.url = url;
            this.client = client;
        }

        @Override
        public final Object invoke(Object selection) {
            // The argument is cast to Number, so a selection that is not numeric throws a
            // ClassCastException.
            int positiveButtonIndex = ((Number) selection).intValue();
            // Index 1 is the OK button.
            if (positiveButtonIndex == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                client.activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
    }
}
