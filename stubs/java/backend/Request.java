// Stand-in for the app's backend (the server behind ApiMethods.BASE_URL): one request as the app sends it.
// Query and body fields land in one map; bodies come url-encoded (Fast Android Networking) or as
// multipart/form-data (Fast Android Networking and Ion, with files). "null" and "" count as absent,
// since the app joins null values into its fields as the text "null".
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {

    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** Verb, with a POST's _method field (Laravel style) taking its place. */
    final String method;
    /** Path after /api/, e.g. "v1/page/term&conditions". */
    final String path;
    /** "ar" or "en". */
    final String lang;
    /** "http://host:port/", the root that stored file names are served under. */
    final String origin;
    final String authorization;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, List<Upload>> files = new LinkedHashMap<>();
    /** The caller, once Api has checked the token. */
    Store.User me;

    Request(HttpExchange exchange, String path) throws IOException {
        this.path = path;
        String language = exchange.getRequestHeaders().getFirst("Accept-Language");
        lang = language != null && language.trim().toLowerCase().startsWith("ar") ? "ar" : "en";
        String host = exchange.getRequestHeaders().getFirst("Host");
        origin = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        authorization = exchange.getRequestHeaders().getFirst("Authorization");

        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            String boundary = null;
            List<String> types = exchange.getRequestHeaders().get("Content-Type");
            for (String type : types != null ? types : Collections.<String>emptyList()) {
                Matcher m = BOUNDARY.matcher(type);
                if (type.toLowerCase().contains("multipart/") && m.find())
                    boundary = m.group(1);
            }
            // A multipart body sent under another declared type still starts with its boundary line.
            if (boundary == null && body.length > 2 && body[0] == '-' && body[1] == '-') {
                int eol = indexOf(body, new byte[]{'\r', '\n'}, 0);
                if (eol > 2)
                    boundary = new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1);
            }
            if (boundary != null)
                parseMultipart(body, boundary);
            else
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        String verb = exchange.getRequestMethod().toUpperCase();
        String override = str("_method");
        method = "POST".equals(verb) && override != null ? override.toUpperCase() : verb;
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0)
                break;
            int end = next >= 2 && body[next - 2] == '\r' ? next - 2 : next - 1;
            int head = indexOf(body, headEnd, start);
            if (head >= 0 && head < next) {
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, end));
                Matcher name = PART_NAME.matcher(headers);
                Matcher file = PART_FILE.matcher(headers);
                if (name.find()) {
                    if (file.find())
                        files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new Upload(file.group(1), content));
                    else
                        fields.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    /** The field's value, trimmed; null when absent, empty or "null". */
    String str(String name) {
        List<String> values = fields.get(name);
        if (values == null || values.isEmpty())
            return null;
        String v = values.get(0).trim();
        return v.isEmpty() || "null".equals(v) ? null : v;
    }

    /** A whole number ("3", also "3.0"); null when absent or not a number. */
    Integer integer(String name) {
        Double d = number(name);
        return d != null && d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? d.intValue() : null;
    }

    Double number(String name) {
        String v = str(name);
        try {
            double d = v == null ? Double.NaN : Double.parseDouble(v);
            return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A mobile number as "+<digits>" (a '+' lost to form decoding is put back); null if it is not one. */
    String mobile(String name) {
        String v = str(name);
        if (v == null)
            return null;
        v = v.replace(" ", "");
        if (!v.startsWith("+"))
            v = "+" + v;
        return v.matches("\\+\\d+") ? v : null;
    }

    List<Upload> files(String name) {
        List<Upload> list = files.get(name);
        return list != null ? list : Collections.emptyList();
    }

    /** Fields named prefix[key][sub], as key → (sub → value), e.g. days[3][from]. */
    Map<Integer, Map<String, String>> indexed(String prefix) {
        Pattern p = Pattern.compile(Pattern.quote(prefix) + "\\[(\\d{1,6})\\]\\[(\\w+)\\]");
        Map<Integer, Map<String, String>> out = new TreeMap<>();
        for (String name : fields.keySet()) {
            Matcher m = p.matcher(name);
            if (m.matches())
                out.computeIfAbsent(Integer.parseInt(m.group(1)), k -> new LinkedHashMap<>()).put(m.group(2), str(name));
        }
        return out;
    }

    /** The values of a list field sent as name[0], name[1]... (in index order), name[] or name. */
    List<String> list(String name) {
        Pattern p = Pattern.compile(Pattern.quote(name) + "\\[(\\d{0,6})\\]");
        Map<Integer, String> indexed = new TreeMap<>();
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            Matcher m = p.matcher(e.getKey());
            if (e.getKey().equals(name) || (m.matches() && m.group(1).isEmpty()))
                out.addAll(e.getValue());
            else if (m.matches())
                indexed.put(Integer.parseInt(m.group(1)), e.getValue().get(0));
        }
        out.addAll(0, indexed.values());
        return out;
    }

    /** The token of the Authorization header, with or without its "Bearer " scheme; null if none. */
    String token() {
        if (authorization == null)
            return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7))
            t = t.substring(7).trim();
        return t.isEmpty() || "null".equals(t) ? null : t;
    }
}
