#!/usr/bin/env python3
"""Build step run by the pom in generate-sources (exec-maven-plugin).

1. Links src/main/java and stubs/ into target/src-main, less the pom's exclusion list.
2. Unpacks each AAR under target/aars (copied there by maven-dependency-plugin): classes.jar and
   libs/*.jar into target/classes, res/ through the filter below into target/aar-res/<aar>.
3. Compiles the resources with Debian's aapt against framework-res.apk (API 29) into
   target/resources.apk, the app's R and R.txt.
4. Writes one R class per library package with that AAR's symbols and the app's values.
5. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.cyradex.appblocker"


def link_sources():
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    block = pom[pom.index("<!-- EXCLUDE BEGIN -->"):pom.index("<!-- EXCLUDE END -->")]
    block = re.sub(r"<!--.*?-->", "", block, flags=re.S)
    excluded = set(re.findall(r"<exclude>\s*([^<]+?)\s*</exclude>", block))
    dest = os.path.join(T, "src-main")
    shutil.rmtree(dest, ignore_errors=True)
    for src in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, src)
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base)
                if rel in excluded or not f.endswith((".java", ".kt")):
                    continue
                out = os.path.join(dest, rel)
                if os.path.exists(out):
                    sys.exit("prepare: %s stands in both src/main/java and stubs" % rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(os.path.join(d, f), out)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def filter_values(text, known):
    """The fixes aapt 10 needs in a library's values xml."""
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        seen, body = set(), []
        for item in re.findall(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', item).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                if name[8:] in known:
                    item = re.sub(r'\s+format="[^"]*"', "", item)
                else:  # an attribute newer than API 29: an own attr keeps the library's R field
                    item = '<attr name="android_%s" format="reference|color|dimension|float|integer|string|boolean"/>' % name[8:] \
                        if not re.search(r"<attr\b[^>]*>.*</attr>", item, re.S) else item.replace(name, "android_" + name[8:])
            body.append(item)
        return m.group(1) + "\n".join(body) + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable\b[^>/]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    # style items and attributes of android: names aapt 10 does not know
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>|<item\s+name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else "", text, flags=re.S)
    return text


def filter_xml(text, known):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def api_level(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def unpack_aars(known):
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []  # (package, R.txt text, filtered res dir)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    jar = os.path.join(T, "aar-jars", name + "-" + os.path.basename(n))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(n))
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(classes)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res and not rtxt.strip():
                continue
            out = os.path.join(T, "aar-res", name)
            shutil.rmtree(out, ignore_errors=True)
            macros = {}  # aapt 10 knows no <macro>: its uses are inlined
            for n in res:
                if n.split("/")[1].startswith("values") and n.endswith(".xml"):
                    macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', z.read(n).decode("utf-8")))
            for n in res:
                folder = n.split("/")[1]
                if api_level(folder) >= 30:
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    for _ in range(3):
                        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)).strip(), text)
                    text = filter_values(text, known) if folder.startswith("values") else filter_xml(text, known)
                    data = text.encode("utf-8")
                path = os.path.join(out, n[4:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            libs.append((package, rtxt, out if res else None))
    return libs


def parse_rtxt(text):
    """{(type, name): (java type, value)} of an R.txt."""
    symbols = {}
    for line in text.splitlines():
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)$", line.strip())
        if m:
            symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def write_library_r(libs):
    app = parse_rtxt(open(os.path.join(T, "generated-sources", "r", "R.txt")).read())
    by_package = {}
    for package, rtxt, _ in libs:
        if package != APP_PACKAGE:
            by_package.setdefault(package, {}).update(parse_rtxt(rtxt))
    for package, symbols in by_package.items():
        types = {}
        for (typ, name), (jtype, value) in sorted(symbols.items()):
            jtype, value = app.get((typ, name), (jtype, "{ }" if jtype == "int[]" else "0"))
            types.setdefault(typ, []).append("    public static %s %s = %s;" % (jtype, name, value))
        body = "\n".join("  public static final class %s {\n%s\n  }" % (t, "\n".join(v)) for t, v in types.items())
        path = os.path.join(T, "generated-sources", "r", *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\n/** Written by tools/prepare.py: this library's symbols, the app's values. */\n"
                    "public final class R {\n%s\n}\n" % (package, body))


def aapt(libs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for _, _, res in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(T, "resources.apk")]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("prepare: aapt failed")


def test_config():
    path = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(T, "resources.apk"), os.path.join(ROOT, "src/main/AndroidManifest.xml"), APP_PACKAGE))


if __name__ == "__main__":
    link_sources()
    libs = unpack_aars(framework_attrs())
    aapt(libs)
    write_library_r(libs)
    test_config()
