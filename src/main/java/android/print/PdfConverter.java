/*
 * Turns an HTML string into a PDF file by loading it into a caller-supplied WebView and printing
 * the loaded page through the WebView's print adapter. Three callbacks run in order: page load
 * finished, then layout finished, then write finished. Each passes the context, target file,
 * listener and position on to the next. The listener fires only after the file descriptor is
 * closed.
 */
package android.print;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytania.myapplication.pdfGenrator.GeneratePdfStepsV5;
import com.cytania.myapplication.utils.PrintUtils;

import java.io.File;
import java.io.IOException;

/**
 * Prints an HTML page to a PDF file through a WebView's PrintDocumentAdapter. It lives in
 * android.print because the adapter's layout and write callbacks can only be built here.
 */
public class PdfConverter {
    private static final String TAG = "PdfConverter";
    /**
     * Created lazily by getInstance. It keeps no per-call state, because every value travels
     * through parameters and closures.
     */
    private static PdfConverter sInstance;

    public static synchronized PdfConverter getInstance() {
        if (sInstance == null) {
            sInstance = new PdfConverter();
        }
        return sInstance;
    }

    /**
     * May be called from any thread: the page is loaded into webView on the main thread, printed
     * to pdfFile once loaded, and then listener hears filePath and position.
     */
    public void convert(final Context context, final String html, final String templateName, final String baseUrl,
                        final File pdfFile, final String filePath, final GeneratePdfStepsV5.CreatePdfListener listener,
                        final int position, final WebView webView) {
        // WebView methods must run on the main thread, so the whole setup is posted there.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The client is set before loading, so that this load's onPageFinished starts the
            // print. It replaces any client already on webView.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    print(context, templateName, view, pdfFile, filePath, listener, position);
                }
            });
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        });
    }

    private void print(Context context, String templateName, WebView webView, File pdfFile, String filePath,
                       GeneratePdfStepsV5.CreatePdfListener listener, int position) {
        final PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(templateName);
        // The media size comes from PrintUtils, with 600 by 600 dpi resolution and no minimum
        // margins.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintUtils.getMediaSize(context))
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // The write starts only inside onLayoutFinished, because the adapter needs a completed
        // layout first. If layout does not finish, no file is written and the listener is not
        // called.
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor output;
                try {
                    // Truncating keeps bytes from an older, longer file out of the result. If
                    // opening fails, the error is only logged and the listener is never called.
                    output = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE
                            | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    Log.d(TAG, "onLayoutFinished: e: " + e.getLocalizedMessage());
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                try {
                                    // The descriptor is closed before the listener is told, so the
                                    // listener sees a complete file.
                                    output.close();
                                } catch (IOException e) {
                                    Log.d(TAG, "onWriteFinished: e: " + e.getLocalizedMessage());
                                }
                                listener.onFinishCreatePdf(filePath, position);
                            }
                        });
            }
        }, null);
    }
}
