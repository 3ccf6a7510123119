package deskstub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the parts of a multipart/form-data request body. */
class Multipart {
    static class Part {
        String name;
        String fileName;
        String contentType = "application/octet-stream";
        byte[] bytes;
    }

    static List<Part> parse(StubServer.Call c) {
        String type = c.header("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        List<Part> parts = new ArrayList<>();
        if (!m.find()) return parts;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = c.body;
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int next = indexOf(b, delim, start);
            if (next < 0) break;
            byte[] chunk = Arrays.copyOfRange(b, start + 2, next - 2); // CRLF after the delimiter and before the next
            int split = indexOf(chunk, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            String head = new String(chunk, 0, split, StandardCharsets.UTF_8);
            Part p = new Part();
            p.bytes = Arrays.copyOfRange(chunk, split + 4, chunk.length);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (n.find()) p.name = n.group(1);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) p.fileName = f.group(1);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (t.find()) p.contentType = t.group(1).trim();
            parts.add(p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = from; i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
