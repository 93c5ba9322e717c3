/*
 * Stand-in for pdfium's PdfiumCore (com.github.mhiew:pdfium-android), whose native code only
 * loads on Android. The members the app calls hand the work to Apache PDFBox: open the file,
 * page count and size in points, render a page into a Bitmap's pixels.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        try (FileInputStream input = new FileInputStream(fd.getFileDescriptor())) {
            return new PdfDocument(PDDocument.load(input));
        } finally {
            fd.close();
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        return (int) size(doc, pageIndex).getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        return (int) size(doc, pageIndex).getHeight();
    }

    /**
     * Draws the page scaled to drawSizeX by drawSizeY with its top left corner at startX, startY.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        PDRectangle size = size(doc, pageIndex);
        BufferedImage image;
        try {
            image = new PDFRenderer(doc.document).renderImage(pageIndex,
                    Math.min(drawSizeX / size.getWidth(), drawSizeY / size.getHeight()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int width = Math.min(image.getWidth(), bitmap.getWidth() - startX);
        int height = Math.min(image.getHeight(), bitmap.getHeight() - startY);
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, startX, startY, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    private static PDRectangle size(PdfDocument doc, int pageIndex) {
        return doc.document.getPage(pageIndex).getMediaBox();
    }
}
