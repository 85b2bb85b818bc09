// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), which no package
// registry reached here serves. Only the members the app calls. There is no PDF engine: the view
// draws nothing; load() only records the document and the options it was given.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The PDF preview view of the layouts. fromUri(uri).defaultPage(0).spacing(10).load() sets the
 * document that getDocumentUri() gives back afterwards.
 */
public class PDFView extends RelativeLayout {

    private Uri documentUri;
    private int currentPage;
    private int spacingPx;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** The document of the last load(), null before any. */
    public Uri getDocumentUri() {
        return documentUri;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getSpacingPx() {
        return spacingPx;
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        private int spacing;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            documentUri = uri;
            currentPage = defaultPage;
            spacingPx = spacing;
            invalidate();
        }
    }
}
