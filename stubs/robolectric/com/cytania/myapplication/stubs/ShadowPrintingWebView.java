/*
 * Stand-in for the WebView's page loading and printing, which are empty under Robolectric: a
 * Robolectric shadow of WebView, registered for every run in robolectric.properties. A page load
 * ends with the WebViewClient's callbacks, and the print adapter writes the loaded HTML as a PDF
 * of the requested media size through openhtmltopdf.
 */
package com.cytania.myapplication.stubs;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.openhtmltopdf.outputdevice.helper.BaseRendererBuilder.PageSizeUnits;
import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

import org.jsoup.Jsoup;
import org.jsoup.helper.W3CDom;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;

@Implements(WebView.class)
public class ShadowPrintingWebView extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        final WebViewClient client = getWebViewClient();
        if (client != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                client.onPageStarted(webView, baseUrl, null);
                client.onPageFinished(webView, baseUrl);
            });
        }
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(final String documentName) {
        final LoadDataWithBaseURL page = getLastLoadDataWithBaseURL();
        return new PrintDocumentAdapter() {
            private PrintAttributes attributes;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback, Bundle extras) {
                attributes = newAttributes;
                // Ignores the old attributes and the cancellation signal and always reports the
                // layout as changed.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                try {
                    FileOutputStream output = new FileOutputStream(destination.getFileDescriptor());
                    PrintAttributes.MediaSize size = attributes.getMediaSize();
                    PdfRendererBuilder builder = new PdfRendererBuilder();
                    builder.withW3cDocument(new W3CDom().fromJsoup(Jsoup.parse(page.data, page.baseUrl)), page.baseUrl);
                    builder.useDefaultPageSize(size.getWidthMils() / 1000f, size.getHeightMils() / 1000f, PageSizeUnits.INCHES);
                    builder.toStream(output);
                    builder.run();
                    output.flush();
                } catch (Exception e) {
                    callback.onWriteFailed(e.getMessage());
                    return;
                }
                // Ignores the requested page ranges and the cancellation signal and reports all
                // pages written, where the platform WebView adapter writes the requested pages.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        };
    }
}
