// Stand-in for pdfium's renderer (native code with no JVM build): reads each page's size, text lines and URI links from the PDF's plain (not object-stream) objects and draws each page as a white sheet with its text.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PdfiumCore {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern ANNOTS = Pattern.compile("/Annots\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    private static final Pattern RECT = Pattern.compile("/Rect\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern URI = Pattern.compile("/URI\\s*\\(([^)]*)\\)");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)");
    private static final Pattern STREAM = Pattern.compile("stream\\r?\\n(.*)endstream", Pattern.DOTALL);
    // text operators: begin text, move (Td), font size (Tf), show a string (Tj)
    private static final Pattern TEXT_OP = Pattern.compile("\\bBT\\b|([-\\d.]+)\\s+([-\\d.]+)\\s+Td|([-\\d.]+)\\s+Tf|\\((.*?)\\)\\s*Tj");

    private final int mCurrentDpi;
    private final Map<PdfDocument, List<Page>> mPages = Collections.synchronizedMap(new HashMap<>());

    /** A page's media box in points, its text lines and its links. */
    private static class Page {
        float[] box;
        final List<Text> texts = new ArrayList<>();
        final List<PdfDocument.Link> links = new ArrayList<>();
    }

    /** A string the page shows: where (points, from the bottom left) and in what size. */
    private static class Text {
        final float x;
        final float y;
        final float size;
        final String text;

        Text(float x, float y, float size, String text) {
            this.x = x;
            this.y = y;
            this.size = size;
            this.text = text;
        }
    }

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The password is never read, so a missing or wrong one is never refused, unlike pdfium, which
     * needs the right password for an encrypted file and throws PdfPasswordException otherwise.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // the stream is left open: closeDocument closes the descriptor, as pdfium does
        byte[] bytes = new FileInputStream(fd.getFileDescriptor()).readAllBytes();
        Map<String, String> objects = new HashMap<>();
        List<String> pages = new ArrayList<>();
        Matcher m = OBJECT.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (m.find()) {
            objects.put(m.group(1), m.group(2));
            if (PAGE.matcher(m.group(2)).find()) pages.add(m.group(2));
        }
        if (pages.isEmpty()) throw new IOException("No page found in the PDF");
        List<Page> parsed = new ArrayList<>();
        float[] inherited = null;
        for (String body : objects.values()) {
            if (inherited == null && body.contains("/Pages")) inherited = numbers(MEDIA_BOX.matcher(body));
        }
        for (String body : pages) {
            Page page = new Page();
            page.box = numbers(MEDIA_BOX.matcher(body));
            if (page.box == null) page.box = inherited != null ? inherited : new float[] {0, 0, 612, 792};
            Matcher contents = CONTENTS.matcher(body);
            Matcher ref = REF.matcher(contents.find() ? contents.group(1) : "");
            while (ref.find()) texts(content(objects.getOrDefault(ref.group(1), "")), page.texts);
            Matcher annots = ANNOTS.matcher(body);
            ref = REF.matcher(annots.find() ? annots.group(1) : "");
            while (ref.find()) {
                String annot = objects.getOrDefault(ref.group(1), "");
                float[] r = numbers(RECT.matcher(annot));
                Matcher uri = URI.matcher(annot);
                if (annot.contains("/Link") && r != null && uri.find()) {
                    // Only links with a URI are kept and their destination page is always null,
                    // whereas pdfium also reports links to a page of the same document with that
                    // page's index.
                    page.links.add(new PdfDocument.Link(new RectF(r[0], Math.max(r[1], r[3]), r[2], Math.min(r[1], r[3])), null, uri.group(1)));
                }
            }
            parsed.add(page);
        }
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        mPages.put(document, parsed);
        return document;
    }

    /** The data of a content stream object, inflated when it is FlateDecode (others read as given). */
    private static String content(String object) {
        Matcher m = STREAM.matcher(object);
        if (!m.find()) return "";
        if (!object.contains("/FlateDecode")) return m.group(1);
        Inflater inflater = new Inflater();
        inflater.setInput(m.group(1).getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    private static void texts(String content, List<Text> out) {
        float x = 0;
        float y = 0;
        float size = 12;
        Matcher op = TEXT_OP.matcher(content);
        while (op.find()) {
            if (op.group(1) != null) {
                x += Float.parseFloat(op.group(1));
                y += Float.parseFloat(op.group(2));
            } else if (op.group(3) != null) {
                size = Float.parseFloat(op.group(3));
            } else if (op.group(4) != null) {
                out.add(new Text(x, y, size, op.group(4)));
            } else {
                x = 0;
                y = 0;
            }
        }
    }

    private static float[] numbers(Matcher m) {
        if (!m.find()) return null;
        float[] n = new float[m.groupCount()];
        for (int i = 0; i < n.length; i++) n[i] = Float.parseFloat(m.group(i + 1));
        return n;
    }

    private Page page(PdfDocument doc, int index) {
        return mPages.get(doc).get(index);
    }

    public int getPageCount(PdfDocument doc) {
        return mPages.get(doc).size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] box = page(doc, index).box;
        return new Size((int) (Math.abs(box[2] - box[0]) * mCurrentDpi / 72), (int) (Math.abs(box[3] - box[1]) * mCurrentDpi / 72));
    }

    /**
     * renderAnnot is ignored and only the parsed text is drawn, in one black typeface, while
     * pdfium draws the page's graphics and images too, and its annotations when renderAnnot is
     * true.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        // a render still on its way when the viewer closes the document draws nothing, as pdfium does
        List<Page> pages = mPages.get(doc);
        if (pages == null) return;
        Page page = pages.get(pageIndex);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, paint);
        paint.setColor(Color.BLACK);
        float sx = drawSizeX / Math.abs(page.box[2] - page.box[0]);
        float sy = drawSizeY / Math.abs(page.box[3] - page.box[1]);
        for (Text t : page.texts) {
            paint.setTextSize(t.size * sy);
            canvas.drawText(t.text, startX + (t.x - page.box[0]) * sx, startY + (page.box[3] - t.y) * sy, paint);
        }
    }

    public void closeDocument(PdfDocument doc) {
        mPages.remove(doc);
        doc.mNativePagesPtr.clear();
        try {
            doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return page(doc, pageIndex).links;
    }

    /** Page coordinates (points, y up) to the device rectangle the page is drawn in. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        // rotate is ignored, so the result is always for an unrotated page, unlike pdfium, which
        // maps the coordinates for the page turned by that rotation.
        float[] box = page(doc, pageIndex).box;
        float sx = sizeX / Math.abs(box[2] - box[0]);
        float sy = sizeY / Math.abs(box[3] - box[1]);
        return new RectF(startX + (coords.left - box[0]) * sx, startY + (box[3] - coords.top) * sy,
                startX + (coords.right - box[0]) * sx, startY + (box[3] - coords.bottom) * sy);
    }
}
