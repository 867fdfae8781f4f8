// Build step run by Maven (exec-maven-plugin, generate-sources): stands in for the Android Gradle plugin's resource
// and AAR handling. Unzips the AARs' classes into the output folders, rewrites their res/ and the app's for Debian's
// aapt v1, builds the framework resources newer than API 29 into fwext.apk, runs aapt for the app's R and resources.ap_,
// and writes each library's R from its R.txt with the app's ids.
// Usage: java build/AndroidPrep.java <basedir> <target> <app package> <android-all.jar> [extra R packages, ':'-separated]

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Framework resources that aapt links against with -I, and that buildFwext dumps to learn
     * which names and type ids already exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Shared state set at the start of main; unpackAar relies on resRoot having been set and
     * emptied before it is called.
     */
    static Path base, target, resRoot;

    /**
     * Runs the steps in a fixed order: gather res and R.txt from the app and the AARs, rewrite the
     * copied res for aapt v1, make sure fwext.apk exists, run aapt once for the app, then write
     * the library R classes from its symbols. args[0] to args[3] are required; args[4] is
     * optional, and an empty value means no extra packages.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String pkg = args[2];
        String androidAll = args[3];
        String extra = args.length > 4 ? args[4] : "";
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        // Both class folders are emptied first, so classes from an AAR that is no longer present
        // don't remain from an earlier run.
        deleteTree(classes);
        deleteTree(testClasses);
        resRoot = target.resolve("aar/res");
        // The res copies are rewritten in place by fixValues, replaceMacros and declareIds, so
        // they are rebuilt from scratch each run rather than edited a second time.
        deleteTree(resRoot);
        Files.createDirectories(resRoot);

        List<String> resDirs = new ArrayList<>();
        // Keyed by manifest package, so two AARs sharing a package fold into one R; the TreeMap
        // gives the R files a stable order.
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> R.txt lines
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            // The app's res is copied rather than used in place, so the rewrites never touch
            // src/main/res; adding it first puts it at the head of the -S list.
            Path dst = resRoot.resolve("0-app");
            copyTree(appRes, dst);
            resDirs.add(dst.toString());
        }
        // main AARs are handled before test ones, so resDirs runs app, main AARs, then test AARs,
        // each group sorted by file name for a repeatable aapt command.
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aar/" + scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // Strips only a trailing .aar: foo-1.0.aar gives foo-1.0, which becomes its folder
                // name under resRoot.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                unpackAar(aar, scope.equals("main") ? classes : testClasses, name, resDirs, libSymbols);
            }
        }
        List<Path> resPaths = resDirs.stream().map(Paths::get).collect(Collectors.toList());
        // Order matters: fixValues turns <id> tags into <item type="id"> before declareIds looks
        // for that form, and replaceMacros gets every dir at once because a macro may be defined
        // in one library and used in another.
        for (Path r : resPaths) fixValues(r);
        replaceMacros(resPaths);
        declareIds(resPaths);

        Path fwext = target.resolve("aar/fwext.apk");
        // fwext.apk sits outside resRoot, so it survives the cleanup above and is built only when
        // absent; deleting it forces a rebuild.
        if (!Files.exists(fwext)) buildFwext(androidAll, fwext);

        Path rSrc = target.resolve("generated-sources/r");
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        Path symbols = target.resolve("aar/symbols");
        Files.createDirectories(symbols);
        // -m writes R.java under package folders in -J, --auto-add-overlay lets a later -S add
        // resources the earlier ones lack, and --output-text-symbols leaves R.txt in the symbols
        // folder for the steps below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // Both framework packages are included, so references to names missing from API 29's
        // framework-res.apk resolve against fwext.apk.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", fwext.toString(), "-J", rSrc.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // --extra-packages makes aapt also write R classes for these ':'-separated packages next
        // to the app's.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
        run(cmd);

        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // Maps "type name" to the app's final value: "int string app_name 0x7f0e0001" gives
            // key "string app_name" and value "0x7f0e0001". The limit of 4 keeps an int[] value
            // such as "{ 0x1, 0x2 }" in one piece despite its spaces, and shorter lines are
            // dropped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // aapt already wrote the app's own R through -J, so a library whose manifest package
            // equals the app's is skipped rather than overwriting it.
            if (e.getKey().equals(pkg)) continue;
            writeLibR(rSrc, e.getKey(), e.getValue(), values);
        }
    }

    /**
     * Reads one AAR in a single pass: its jars are unpacked into classes, its res/ is copied to
     * resRoot/name, and its manifest package and R.txt are recorded for writeLibR.
     */
    static void unpackAar(Path aar, Path classes, String name, List<String> resDirs,
                          Map<String, Set<String>> libSymbols) throws IOException {
        String manifestPkg = null;
        List<String> rTxt = null;
        Path res = resRoot.resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ go into the same folder; a later jar's file
                // at the same path replaces the earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (n.startsWith("res/") && !name.startsWith("com.android.support.")) {
                    // (The old support library's res/ repeats androidx.core's under the same names, which aapt v1
                    // rejects; its R takes androidx.core's ids.)
                    Path dst = res.resolve(n.substring(4));
                    Files.createDirectories(dst.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // Takes the first package="..." found in the manifest text; without one, no R
                    // is written for this AAR.
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (mm.find()) manifestPkg = mm.group(1);
                } else if (n.equals("R.txt")) {
                    // Split on \n only; a trailing \r left on a line is removed later by
                    // writeLibR's trim.
                    rTxt = Arrays.asList(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n"));
                }
            }
        }
        // Added only when at least one res/ file was copied, so aapt is never given a missing -S
        // folder.
        if (Files.isDirectory(res)) resDirs.add(res.toString());
        // Both the package and R.txt are needed; an AAR lacking either still contributes classes
        // and res but gets no R of its own.
        if (manifestPkg != null && rTxt != null) {
            libSymbols.computeIfAbsent(manifestPkg, k -> new LinkedHashSet<>()).addAll(rTxt);
        }
    }

    /**
     * Extracts a jar stream into out, leaving out the manifest, multi-release versions and
     * module-info so only the base classes and resources reach the flat output folder.
     */
    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
                    || n.endsWith("module-info.class")) continue;
            Path dst = out.resolve(n);
            Files.createDirectories(dst.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, so the
            // loop then moves to the next one; the underlying stream is closed by the caller's
            // try.
            Files.copy(z, dst, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // aapt v1 reads neither aapt2's <id>, <macro> and fraction dimens nor repeated/format'ed android: attrs in styleables.
    static void fixValues(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML directly inside a values* folder (values, values-v21, values-night and so
            // on) is checked.
            files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String x = Files.readString(f);
            // Both the self-closing and the empty-element <id> forms become <item type="id">, and
            // a dimen ending in % becomes a fraction item: <dimen name="w">50%</dimen> turns into
            // <item name="w" type="dimen" format="fraction">50%</item>.
            String y = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // (?s) lets .*? span lines, and the lazy match stops at each styleable's own closing
            // tag, so each block is fixed on its own.
            Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(y);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // quoteReplacement keeps a $ or \ in the XML from being read as a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(fixStyleable(m.group())));
            }
            m.appendTail(sb);
            y = sb.toString();
            // Files are written back only when something changed, so untouched files keep their
            // timestamps.
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    /**
     * Cleans one declare-styleable block: only the first <attr> of each name is kept, and android:
     * attrs lose their format, so <attr name="android:text" format="string"/> becomes <attr
     * name="android:text"/>. seen is per block, so the same attr in two styleables stays in both.
     */
    static String fixStyleable(String s) {
        Set<String> seen = new HashSet<>();
        // Matches both self-closing attrs and attrs with a body such as enum or flag children, so
        // a dropped duplicate takes its body with it.
        Matcher m = Pattern.compile("(?s)<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String a = m.group();
            if (!seen.add(m.group(1))) a = "";
            else if (m.group(1).startsWith("android:")) a = a.replaceAll("\\s+format=\"[^\"]*\"", "");
            m.appendReplacement(sb, Matcher.quoteReplacement(a));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void replaceMacros(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern mp = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
        List<Path> all = new ArrayList<>();
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(all::add);
        }
        for (Path f : all) {
            String x = Files.readString(f);
            // Skipping files without "<macro" keeps the first pass from rewriting every file.
            if (!x.contains("<macro")) continue;
            Matcher m = mp.matcher(x);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, mp.matcher(x).replaceAll(""));
        }
        // With no macros found, nothing can be replaced, so the second pass is skipped.
        if (macros.isEmpty()) return;
        for (Path f : all) {
            String x = Files.readString(f);
            if (!x.contains("@macro/")) continue;
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            Files.writeString(f, sb.toString());
        }
    }

    // aapt v1 rejects a @id/x that comes before its @+id/x: declare every @+id in a values file of its own.
    static void declareIds(List<Path> resDirs) throws IOException {
        // Each res dir is handled alone: an id declared in another dir does not count, so a dir
        // that uses it gets its own declaration.
        for (Path r : resDirs) {
            Set<String> declared = new HashSet<>(), used = new TreeSet<>();
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) {
                files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String x = Files.readString(f);
                // In values* folders only declarations are collected, in either attribute order;
                // in other XML, such as layouts, only @+id/ uses are collected.
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                Matcher m = (values ? Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")")
                        : Pattern.compile("@\\+id/([A-Za-z0-9_.]+)")).matcher(x);
                while (m.find()) (values ? declared : used).add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            used.removeAll(declared);
            if (used.isEmpty()) continue;
            // A layout with @+id/title and no declaration of title gets <item type="id"
            // name="title"/> in values/aapt1_ids.xml; the TreeSet keeps the entries sorted.
            Path out = r.resolve("values/aapt1_ids.xml");
            Files.createDirectories(out.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : used) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(out, sb.append("</resources>\n"));
        }
    }

    // The framework resources that API 29's framework-res.apk lacks, with android-all's ids, as a second -I package.
    static void buildFwext(String androidAll, Path out) throws Exception {
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>(); // the type id that API 29's framework-res.apk gives each type
        // Dumps the API 29 framework table, with stderr merged so that reading stdout alone cannot
        // stall on a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Each spec line yields a type id and a type/name: "spec resource 0x01040012
        // android:string/foo" gives type id 0x04 and "string/foo". Only the first id seen for a
        // type is kept.
        Matcher m = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/([A-Za-z0-9_.]+)").matcher(
                new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) {
            known.add(m.group(2) + "/" + m.group(3));
            typeIds.putIfAbsent(m.group(2), Integer.parseInt(m.group(1), 16));
        }
        p.waitFor();
        Path dir = out.getParent().resolve("fwext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
        // With a null parent, android.R classes come only from the android-all jar and not from
        // the running JVM's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{new File(androidAll).toURI().toURL()}, null)) {
            for (String type : new String[]{"attr", "color", "dimen", "string", "id", "integer", "bool", "drawable"}) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                // A type absent from the dump gets -1, which no type byte (0 to 255) equals, so
                // none of its fields are added.
                int typeId = typeIds.getOrDefault(type, -1);
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    f.setAccessible(true);
                    int id = f.getInt(null);
                    // Skips names framework-res.apk already has, and ids whose type byte (id >>
                    // 16) & 0xff differs from the framework's: 0x0104abcd has type byte 0x04 and
                    // is kept as a string only if string's type id there is 0x04.
                    if (known.contains(type + "/" + f.getName()) || ((id >> 16) & 0xff) != typeId) continue;
                    // public.xml pins each added name to android-all's id, so code linked against
                    // fwext gets the same ids.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.getName(), id));
                    // The values are placeholders (transparent color, 0dp, empty string, 0,
                    // false); only the names and ids matter when linking.
                    val.append(switch (type) {
                        case "attr" -> "  <attr name=\"" + f.getName() + "\"/>\n";
                        case "color", "drawable" -> "  <" + type + " name=\"" + f.getName() + "\">#00000000</" + type + ">\n";
                        case "dimen" -> "  <dimen name=\"" + f.getName() + "\">0dp</dimen>\n";
                        case "string" -> "  <string name=\"" + f.getName() + "\"></string>\n";
                        case "id" -> "  <item type=\"id\" name=\"" + f.getName() + "\"/>\n";
                        case "integer" -> "  <integer name=\"" + f.getName() + "\">0</integer>\n";
                        default -> "  <bool name=\"" + f.getName() + "\">false</bool>\n";
                    });
                }
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/values.xml"), val.append("</resources>\n"));
        // Package "android" makes the entries resolve as android:type/name; -x builds them with
        // the framework package id 0x01 instead of the application id.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", out.toString()));
    }

    /**
     * Writes one library's R.java under rSrc, in its own package, with the app's final ids. An
     * R.txt line "int string title 0x7f0e0001", whose key "string title" maps to 0x7f0e0020 in the
     * app, becomes "public static final int title = 0x7f0e0020;" inside class string. Lines the
     * app's table lacks are left out.
     */
    static void writeLibR(Path rSrc, String pkg, Set<String> lines, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            // trim strips indentation and a trailing \r before splitting; lines with fewer than
            // four parts, such as blank ones, are skipped.
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4) continue;
            String v = values.get(p[1] + " " + p[2]);
            if (v == null) continue;
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[]" + v : v).append(";\n");
        }
        // The TreeMap orders the nested classes by type name, so the same input always gives the
        // same file.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        // Package a.b.c becomes a/b/c/R.java under rSrc.
        Path out = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n"));
    }

    /**
     * Runs a command and echoes its merged output, dropping blank lines and the four listed
     * warning texts; a nonzero exit code throws only after the output is printed, so the cause
     * stays visible.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read in full before waitFor, so the child never blocks on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : out.split("\n")) {
            if (line.isBlank() || line.contains("ResTable_typeSpec entry count inconsistent")
                    || line.contains("is larger than entry count") || line.contains("is beyond type entryCount")
                    || line.contains("Package not found for resource")) continue;
            System.out.println("aapt: " + line);
        }
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    /**
     * Files.walk lists a directory before its contents, so each folder exists before files are
     * copied into it; existing files are overwritten.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // The relative path is resolved as a string, so the two trees need not be on the
                // same file system.
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Deletes p and everything below it; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a/b/c.txt before a/b and a/b before a, so every directory is
            // already empty when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
