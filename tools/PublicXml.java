/*
 * Gathers resource numbers from every R.java under the source roots, checks that no number has two
 * names, then walks the resource folder to learn which type/name pairs it defines, and writes
 * values/public.xml pinning each defined pair that has a number. readR and put fill one map from
 * type/name to number and fail on a conflict. main builds the defined set from values entries,
 * file names and @+id references, and only pairs found in both maps are written. Both maps are
 * TreeMaps, so the output is sorted by key.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: writes values/public.xml into a resource folder, pinning every resource that the
 * folder defines to the number that the code's R classes give it, so that aapt's table and the
 * compiled code agree. Usage: java tools/PublicXml.java RES_DIR SOURCE_ROOT...
 * Fails when two R classes give one name two numbers, or one number two names.
 */
public class PublicXml {
    private static final Pattern CLASS = Pattern.compile("static final class (\\w+)");
    /**
     * Accepts decimal or hex literals, since styleable index constants are decimal while resource
     * ids are hex.
     */
    private static final Pattern INT = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    private static final Pattern ARRAY = Pattern.compile("static final int\\[\\] (\\w+) = new int\\[\\]\\s*\\{([^}]*)\\}");
    /**
     * Captures the tag, the name attribute and the attributes after it for any element in a values
     * file.
     */
    private static final Pattern NAMED = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");
    private static final Pattern TYPE = Pattern.compile("type=\"(\\w+)\"");

    public static void main(String[] args) throws IOException {
        Path res = Path.of(args[0]);
        Map<String, Integer> numbers = new TreeMap<>();
        for (int i = 1; i < args.length; i++) {
            try (Stream<Path> files = Files.walk(Path.of(args[i]))) {
                for (Path r : files.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
                    readR(Files.readString(r), numbers);
                }
            }
        }
        // Inverting the map catches two names sharing one number: attr/a and attr/b both at
        // 0x7f010000 throws.
        Map<Integer, String> owners = new TreeMap<>();
        numbers.forEach((key, value) -> {
            String other = owners.put(value, key);
            if (other != null) {
                throw new IllegalStateException("0x" + Integer.toHexString(value) + " is both " + other + " and " + key);
            }
        });

        Map<String, Boolean> defined = new TreeMap<>();
        List<Path> all;
        try (Stream<Path> files = Files.walk(res)) {
            all = files.filter(Files::isRegularFile).toList();
        }
        for (Path file : all) {
            // Skipping the previous output matters because its item type="id" lines would mark
            // those ids as declared, so the next run would drop their item lines.
            if (file.equals(res.resolve("values/public.xml"))) {
                continue;
            }
            String dir = file.getParent().getFileName().toString();
            // Qualifiers after the first dash are dropped, so drawable-hdpi and drawable both give
            // type drawable.
            String type = dir.split("-")[0];
            // Non-XML files such as images count only by file name and are not scanned for ids.
            String text = file.toString().endsWith(".xml") ? Files.readString(file) : "";
            if (type.equals("values")) {
                Matcher m = NAMED.matcher(text);
                while (m.find()) {
                    String tag = m.group(1);
                    // Dots become underscores as in R field names, so Theme.App matches Theme_App.
                    String name = m.group(2).replace('.', '_');
                    // An item takes its type from its type attribute, and items without one (style
                    // and array entries) are skipped.
                    if (tag.equals("item")) {
                        Matcher t = TYPE.matcher(m.group(0));
                        if (!t.find()) {
                            continue;
                        }
                        tag = t.group(1);
                        if (tag.equals("id")) {
                            // put rather than putIfAbsent, so a declared id overrides an earlier
                            // false from an @+id reference.
                            defined.put("id/" + name, true);
                            continue;
                        }
                    }
                    // Framework names and the declare-styleable element itself get no entry,
                    // though the attr tags nested in a styleable still count.
                    if (tag.equals("public") || tag.equals("declare-styleable") || name.startsWith("android:")) {
                        continue;
                    }
                    // string-array, integer-array and plain array all share the R type array.
                    if (tag.endsWith("-array")) {
                        tag = "array";
                    }
                    defined.putIfAbsent(tag + "/" + name, false);
                }
            } else {
                // Everything from the first dot is stripped, so icon.9.png gives drawable/icon.
                String name = file.getFileName().toString().replaceAll("\\..*$", "");
                defined.putIfAbsent(type + "/" + name, false);
            }
            // An @+id in any XML file, values files included, defines an id that may still lack a
            // declaration.
            Matcher ids = NEW_ID.matcher(text);
            while (ids.find()) {
                defined.putIfAbsent("id/" + ids.group(1), false);
            }
        }

        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- Written by tools/PublicXml.java from the R classes; not kept by hand. -->\n<resources>\n");
        defined.forEach((key, declaredItem) -> {
            Integer value = numbers.get(key);
            // Defined resources that no R class numbers are left out.
            if (value == null) {
                return;
            }
            String[] parts = key.split("/");
            // Ids seen only through @+id get an item declaration ahead of their public line, so
            // @+id/title yields both lines, while ids already declared in values get only the
            // public line.
            if (parts[0].equals("id") && !declaredItem) {
                out.append("    <item type=\"id\" name=\"").append(parts[1]).append("\"/>\n");
            }
            out.append("    <public type=\"").append(parts[0]).append("\" name=\"").append(parts[1])
                    .append("\" id=\"0x").append(Integer.toHexString(value)).append("\"/>\n");
        });
        out.append("</resources>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), out);
    }

    /** Reads the nested classes' int constants, and the attr ids that the styleables name. */
    private static void readR(String text, Map<String, Integer> numbers) {
        // type follows the most recent nested class header, and constants met before any header
        // are ignored.
        String type = null;
        for (String line : text.split("\n")) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
            }
            Matcher m = INT.matcher(line);
            // Styleable ints are array indices, not resource ids, so they are handled by the
            // second pass below.
            if (type != null && !type.equals("styleable") && m.find()) {
                put(numbers, type + "/" + m.group(1), Long.decode(m.group(2)).intValue());
            }
        }
        Map<String, String[]> arrays = new TreeMap<>();
        Matcher a = ARRAY.matcher(text);
        while (a.find()) {
            arrays.put(a.group(1), a.group(2).split("\\s*,\\s*"));
        }
        // This second pass scans every int constant in the whole text and resolves those named
        // after a styleable array by index into that array.
        Matcher m = INT.matcher(text);
        while (m.find()) {
            String constant = m.group(1);
            String array = null;
            for (String name : arrays.keySet()) {
                // The longest array prefix wins: View_Button_color, with arrays View and
                // View_Button, picks View_Button and gives attr/color.
                if (constant.startsWith(name + "_") && (array == null || name.length() > array.length())) {
                    array = name;
                }
            }
            // A hex value is an id rather than an index, so it gets -1 and is skipped.
            int index = m.group(2).startsWith("0x") ? -1 : Integer.parseInt(m.group(2));
            if (array != null && index >= 0 && index < arrays.get(array).length) {
                int id = Long.decode(arrays.get(array)[index].trim()).intValue();
                // Only ids in the app package, top byte 0x7f, are kept: 0x7f010003 gives an attr
                // entry, while a framework id starting 0x01 is dropped.
                if ((id >>> 24) == 0x7f) {
                    put(numbers, "attr/" + constant.substring(array.length() + 1), id);
                }
            }
        }
    }

    private static void put(Map<String, Integer> numbers, String key, int value) {
        Integer old = numbers.put(key, value);
        // old != value unboxes old and compares numbers, so the same key with the same number in
        // several R files passes, while a differing number throws.
        if (old != null && old != value) {
            throw new IllegalStateException(key + " is numbered both 0x" + Integer.toHexString(old)
                    + " and 0x" + Integer.toHexString(value));
        }
    }
}
