/*
 * Displays a PDF named and located by intent extras and keeps a copy in the app temp folder. Once
 * the storagePermissionGranted callback arrives, getPdfFile derives a local file name from the
 * title. An existing file is rendered directly. Otherwise the PDF is fetched through
 * AddNoteRepository, streamed to that file and then rendered. A failed write deletes the partial
 * file so that a later open does not treat it as cached.
 */
package com.britebex.app.desk.media_attachment.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.ActivityShowPdfBinding;
import com.britebex.app.desk.managers.AppPermissionManager;
import com.britebex.app.desk.media_attachment.FolderUtil;
import com.britebex.app.desk.repositories.AddNoteRepository;
import com.britebex.app.login.network_layer.network.ConnectivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class ShowPdfActivity extends AppPermissionManager {

    public static final String EXTRA_PDF_TITLE = "pdf_title";
    public static final String EXTRA_PDF_URL = "pdf_url";
    public static final String EXTENSION_PDF = ".pdf";

    private final String TAG = this.getClass().getName();
    ActivityShowPdfBinding binding;

    private String pdfName;
    private String pdfUrl;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_pdf);
        // Without extras, pdfName stays null. setTitle tolerates that, but getPdfFile then throws
        // inside its try block and shows the error dialog.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            pdfName = bundle.getString(EXTRA_PDF_TITLE, "");
            pdfUrl = bundle.getString(EXTRA_PDF_URL, "");
        }
        setTitle(pdfName);
        initAndSetListener();
    }

    private void initAndSetListener() {
        binding.header.btnHeaderBack.setOnClickListener(view -> finish());
        // Nothing loads until storagePermissionGranted is called back.
        requestForStoragePermission();
    }

    @Override
    public void storagePermissionGranted() {
        getPdfFile();
    }

    /**
     * Show Pdf title
     */
    private void setTitle(String pdfTitle) {
        // A blank or null title leaves the header text unchanged.
        if (pdfTitle != null && pdfTitle.trim().length() > 0) {
            binding.header.tvHeaderTitle.setText("" + pdfTitle);
        }
    }

    /***
     * show pdf from local storage
     */
    private void displayPdf(File file) {
        // Renders the PDF from the first page with vertical scrolling, annotations and a draggable
        // scroll handle.
        binding.pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    private void getPdfFile() {
        try {
            java.io.File appFilePath = FolderUtil.getAppTempFolder();
            // The check is a case-insensitive substring match. "report" becomes "report.pdf",
            // while "Report.PDF" and "a.pdf.txt" stay unchanged.
            if (!pdfName.toLowerCase().contains(EXTENSION_PDF)) {
                pdfName = pdfName + EXTENSION_PDF;
            }
            // Slashes are replaced so the title cannot name a subdirectory, for example "Q1/Q2"
            // becomes "Q1 or Q2.pdf". The cached copy is found by title alone.
            this.file = new java.io.File(appFilePath, pdfName.replace("/", " or "));
        } catch (Exception ex) {
            ex.printStackTrace();
            showAlertDialog(null, getString(R.string.err_something_wrong));
            return;
        }
        // A file already present is treated as a cached copy and rendered without downloading.
        if (this.file.exists()) {
            // displayPdf
            displayPdf(this.file);
        } else {
            getPdfFromUrl(pdfUrl, this.file);
        }
    }

    /**
     * Get Pdf From Server
     */
    public void getPdfFromUrl(String pdfUrl, File file) {
        // Without a connection the method returns without a loader or any message.
        if (ConnectivityManager.isConnectedToInternet()) {
            showLoader(this, null);
            AddNoteRepository addNoteRepository = new AddNoteRepository();
            addNoteRepository.getPdfToDownload(pdfUrl, response -> {
                // The loader is dismissed first. A null response or body then ends the request
                // with nothing shown.
                dismissLoader();
                if (response != null && response.getBody() != null) {
                    // The cast expects the repository to deliver an OkHttp ResponseBody.
                    ResponseBody responseBody = (ResponseBody) response.getBody();
                    boolean isSaved = writeResponseBodyToDisk(responseBody, file);
                    if (isSaved) {
                        displayPdf(file);
                    } else {
                        showAlertDialog(null, getString(R.string.err_something_wrong));
                    }
                }
            });
        }
    }

    /**
     * Save Pdf to Local storage
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, java.io.File file) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // The body is copied in 4 KB chunks until read returns -1 at the end of the
                // stream.
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                // Deleting the partial file keeps the exists check in getPdfFile from treating it
                // as a complete cached copy.
                file.delete();
                return false;
            } finally {
                // Both streams are closed here. An IOException from close is caught by the outer
                // handler, which turns the result into false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
