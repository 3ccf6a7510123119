/*
 * Helpers for local media files: timestamped names per media type, human-readable sizes, MIME
 * lookup by extension, and copying a content URI into a local folder. For that copy,
 * getPdfFilePathFromURI resolves a name through getFileName(Context, Uri). For content URIs that
 * name comes from getFileNameFromUri. The bytes then go through copy into copyStream. Failures
 * inside copy are printed rather than thrown.
 */
package com.britebex.app.desk.media_attachment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Date;

public class MediaAttachmentUtility {

    /**
     * Utility method to get a new file name based on the media type.
     *
     * @param mediaType the {@link MediaAttachmentType} of the file
     * @throws IllegalArgumentException if the media type is invalid
     */
    public static File getFileName(File mFileFolder, MediaAttachmentType mediaType) throws IllegalArgumentException {
        // Names come from the current time in milliseconds plus an extension, so two calls in the
        // same millisecond for one folder and type give the same file; a null mediaType throws
        // NullPointerException at the switch.
        File file;
        switch (mediaType) {


            case TYPE_VIDEO:
                file = new File(mFileFolder, new Date().getTime() + ".mp4");
                break;

            case TYPE_IMAGE:
                file = new File(mFileFolder, new Date().getTime() + ".jpeg");
                break;
            case TYPE_PDF:
                file = new File(mFileFolder, new Date().getTime() + ".pdf");
                break;
            case TYPE_AUDIO:
                file = new File(mFileFolder, new Date().getTime() + ".m4a");
                break;
            default:
                throw new IllegalArgumentException("Not a valid media type.");
        }
        return file;
    }

    /**
     * Function that converts the file size from Bytes into B,KB, MB, GB, TB
     *
     * @param size is the size of the file in Bytes
     * @return Formatted String
     */
    public static String getFileSize(long size) {
        // Zero or negative sizes return a bare "0" with no unit.
        if (size <= 0) {
            return "0";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole power of 1024 at or below size. Example: 1536 gives
        // log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so the result is "1.5 KB"; 500 gives 0
        // and "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }

    /**
     * Returns null when MimeTypeMap knows no type for the extension.
     */
    public static String getMediaMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Copies the document at uri into mFolderPath under its own name and returns the copy's
     * absolute path, or null when no usable name is found; the path is returned even if the copy
     * failed, since copy only prints errors.
     */
    public static String getPdfFilePathFromURI(Context mContext, String mFolderPath, Uri uri) {
        String uriString = null;

        String fileName = getFileName(mContext, uri);
        if (fileName != null) {
            // Keeping only the last path segment and rejecting . and .. keeps the copy directly
            // inside mFolderPath; for example a/b.pdf becomes b.pdf.
            fileName = new File(fileName).getName();
            if (".".equals(fileName) || "..".equals(fileName)) {
                fileName = null;
            }
        }

        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(mFolderPath + File.separator + fileName);
            copy(mContext, uri, copyFile);
            uriString = copyFile.getAbsolutePath();
        }
        return uriString;
    }


    /**
     * The leading slash lets callers append the result straight to a folder path.
     */
    public static String getAudioFileName() {
        return "/Media-" + System.currentTimeMillis() + ".m4a";
    }

    public static String getFileName(Context mContext, Uri uri) {
        if (uri == null) return null;

        if (uri.toString().startsWith("content://")) {
            return getFileNameFromUri(mContext, uri).replaceAll(" ", " ");
        }

        // prepare return value
        String uriString = uri.toString();
        if (uriString == null) {
            return null;
        }
        String s = null;
        final int index = uriString.lastIndexOf('/');
        if (index != -1) {
            s = uriString.substring(index + 1);
        }

        return s.replaceAll(" ", " ");
    }

    public static String getFileNameFromUri(Context mContext, Uri uri) {
        Cursor cursor = null;
        try {
            // Reads DISPLAY_NAME from the first row, returns null when there is no row, and closes
            // the cursor in finally on every path.
            cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Streams srcUri into dstFile, overwriting it; a null input stream returns without writing
     * anything.
     */
    public static void copy(Context mContext, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = mContext.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            try {
                OutputStream outputStream = new FileOutputStream(dstFile);
                copyStream(inputStream, outputStream);
                outputStream.close();
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 2048 bytes, used both as the copy buffer and as each wrapper's buffer size.
     */
    private static final int BUFFER_SIZE = 2 * 1024;

    /**
     * Returns the number of bytes copied as an int and closes both buffered wrappers, which also
     * closes input and output; close failures are logged, not thrown.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {

                Log.e(e.getMessage(), String.valueOf(e));
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }
}
