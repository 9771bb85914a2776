// Stand-in for the app's back-end, used by the project's tests and by the README's start command:
// the multipart/form-data reader behind POST rapportini/upload-media.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Splits a multipart/form-data body (RFC 7578) into its parts, keyed by part name. */
final class Multipart {

    record Part(String name, String fileName, String contentType, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    /**
     * Only a quoted name is read; RFC 7578 also allows the name as a bare token, and such a part
     * makes parse throw here.
     */
    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern CONTENT_TYPE = Pattern.compile("(?im)^content-type:\\s*(.+?)\\s*$");
    private static final byte[] HEADER_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

    private Multipart() {}

    /** @throws IllegalArgumentException when there is no boundary or the body is malformed */
    static Map<String, Part> parse(String contentType, byte[] body) {
        Matcher b = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new IllegalArgumentException("Content-Type has no multipart boundary");
        byte[] first = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, first, 0);
        if (pos < 0) throw new IllegalArgumentException("multipart body has no boundary line");
        int afterDelimiter = pos + first.length;
        while (!(afterDelimiter + 1 < body.length && body[afterDelimiter] == '-' && body[afterDelimiter + 1] == '-')) {
            int start = afterDelimiter + 2;  // the CRLF that ends the boundary line
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, HEADER_END, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) throw new IllegalArgumentException("malformed multipart body");
            String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
            String name = group(NAME, headers);
            if (name == null) throw new IllegalArgumentException("multipart part without a name");
            // Parts are keyed by name, so a repeated name keeps only its last part, although RFC
            // 7578 lets several parts share one name.
            parts.put(name, new Part(name, group(FILE_NAME, headers), group(CONTENT_TYPE, headers),
                    Arrays.copyOfRange(body, headerEnd + HEADER_END.length, next)));
            afterDelimiter = next + delimiter.length;
        }
        return parts;
    }

    private static String group(Pattern p, String s) {
        Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
