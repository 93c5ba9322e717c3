/*
 * Stand-in for pdfium's PdfDocument (com.github.mhiew:pdfium-android), whose native code only
 * loads on Android: here a document is an Apache PDFBox document.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
