/*
 * Holds one row of the downloads list: a PDF's file name and path, and the path of its thumbnail
 * image. It is a plain mutable holder with no checks, and each field stays null until its setter
 * is called.
 */
package com.cytania.myapplication.fragments.download;

/**
 * A generated CV: its PDF and the PNG thumbnail beside it.
 */
public class DownloadModel {
    private String pdfFileName;
    private String pdfFilePath;
    private String imagePath;

    public String getPdfFileName() {
        return pdfFileName;
    }

    public void setPdfFileName(String pdfFileName) {
        this.pdfFileName = pdfFileName;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
