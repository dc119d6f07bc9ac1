// The build's generate-sources step (run as `java tools/AndroidRes.java key=value ...` by exec-maven-plugin).
// 1. Copies src/main/java into target/app-src, leaving out the files listed in excluded-sources.txt.
// 2. Unzips every AAR, rewrites the few aapt2-only constructs that Debian's aapt v1 rejects (on the copies),
//    and extracts each AAR's classes into target/classes (test-only AARs into target/test-classes).
// 3. Runs aapt v1 once over the app's res and every AAR's res: the app's R.java, R.navigation, the resource
//    apk, an R class per library package (from each AAR's R.txt) and Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    /**
     * A key given twice keeps its last value; a key never given reads as null, and the Paths.get
     * calls that take it then throw.
     */
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself contain '='; an argument without '='
        // gives index -1 and substring throws.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        copySources();
        List<Path> main = aars(arg.get("mainAars")), test = aars(arg.get("testAars"));
        // An AAR on both lists is unpacked only as a main AAR, so its classes land in classesDir
        // and not also in testClassesDir; Path equality compares the paths as written in the list
        // files.
        test.removeAll(main);
        Path work = Paths.get(arg.get("work"));
        List<Path> mainDirs = new ArrayList<>(), testDirs = new ArrayList<>();
        // Each unpack returns the AAR's work folder, which later steps read for res, R.txt and
        // AndroidManifest.xml; mainDirs and testDirs keep the order of the list files.
        for (Path p : main) mainDirs.add(unpack(p, work, Paths.get(arg.get("classesDir"))));
        for (Path p : test) testDirs.add(unpack(p, work, Paths.get(arg.get("testClassesDir"))));
        Path out = Paths.get(arg.get("outDir"));
        Files.createDirectories(out);
        // libraryR appends to this file once for main and once for test AARs, so it is cleared
        // once per run here.
        Files.deleteIfExists(out.resolve("library-symbols-not-in-app.txt"));
        Path manifest = testManifest(out, mainDirs, testDirs);
        Set<String> navs = new TreeSet<>();
        // navs is filled by stageAppRes with navigation file names and is used only after aapt has
        // written R.txt, which holds their ids.
        Path staged = stageAppRes(out, navs);
        aapt(out, manifest, staged, mainDirs, testDirs);
        Path gen = Paths.get(arg.get("genDir"));
        // aapt's --output-text-symbols writes R.txt into outDir; these are the values the app's
        // R.java got, and the library R classes reuse them.
        Map<String, String> symbols = readSymbols(out.resolve("R.txt"));
        addNavigation(gen, navs, symbols);
        libraryR(mainDirs, gen, symbols);
        libraryR(testDirs, Paths.get(arg.get("testGenDir")), symbols);
        testConfig(out);
    }

    // ---- 1. sources less the exclusion list
    static void copySources() throws IOException {
        Path src = Paths.get(arg.get("javaSrc")), dst = Paths.get(arg.get("appSrcDir"));
        Set<String> excluded = new HashSet<>();
        for (String l : Files.readAllLines(Paths.get(arg.get("excluded")))) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        // The copy is wiped first so that a file deleted from the sources, or newly excluded, does
        // not linger from an earlier run.
        deleteTree(dst);
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Exclusions are matched against the path relative to the working directory, not
                // to javaSrc, so excluded-sources.txt names files as seen from where the build
                // runs, e.g. src/main/java/a/B.java.
                String rel = Paths.get("").toAbsolutePath().relativize(p.toAbsolutePath()).toString();
                if (excluded.contains(rel)) { seen.add(rel); continue; }
                Path t = dst.resolve(src.relativize(p));
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Entries that matched no file are only reported, never fatal; a line repeated in the list
        // counts once because excluded is a set.
        excluded.removeAll(seen);
        for (String missing : excluded) System.out.println("excluded-sources.txt names a missing file: " + missing);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Sorting in reverse puts every path after... before its parent directory (a child
            // sorts after its parent), so each directory is already empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---- 2. AARs
    static List<Path> aars(String listFile) throws IOException {
        List<Path> r = new ArrayList<>();
        // A missing key or a missing list file gives an empty list rather than an error.
        if (listFile == null || !Files.exists(Paths.get(listFile))) return r;
        String text = new String(Files.readAllBytes(Paths.get(listFile)), StandardCharsets.UTF_8).trim();
        // The list is paths joined by the platform path separator (':' on Linux); entries not
        // ending in .aar, such as jars, are skipped.
        for (String s : text.split(File.pathSeparator)) if (s.endsWith(".aar")) r.add(Paths.get(s));
        return r;
    }

    static Path unpack(Path aar, Path work, Path classes) throws IOException {
        // The hex hash of the AAR's parent directory keeps two AARs with the same file name from
        // different folders in separate work folders.
        String name = aar.getFileName().toString().replace(".aar", "") + "-"
            + Integer.toHexString(aar.getParent().toString().hashCode());
        Path dir = work.resolve(name), stamp = dir.resolve(".unpacked");
        // The .unpacked stamp is written last, so an interrupted unpack leaves no stamp and is
        // redone from a deleted folder; an AAR whose content changes without a change of path is
        // not unpacked again.
        if (!Files.exists(stamp)) {
            deleteTree(dir);
            unzip(aar, dir, null);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) sanitize(res);
            Files.write(stamp, new byte[0]);
        }
        // A second stamp inside the classes folder, so a cleaned classes folder gets its classes
        // extracted again even when the work folder survives.
        Path classStamp = classes.resolve(".aar-" + name);
        if (!Files.exists(classStamp)) {
            Files.createDirectories(classes);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                // classes.jar is extracted first and the libs jars after it in sorted order; since
                // copies replace existing files, a later jar wins when two hold the same entry.
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            // Each jar's META-INF/MANIFEST.MF and META-INF/versions/ tree are left out; all other
            // entries of every jar share the one classes folder.
            for (Path j : jars) unzip(j, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.startsWith("META-INF/versions/"));
            Files.write(classStamp, new byte[0]);
        }
        return dir;
    }

    /**
     * unzip takes null for this to keep every entry.
     */
    interface Filter { boolean keep(String entry); }

    static void unzip(Path zip, Path to, Filter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (f != null && !f.keep(e.getName()))) continue;
                // An entry whose normalized path leaves the target folder, such as a name with
                // "../", is skipped.
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                // Copying from the ZipInputStream reads the current entry to its end, so the next
                // getNextEntry starts at the following entry.
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches only the self-closing form, e.g. <id name="foo"/>, which becomes <item type="id"
     * name="foo"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * The first alternative has format after the name (group 1 keeps the part up to the name), the
     * second has format before it (groups 2 and 3 keep the tag and the name); attrs outside the
     * android: namespace do not match.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"|(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")");

    // aapt v1 rejects <id name=".."/>, a format on android: attrs in styleables and "@id/" before the id's "@+id/".
    static void sanitize(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(q -> q.toString().endsWith(".xml"))::iterator) {
                String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8), t = text;
                // Files in values* folders get the id and attr rewrites; every other XML gets only
                // the @id rewrite.
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    Matcher m = ANDROID_ATTR_FORMAT.matcher(t);
                    StringBuffer sb = new StringBuffer();
                    // <attr name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>; quoteReplacement keeps the captured text literal
                    // if it contains $ or a backslash.
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(
                        m.group(1) != null ? m.group(1) : m.group(2) + m.group(3)));
                    m.appendTail(sb);
                    t = sb.toString();
                } else {
                    // Only an attribute value that starts with @id/ matches, so each reference
                    // also declares the id.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // Unchanged files are not rewritten, which keeps their timestamps.
                if (!t.equals(text)) Files.write(p, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // ---- 3. manifest for aapt and Robolectric: the app's, plus the activities the AARs declare
    static Path testManifest(Path out, List<Path> mainDirs, List<Path> testDirs) throws IOException {
        String app = new String(Files.readAllBytes(Paths.get(arg.get("manifest"))), StandardCharsets.UTF_8);
        StringBuilder extra = new StringBuilder();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        // Either a self-closing activity or one with a body; the lazy .*? stops at the first
        // </activity>, and [^/]> keeps a self-closing tag out of the second alternative.
        Pattern activity = Pattern.compile("<activity\\b[^>]*?/>|<activity\\b[^>]*[^/]>.*?</activity>", Pattern.DOTALL);
        List<Path> all = new ArrayList<>(mainDirs);
        all.addAll(testDirs);
        for (Path d : all) {
            Path m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            String text = new String(Files.readAllBytes(m), StandardCharsets.UTF_8);
            Matcher pm = pkg.matcher(text);
            String p = pm.find() ? pm.group(1) : "";
            Matcher am = activity.matcher(text);
            while (am.find()) {
                // tools: attributes are dropped and a relative name is completed from the AAR's
                // package, e.g. package a.b with android:name=".Foo" gives a.b.Foo.
                String a = am.group().replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "").replaceAll("android:name=\"\\.", "android:name=\"" + p + ".");
                a = a.replaceAll("\\$\\{applicationId\\}", "com.obvatia.hedphonesapp");
                // An activity with no android:name cannot be merged and is skipped.
                if (!a.contains("android:name=\"")) continue;
                // n is the first android:name of the activity text.
                String n = a.replaceAll("(?s).*?android:name=\"([^\"]+)\".*", "$1");
                // An activity whose quoted name appears anywhere in the app manifest counts as
                // already declared and is not added again.
                if (app.contains("\"" + n + "\"")) continue;
                extra.append("        ").append(a).append('\n');
            }
        }
        // Only the first </application> is replaced, and a manifest without one is written
        // unchanged; quoteReplacement keeps a $ in the activity text (e.g. Outer$Inner) literal.
        String merged = app.replaceFirst("</application>", Matcher.quoteReplacement(extra + "    </application>"));
        Path dir = out.resolve("test-manifest");
        Files.createDirectories(dir);
        Path f = dir.resolve("AndroidManifest.xml");
        Files.write(f, merged.getBytes(StandardCharsets.UTF_8));
        // This file feeds aapt's -M and Robolectric's android_merged_manifest.
        return f;
    }

    // res/navigation* is staged as res/xml* (aapt v1 has no navigation type); R.navigation is added below
    static Path stageAppRes(Path out, Set<String> navs) throws IOException {
        Path src = Paths.get(arg.get("res")), dst = out.resolve("staged-res/0");
        deleteTree(dst);
        Files.createDirectories(dst);
        // With no res folder the empty staged folder is still returned and passed to aapt as the
        // first -S.
        if (!Files.isDirectory(src)) return dst;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                String folder = rel.getName(0).toString();
                boolean nav = folder.startsWith("navigation");
                if (nav) {
                    String n = rel.getFileName().toString();
                    // res/navigation/main_graph.xml adds main_graph and is staged as
                    // res/xml/main_graph.xml; qualifiers survive, so navigation-land becomes
                    // xml-land.
                    navs.add(n.substring(0, n.lastIndexOf('.')));
                    rel = Paths.get(folder.replaceFirst("navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
                }
                Path t = dst.resolve(rel);
                Files.createDirectories(t.getParent());
                if (p.toString().endsWith(".xml")) {
                    // Every XML file has its @navigation/ references pointed at @xml/, where those
                    // resources now live; outside values the @id rewrite matches the one sanitize
                    // applies to AARs.
                    String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replace("@navigation/", "@xml/");
                    if (!folder.startsWith("values")) text = text.replace("\"@id/", "\"@+id/");
                    Files.write(t, text.getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dst;
    }

    static void aapt(Path out, Path manifest, Path staged, List<Path> mainDirs, List<Path> testDirs) throws Exception {
        Path gen = Paths.get(arg.get("genDir"));
        // gen is wiped so that R classes of packages no longer built do not linger; -m then
        // creates the package folders under it.
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt v1 takes the first match among -S folders from left to right, so the app's staged
        // res, placed first, wins over AAR res, and main AARs win over test AARs;
        // --auto-add-overlay lets the later folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "-M", manifest.toString(), "-I", arg.get("androidJar"), "-J", gen.toString(),
            "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString(), "-S", staged.toString()));
        List<Path> dirs = new ArrayList<>(mainDirs);
        dirs.addAll(testDirs);
        for (Path d : dirs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
        Path assets = Paths.get(arg.get("assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The command is saved so a failure can be rerun by hand; it is joined with plain spaces,
        // so a path containing a space is not quoted.
        Files.write(out.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        // inheritIO sends aapt's output to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + out.resolve("aapt-command.txt"));
    }

    // "type name" -> value, as aapt's R.txt has them ("int[] styleable X { ... }" keeps its braces)
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            // With a limit of 4, "int[] styleable X { 0x1, 0x2 }" splits into int[], styleable, X
            // and "{ 0x1, 0x2 }", keyed as "int[] styleable X"; lines with fewer fields are
            // skipped.
            String[] f = l.split(" ", 4);
            if (f.length == 4) m.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        return m;
    }

    static void addNavigation(Path gen, Set<String> navs, Map<String, String> symbols) throws IOException {
        // R.java lies where -m put it, under the package's folders.
        Path r = gen.resolve(arg.get("package").replace('.', '/')).resolve("R.java");
        String text = new String(Files.readAllBytes(r), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String n : navs) {
            // A navigation file that R.txt has no xml entry for is left out without a message.
            String v = symbols.get("int xml " + n);
            if (v != null) sb.append("        public static final int ").append(n).append("=").append(v).append(";\n");
        }
        sb.append("    }\n}");
        // Cuts at the last '}' (the end of class R) and appends the navigation class with a new
        // closing brace, so the class ends up nested in R.
        int end = text.lastIndexOf('}');
        Files.write(r, (text.substring(0, end) + sb).getBytes(StandardCharsets.UTF_8));
    }

    // one R per library package, with the symbols of its R.txt and the app's values (as AGP does)
    static void libraryR(List<Path> dirs, Path gen, Map<String, String> symbols) throws IOException {
        Map<String, Map<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        List<String> notInApp = new ArrayList<>();
        for (Path d : dirs) {
            Path rtxt = d.resolve("R.txt"), m = d.resolve("AndroidManifest.xml");
            // An AAR without R.txt or manifest, or with an empty R.txt, gets no R; one with the
            // app's package is skipped because the app's R.java already is that class.
            if (!Files.exists(rtxt) || !Files.exists(m) || Files.size(rtxt) == 0) continue;
            Matcher pm = pkg.matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
            if (!pm.find() || pm.group(1).equals(arg.get("package"))) continue;
            // AARs sharing a package merge into one R.
            Map<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                String v = symbols.get(f[0] + " " + f[1] + " " + f[2]);
                // A library symbol missing from the app's R.txt is recorded with its AAR folder
                // and left out of the R class.
                if (v == null) { notInApp.add(d.getFileName() + ": " + l); continue; }
                // The stored value keeps the type in front, e.g. "int 0x7f0a0001"; the TreeMaps
                // give sorted types and names.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + v);
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> s : t.getValue().entrySet()) {
                    String[] tv = s.getValue().split(" ", 2);
                    // Splitting "int[] {0x1, 0x2}" at the first space gives the field type and the
                    // array initializer.
                    String type = tv[0].equals("int[]") ? "int[]" : "int";
                    String value = tv[1];
                    sb.append("        public static final ").append(type).append(" ").append(s.getKey()).append(" = ")
                        .append(value).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        Path out = Paths.get(arg.get("outDir")).resolve("library-symbols-not-in-app.txt");
        // Appended, not replaced, so main and test AARs share one file per run; an empty list
        // still creates it.
        Files.write(out, notInApp, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    static void testConfig(Path out) throws IOException {
        // Robolectric loads com/android/tools/test_config.properties from the test classpath.
        Path f = Paths.get(arg.get("testClassesDir")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // Absolute paths, so tests running from another working directory still find the manifest
        // and resource apk.
        String text = "android_merged_manifest=" + out.toAbsolutePath().resolve("test-manifest/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + out.toAbsolutePath().resolve("resources.ap_") + "\n"
            + "android_custom_package=" + arg.get("package") + "\n";
        Files.write(f, text.getBytes(StandardCharsets.UTF_8));
    }
}
