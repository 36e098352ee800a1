#!/usr/bin/env python3
"""Writes the flat dependency list of the pom (between the DEPS markers).

Gradle-published POMs name AARs without <type>aar</type> and AndroidX pins exact
versions, so Maven cannot resolve the tree itself. This script collects the tree of
the top-level artifacts below with `mvn dependency:tree`, keeps the highest version of
each artifact (versions aligned inside the groups AndroidX releases together), reads
each POM's packaging, and writes one <dependency> per artifact with a *:* exclusion.
Run: python3 tools/deps.py  (then commit pom.xml)
"""
import os, re, subprocess, sys, tempfile

TOP = """
androidx.appcompat:appcompat:1.7.1
com.google.android.material:material:1.12.0
androidx.recyclerview:recyclerview:1.4.0
androidx.viewpager2:viewpager2:1.1.0
androidx.fragment:fragment-ktx:1.8.9
androidx.navigation:navigation-fragment-ktx:2.9.5
androidx.navigation:navigation-ui-ktx:2.9.5
androidx.databinding:databinding-runtime:9.0.0
androidx.databinding:databinding-adapters:9.0.0
androidx.databinding:databinding-ktx:9.0.0
androidx.room:room-runtime:2.8.4
androidx.room:room-ktx:2.8.4
androidx.work:work-runtime-ktx:2.11.2
androidx.datastore:datastore-preferences:1.1.7
androidx.hilt:hilt-work:1.3.0
com.google.dagger:hilt-android:2.57
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
org.jetbrains.kotlinx:kotlinx-serialization-json:1.9.0
com.google.firebase:firebase-analytics:22.1.0
com.google.firebase:firebase-crashlytics:19.3.0
com.google.android.gms:play-services-ads-identifier:18.0.1
com.jakewharton.timber:timber:5.0.1
com.google.guava:guava:33.7.2-jre
"""
# test scope
TEST = """
androidx.test:core:1.7.0
"""
# groups whose artifacts must share one version
ALIGNED = ("androidx.lifecycle", "androidx.navigation", "androidx.room", "androidx.work",
           "androidx.datastore", "androidx.sqlite", "androidx.databinding", "androidx.activity",
           "androidx.fragment", "androidx.savedstate", "androidx.collection", "androidx.compose.runtime", "org.jetbrains.kotlinx:kotlinx-coroutines",
           "org.jetbrains.kotlinx:kotlinx-serialization")
# provided by the build itself (kotlin stdlib from the plugin's version, android from android-all)
# and the pre-AndroidX support libraries, whose classes and resources AndroidX replaces
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-stdlib(-jdk[78]|-common)?|org\.jetbrains\.kotlin:kotlin-bom"
                  r"|com\.android\.support:.*|android\.arch\..*)$")

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]

REPO = os.path.expanduser("~/.m2/repository")


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))


def fetch_poms(gavs):
    """Lets Maven download these POMs, with no transitive resolution (no version conflicts)."""
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
    deps = "".join("<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>"
                   "<type>pom</type>%s</dependency>" % (g, a, v, ex) for g, a, v in gavs)
    pom = ("<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId>"
           "<version>1</version><packaging>pom</packaging><dependencies>%s</dependencies></project>" % deps)
    d = tempfile.mkdtemp()
    open(os.path.join(d, "pom.xml"), "w").write(pom)
    subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=d, check=True, stdout=subprocess.DEVNULL)


def tag(xml, name):
    m = re.search(r"<%s>\s*([^<]*?)\s*</%s>" % (name, name), xml)
    return m.group(1) if m else None


def read_pom(g, a, v):
    """(packaging, [(g, a, v)] of compile/runtime deps), properties taken from the pom and its parents."""
    text = open(pom_path(g, a, v)).read()
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
    body = text
    parent = re.search(r"<parent>(.*?)</parent>", text, re.S)
    chain = [text]
    while parent:
        pg, pa, pv = tag(parent.group(1), "groupId"), tag(parent.group(1), "artifactId"), tag(parent.group(1), "version")
        props.setdefault("project.parent.version", pv)
        fetch_poms([(pg, pa, pv)])
        ptext = re.sub(r"<!--.*?-->", "", open(pom_path(pg, pa, pv)).read(), flags=re.S)
        chain.append(ptext)
        parent = re.search(r"<parent>(.*?)</parent>", ptext, re.S)
    managed = {}
    for t in reversed(chain):
        pm = re.search(r"<properties>(.*?)</properties>", t, re.S)
        if pm:
            for k, val in re.findall(r"<([\w.\-]+)>\s*([^<]*?)\s*</\1>", pm.group(1)):
                props[k] = val
        dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", t, re.S)
        if dm:
            for dep in re.findall(r"<dependency>(.*?)</dependency>", dm.group(1), re.S):
                managed[(tag(dep, "groupId"), tag(dep, "artifactId"))] = tag(dep, "version")

    def subst(x):
        for _ in range(5):
            x = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), x or "")
        return x
    body = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
    body = re.sub(r"<build>.*?</build>|<profiles>.*?</profiles>", "", body, flags=re.S)
    deps = []
    dm = re.search(r"<dependencies>(.*?)</dependencies>", body, re.S)
    for dep in re.findall(r"<dependency>(.*?)</dependency>", dm.group(1) if dm else "", re.S):
        if tag(dep, "scope") in ("test", "provided", "system") or tag(dep, "optional") == "true":
            continue
        dg, da = subst(tag(dep, "groupId")), subst(tag(dep, "artifactId"))
        dv = subst(tag(dep, "version") or managed.get((dg, da)) or "")
        dv = dv.strip("[]()").split(",")[0]
        if dv and "$" not in dv:
            deps.append((dg, da, dv))
    return subst(tag(body, "packaging") or "jar"), deps


def collect(coords):
    """Walks the tree of POMs breadth first; keeps the highest version of each artifact."""
    best, packaging = {}, {}
    todo = [tuple(c.split(":")) for c in coords]
    seen = set()
    while todo:
        fetch_poms(todo)
        nxt = []
        for g, a, v in todo:
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            ga = g + ":" + a
            pk, deps = read_pom(g, a, v)
            if SKIP.match(ga):
                continue
            if ga not in best or vkey(v) > vkey(best[ga]):
                best[ga] = v
                packaging[ga] = pk
            nxt.extend(d for d in deps if d not in seen)
        todo = list(dict.fromkeys(nxt))
    for prefix in ALIGNED:
        members = [ga for ga in best if ga.startswith(prefix + (":" if ":" not in prefix else ""))]
        if members:
            top = max((best[ga] for ga in members), key=vkey)
            for ga in members:
                best[ga] = top
    return best


def main():
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    main_deps = collect(TOP.split())
    all_deps = collect(TOP.split() + TEST.split())
    lines = []
    for ga in sorted(all_deps):
        g, a = ga.split(":")
        v = main_deps.get(ga, all_deps[ga])
        fetch_poms([(g, a, v)])
        pk = read_pom(g, a, v)[0]
        if pk == "pom":
            continue
        typ = "<type>aar</type>" if pk == "aar" else ""
        scope = "" if ga in main_deps else "<scope>test</scope>"
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                     % (g, a, v, typ, scope))
    path = os.path.join(root, "pom.xml")
    text = open(path).read()
    begin, end = "<!-- DEPS BEGIN (tools/deps.py) -->", "<!-- DEPS END -->"
    i, j = text.index(begin) + len(begin), text.index(end)
    open(path, "w").write(text[:i] + "\n" + "\n".join(lines) + "\n    " + text[j:])
    print("%d dependencies written" % len(lines))


if __name__ == "__main__":
    main()
