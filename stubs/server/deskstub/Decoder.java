package deskstub;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the device's media decoder, as far as the device's player needs it (see Host): it reads the length
 * of a sound from the media itself, as a decoder does before it plays: an ADTS AAC stream (what the app records) or
 * an MP3 stream by its frames, an MP4/M4A file by its movie header, a WAV file by its data size and byte rate.
 */
final class Decoder {
    private static final int[] AAC_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private static final int[][] MP3_KBITS = {
        {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}, // MPEG 2 and 2.5
        {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}, // MPEG 1
    };
    private static final int[] MP3_RATES = {44100, 48000, 32000};

    private Decoder() {
    }

    /** The length of the sound in milliseconds, or -1 when it is none of the media the decoder reads. */
    static long lengthMillis(byte[] b) {
        ByteBuffer in = ByteBuffer.wrap(b);
        if (tag(b, 0).equals("RIFF") && tag(b, 8).equals("WAVE")) {
            in.order(ByteOrder.LITTLE_ENDIAN);
            long byteRate = 0;
            for (long i = 12; i + 8 <= b.length; i += 8 + ((in.getInt((int) i + 4) & 0xffffffffL) + 1 & ~1L)) {
                if (tag(b, (int) i).equals("fmt ") && i + 20 <= b.length) byteRate = in.getInt((int) i + 16) & 0xffffffffL;
                if (tag(b, (int) i).equals("data") && byteRate > 0) return (in.getInt((int) i + 4) & 0xffffffffL) * 1000 / byteRate;
            }
            return -1;
        }
        if (tag(b, 4).equals("ftyp")) return movieLength(in, 0, b.length);
        int i = tag(b, 0).startsWith("ID3") && b.length >= 10 ? 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | b[9] & 0x7f) : 0;
        double seconds = 0;
        boolean frames = false;
        while (i + 7 <= b.length && (b[i] & 0xff) == 0xff && (b[i + 1] & 0xe0) == 0xe0) {
            int length;
            if ((b[i + 1] & 0xf6) == 0xf0) { // ADTS: 12 sync bits, layer 0
                int rate = (b[i + 2] >> 2) & 0xf;
                length = (b[i + 3] & 3) << 11 | (b[i + 4] & 0xff) << 3 | (b[i + 5] & 0xff) >> 5;
                if (rate >= AAC_RATES.length || length < 7) break;
                seconds += 1024.0 * ((b[i + 6] & 3) + 1) / AAC_RATES[rate];
            } else if ((b[i + 1] & 0x06) == 0x02) { // MPEG audio layer III
                int version = (b[i + 1] >> 3) & 3; // 3: MPEG 1, 2: MPEG 2, 0: MPEG 2.5
                int kbits = (b[i + 2] >> 4) & 0xf;
                int rateIndex = (b[i + 2] >> 2) & 3;
                if (version == 1 || kbits == 0 || kbits == 15 || rateIndex == 3) break;
                int rate = MP3_RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
                int samples = version == 3 ? 1152 : 576;
                length = samples / 8 * MP3_KBITS[version == 3 ? 1 : 0][kbits] * 1000 / rate + ((b[i + 2] >> 1) & 1);
                seconds += (double) samples / rate;
            } else {
                break;
            }
            if (i + length > b.length) break; // a frame cut short is not played
            frames = true;
            i += length;
        }
        return frames ? Math.round(seconds * 1000) : -1;
    }

    /** The length that the movie header (mvhd) inside the movie box (moov) of an MP4 file gives, or -1. */
    private static long movieLength(ByteBuffer in, long from, long to) {
        for (long i = from; i + 8 <= to; ) {
            long size = in.getInt((int) i) & 0xffffffffL;
            int head = 8;
            if (size == 1 && i + 16 <= to) {
                size = in.getLong((int) i + 8);
                head = 16;
            } else if (size == 0) {
                size = to - i;
            }
            String type = tag(in.array(), (int) i + 4);
            if (size < head) return -1;
            if (type.equals("moov")) return movieLength(in, i + head, Math.min(to, i + size));
            if (type.equals("mvhd") && i + head + 32 <= to) {
                int at = (int) i + head + (in.get((int) i + head) == 1 ? 20 : 12); // version and flags, then the dates
                long scale = in.getInt(at) & 0xffffffffL;
                long duration = in.get((int) i + head) == 1 ? in.getLong(at + 4) : in.getInt(at + 4) & 0xffffffffL;
                return scale > 0 ? duration * 1000 / scale : -1;
            }
            i += size;
        }
        return -1;
    }

    private static String tag(byte[] b, int at) {
        return at >= 0 && at + 4 <= b.length ? new String(b, at, 4, StandardCharsets.ISO_8859_1) : "";
    }
}
