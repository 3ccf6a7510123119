/*
 * Decodes a local image file at a reduced sample size, turns it upright from its EXIF orientation,
 * scales its longer side down to a limit and compresses it to JPEG. getResizedImageFile writes the
 * bytes from getResizedByteArray to disk. getResizedByteArray and resizeImageToByte share one
 * pipeline: decodeFile with calculateInSampleSize, then getCameraPhotoOrientation and
 * rotateOrientation, then exact scaling and compression. resizeImageIcon runs a similar pipeline
 * but returns a Bitmap. Failures are logged or printed and surface as a null result, not as
 * exceptions.
 */
package com.britebex.app.desk.media_attachment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.britebex.app.desk.media_attachment.constants.MediaAttachmentType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * JPEG quality on the 0 to 100 scale of Bitmap.compress, used only by resizeImageIcon; the
     * byte-array paths pass 75 and 100 directly.
     */
    private static int IMAGE_QUALITY = 80;

    /**
     * Pixel limit for resizeImageIcon, used both as the sampling target for decodeFile and as the
     * width checked before scaling.
     */
    public static final int IMAGE_WH = 1024;

    private static String TAG = ImageUtil.class.getName();

    /**
     * Returns desFile holding upright, resized JPEG bytes, or null when decoding yields nothing or
     * writing throws; imageWH is passed through as requiredSize.
     */
    public static File getResizedImageFile(Context context, Uri fileProviderUri, File imageSaveFile, File desFile, int imageWH) {
        byte[] imagebyte = getResizedByteArray(context, fileProviderUri, imageSaveFile, imageWH);
        if (imagebyte != null) {
            try {
                // With no destination given, a new timestamped .jpeg name is generated in the app
                // folder; an existing file at desFile is overwritten because FileOutputStream
                // truncates by default.
                if (desFile == null)
                    desFile = MediaAttachmentUtility.getFileName(FolderUtil.getAppFolder(), MediaAttachmentType.TYPE_IMAGE);
                OutputStream os = new FileOutputStream(desFile);
                try {
                    os.write(imagebyte);
                    os.flush();
                } finally {
                    // Closing in finally releases the file even when write throws; that exception
                    // then reaches the catches below and the method returns null.
                    os.close();
                }
                return desFile;
            } catch (FileNotFoundException exc) {
                exc.printStackTrace();
            } catch (IOException exc) {
                exc.printStackTrace();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        return null;
    }


    // As part of this get the currect orientation of the camera picture.
    public static int getCameraPhotoOrientation(Context context, Uri imageUri, File imageFile) {

        // Converts the EXIF orientation tag to the degrees later given to rotateOrientation; a
        // missing tag, ORIENTATION_NORMAL, any unlisted tag value or any exception leaves 0, which
        // callers treat as no rotation.
        int orientation = 0;
        try {
            // This runs before the EXIF read, so an exception here also skips the read and the
            // method returns 0.
            context.getContentResolver().notifyChange(imageUri, null);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
            Log.d(TAG, "Exit orientation: " + exifOrientation);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return orientation;
    }

    /**
     * Same mapping as the File overload above, but reads the EXIF data from a path string.
     */
    public static int getCameraPhotoOrientation(Context context, Uri imageUri, String imagePath) {

        int orientation = 0;
        try {
            context.getContentResolver().notifyChange(imageUri, null);
            // The string only becomes a File to get its absolute path; a relative path resolves
            // against the process working directory.
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
            }
            Log.d(TAG, "Exit orientation: " + exifOrientation);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return orientation;
    }


    /**
     * Reads the bounds that a bounds-only decode left in options and rounds each side's ratio to
     * the nearest integer. Example: a 4000x3000 image against 1024x1024 gives widthRatio
     * round(3.91)=4 and heightRatio round(2.93)=3, so 3 is returned. When only one side exceeds
     * its limit the other can round to 0: 1100x500 gives min(1, 0)=0, which BitmapFactory treats
     * as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                             int reqHeight) {
        int inSampleSize;
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;


        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);


            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = Math.min(heightRatio, widthRatio);
        } else {
            inSampleSize = 1;
        }


        return inSampleSize;
    }

    /**
     * Decodes in two passes over separate streams: the first fills only outWidth and outHeight,
     * the second decodes pixels at the computed sample size, with reqWidth bounding both sides.
     * Returns null if the file can't be opened, memory runs out or the decoder can't read the
     * data.
     */
    public static Bitmap decodeFile(File imageFile, int reqWidth) {
        Bitmap bitmap = null;

        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A second stream is opened later because this bounds pass consumes this one.
            FileInputStream boundsStream = new FileInputStream(imageFile);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                closeQuietly(boundsStream);
            }

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqWidth);
            Log.d(TAG, "scale value" + options.inSampleSize);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            FileInputStream decodeStream = new FileInputStream(imageFile);
            try {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
            } finally {
                closeQuietly(decodeStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Logs a close failure instead of throwing, so a close in a finally block can't replace the
     * decode's result or its exception.
     */
    private static void closeQuietly(FileInputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new, filtered bitmap turned by the given degrees; a 90 or 270 turn swaps the
     * sides, so 1000x750 becomes 750x1000. If allocation runs out of memory, the input bitmap
     * comes back unrotated.
     */
    public static Bitmap rotateOrientation(Bitmap bitmap, float rotationAngleDegree) {
        Bitmap originalBmp = null;
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngleDegree);


            originalBmp = bitmap;
            bitmap = Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth(), originalBmp.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Treats the URI's path as a local file path, then decodes, rotates, scales and compresses to
     * JPEG at quality 75. Returns null for a null URI, a missing file, a failed decode or any
     * exception.
     */
    public static byte[] resizeImageToByte(Uri galleryUri, Context context, int requiredSize) {
        if (galleryUri != null) {
            File imageFile = new File(galleryUri.getPath());
            if (imageFile.exists()) {
                try {
                    Bitmap bitmap = decodeFile(imageFile, requiredSize);
                    if (bitmap == null) {
                        Log.e("", "Some error occurred, please try again");
                    } else {
                        int orientation = getCameraPhotoOrientation(context, galleryUri, galleryUri.getPath());
                        if (orientation != 0) {
                            bitmap = rotateOrientation(bitmap, orientation);
                        }
                        // Get the dimensions of the bitmap
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        int bmWidth = bitmap.getWidth();
                        int bmHeight = bitmap.getHeight();
                        Log.i(TAG, "bitmap width " + bmWidth);
                        Log.i(TAG, "bitmap Height " + bitmap.getHeight());

                        //Scale Bitmap Properly...
                        if (bmWidth > bmHeight) {
                            if (bitmap.getWidth() > requiredSize) {
                                double scale = (double) bitmap.getHeight() / ((double) bitmap.getWidth());
                                bitmap = Bitmap.createScaledBitmap(bitmap, requiredSize, (int) (requiredSize * scale), false);
                            }
                        } else {
                            if (bmHeight > requiredSize) {
                                double scale = (double) bitmap.getWidth() / ((double) bitmap.getHeight());
                                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (requiredSize * scale), requiredSize, false);
                            }
                        }
                        Log.i(TAG, "Resulted Bitmap Width " + bitmap.getWidth());
                        Log.i(TAG, "Resulted Bitmap Height " + bitmap.getHeight());
                        // compress the bitmap
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                        return stream.toByteArray();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception while decoding  " + e.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * Same pipeline as resizeImageToByte, except that it reads imageSaveFile directly, uses the
     * URI only for the notifyChange inside getCameraPhotoOrientation, and compresses at quality
     * 100. Returns null for a null URI, a missing file, a failed decode or any exception.
     */
    public static byte[] getResizedByteArray(Context context, Uri fileProviderUri, File imageSaveFile, int requiredSize) {
        if (fileProviderUri != null && imageSaveFile.exists()) {
            try {
                Bitmap bitmap = decodeFile(imageSaveFile, requiredSize);
                if (bitmap == null) {
                    Log.e(TAG, "Some error occurred, please try again");
                } else {
                    int orientation = getCameraPhotoOrientation(context, fileProviderUri, imageSaveFile);
                    if (orientation != 0) {
                        bitmap = rotateOrientation(bitmap, orientation);
                    }
                    // Get the dimensions of the bitmap
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    int bmWidth = bitmap.getWidth();
                    int bmHeight = bitmap.getHeight();
                    Log.d(TAG, "bitmap width " + bmWidth);
                    Log.d(TAG, "bitmap Height " + bitmap.getHeight());

                    //Scale Bitmap Properly...
                    if (bmWidth > bmHeight) {
                        if (bitmap.getWidth() > requiredSize) {
                            double scale = (double) bitmap.getHeight() / ((double) bitmap.getWidth());
                            bitmap = Bitmap.createScaledBitmap(bitmap, requiredSize, (int) (requiredSize * scale), false);
                        }
                    } else {
                        if (bmHeight > requiredSize) {
                            double scale = (double) bitmap.getWidth() / ((double) bitmap.getHeight());
                            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (requiredSize * scale), requiredSize, false);
                        }
                    }
                    Log.d(TAG, "After resize Bitmap Width " + bitmap.getWidth());
                    Log.d(TAG, "After resize Bitmap Height " + bitmap.getHeight());
                    // compress the bitmap
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    return stream.toByteArray();
                }


            } catch (Exception e) {
                Log.e(TAG, "Exception while decoding  " + e.getMessage());
            }
        }
        return null;
    }


    /**
     * Returns a Bitmap rather than bytes, and scales down only when the width exceeds IMAGE_WH, so
     * a tall portrait keeps its height. Example: 900x1500 gets sample size 1 from decodeFile and
     * is returned unscaled. Returns null for a null URI, a missing file, a failed decode or an
     * exception.
     */
    public static Bitmap resizeImageIcon(Uri image, Context context) {

        Log.d(TAG, "Image url " + image);
        if (image != null) {
            File imageFile = new File(image.getPath());
            if (imageFile.exists()) {
                try {
                    Log.d(TAG, "File path imageFileAfterTakingPicture  " + imageFile.getPath());
                    Bitmap bitmap = decodeFile(imageFile, IMAGE_WH);
                    if (bitmap != null) {
                        int orientation = getCameraPhotoOrientation(context, image, image.getPath());
                        // rotate only when the photo is not upright
                        if (orientation != 0) {
                            bitmap = rotateOrientation(bitmap, orientation);
                        }


                        // Get the dimensions of the bitmap
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        int bmWidth = bitmap.getWidth();
                        Log.i(TAG, "bitmap width " + bmWidth);
                        Log.i(TAG, "bitmap Height " + bitmap.getHeight());

                        //Scale Bitmap Properly...
                        if (bitmap.getWidth() > IMAGE_WH) {
                            double scale = (double) bitmap.getHeight() / ((double) bitmap.getWidth());
                            bitmap = Bitmap.createScaledBitmap(bitmap, IMAGE_WH, (int) (IMAGE_WH * scale), false);
                        }

                        // a failed compression still returns the scaled bitmap
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, stream);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception while decoding  " + e.getMessage());
                        }
                        return bitmap;
                    } else {
                        Log.e("", "Some error occurred, please try again");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception while decoding  " + e.getMessage());
                }
            }
        }

        return null;
    }

}
