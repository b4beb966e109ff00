#!/usr/bin/env python3
"""Build step run by Maven before the compilers (generate-sources).

1. Unpacks the AARs that Maven resolved (target/aars.txt, target/test-aars.txt): their classes go to
   target/classes (test-only ones to target/test-classes), their resources to target/aar/NAME/res,
   rewritten where Debian's aapt (v1) reads them differently from aapt2.
2. Runs aapt over src/main/res and the AARs' resources: R for com.yadavshaadi.android, the resource
   apk that Robolectric loads (target/resources.ap_), and an R for each library package and for each
   other R package that the code imports.
3. Copies every source file of src/main/java that left-out.txt does not name to
   target/generated-sources/src, which is what the compilers read.

Usage: prepare.py TARGET_DIR
"""
import os, re, shutil, subprocess, sys, zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import pins  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
APP_PACKAGE = "com.yadavshaadi.android"
PLATFORM = "/usr/share/android-framework-res/framework-res.apk"
MIN_SDK, TARGET_SDK = "21", "34"
# R packages that the code imports besides the app's own: each gets the app's whole R.
EXTRA_R = ["app", "app.payment", "app.resources", "resources", "payments", "inboxres", "fileaccess",
           "com.zalvara.payments", "com.zalvara.design", "app.richpush.res", "com.visa", "com.cometchat.pro",
           "in.juspay.hypersdk", "com.appsflyer"]
GEN = os.path.join(TARGET, "generated-sources")


def log(*a):
    print("[prepare]", *a, flush=True)


def read_list(name):
    p = os.path.join(TARGET, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith(".aar")]


# ---------------------------------------------------------------- 1. AARs
# Classes that a stand-in in stubs/ replaces: the AAR's own are not unpacked (Google sign-in,
# stubs/com/google/android/gms/auth/api/signin; the rest of play-services-auth stays).
REPLACED_CLASSES = {"com/google/android/gms/auth/api/signin/" + c + ".class" for c in
                    ("GoogleSignIn", "GoogleSignInClient", "GoogleSignInAccount", "internal/SignInHubActivity")}


def unpack_jar(data_zip, dest):
    for info in data_zip.infolist():
        n = info.filename
        if info.is_dir() or n.endswith("module-info.class") or n in REPLACED_CLASSES:
            continue
        if n.startswith("META-INF/") and re.search(r"\.(SF|RSA|DSA|EC)$|MANIFEST\.MF$", n):
            continue
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(data_zip.read(info))


def aar_name(path):
    return os.path.basename(path)[:-4]


def unpack_aar(path, classes_dir):
    import io
    name = aar_name(path)
    home = os.path.join(TARGET, "aar", name)
    stamp = os.path.join(home, ".done-" + os.path.basename(classes_dir))
    if os.path.exists(stamp):
        return home
    os.makedirs(home, exist_ok=True)
    with zipfile.ZipFile(path) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir():
                continue
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unpack_jar(zipfile.ZipFile(io.BytesIO(z.read(info))), classes_dir)
            elif n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml") or n.startswith("assets/"):
                out = os.path.join(home, "raw", n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(z.read(info))
    if os.path.isdir(os.path.join(home, "raw", "res")):
        rewrite_res(os.path.join(home, "raw", "res"), os.path.join(home, "res"))
    open(stamp, "w").close()
    return home


# Rewrites aapt2-era resources into what aapt v1 reads.
API30_ATTRS = ("android:lStar",)


def attr_elements(body):
    """The <attr> elements directly inside a declare-styleable body, whole."""
    out, i = [], 0
    while True:
        i = body.find("<attr", i)
        if i < 0:
            return out
        end = body.index(">", i)
        if body[end - 1] == "/":
            out.append(body[i:end + 1])
            i = end + 1
        else:
            close = body.index("</attr>", end)
            out.append(body[i:close + 7])
            i = close + 7


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    # percentage dimens
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for a in API30_ATTRS:
        text = re.sub(r'\s*<item name="%s">[^<]*</item>' % re.escape(a), "", text)
        text = re.sub(r'\s*<attr name="%s"\s*/>' % re.escape(a), "", text)
    text = re.sub(r'@android:color/system_\w+', "#ff808080", text)
    text = re.sub(r'@android:dimen/system_\w+', "0dp", text)

    # inside declare-styleable: drop repeats and the format of android: attrs
    def styleable(m):
        seen, out = set(), []
        for line in attr_elements(m.group(2)):
            nm = re.search(r'name="([^"]+)"', line).group(1)
            if nm in seen:
                continue
            seen.add(nm)
            if nm.startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return m.group(1) + "\n".join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    # bare apostrophes in strings
    def esc(m):
        body = m.group(2)
        if body.startswith('"') and body.endswith('"'):
            return m.group(0)
        body = re.sub(r"(?<!\\)'", r"\\'", body)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<string\b[^>]*>)(.*?)(</string>)', esc, text, flags=re.S)
    return text


def rewrite_res(src, dst):
    macros = {}
    # collect macros first
    for dp, _, fs in os.walk(src):
        for f in fs:
            if f.endswith(".xml") and os.path.basename(dp).startswith("values"):
                s = open(os.path.join(dp, f), encoding="utf-8").read()
                for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
                    macros[n] = v.strip()
    extra = 0
    for dp, _, fs in os.walk(src):
        rel = os.path.relpath(dp, src)
        folder = os.path.basename(dp)
        for f in fs:
            sp = os.path.join(dp, f)
            out_dir = os.path.join(dst, rel)
            os.makedirs(out_dir, exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(sp, os.path.join(out_dir, f))
                continue
            s = open(sp, encoding="utf-8").read()
            s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", s, flags=re.S)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), "@null"), s)
            if folder.startswith("values"):
                s = rewrite_values(s)
            else:
                s = re.sub(r'@android:color/system_\w+', "#ff808080", s)
                for a in API30_ATTRS:
                    s = re.sub(r'\s%s="[^"]*"' % re.escape(a), "", s)
                # inline <aapt:attr> split into files of their own
                pattern = r'<aapt:attr\s+name="([^"]+)"\s*>(.*?)</aapt:attr>'
                while True:
                    m = re.search(pattern, s, re.S)
                    if not m:
                        break
                    extra += 1
                    attr, body = m.group(1), m.group(2).strip()
                    name = "%s__aapt_%d" % (os.path.splitext(f)[0], extra)
                    kind = "animator" if re.match(r'<(objectAnimator|set|animator|propertyValuesHolder)', body) else \
                        ("color" if body.startswith("<gradient") else "drawable")
                    d = os.path.join(dst, kind)
                    os.makedirs(d, exist_ok=True)
                    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
                    body2 = re.sub(r'^(<[\w.]+)', r'\1' + ns, body, count=1)
                    with open(os.path.join(d, name + ".xml"), "w", encoding="utf-8") as o:
                        o.write('<?xml version="1.0" encoding="utf-8"?>\n' + body2)
                    # put the reference on the parent element as an attribute
                    start = s.rfind("<", 0, m.start())
                    while s[start + 1] in "/!?":
                        start = s.rfind("<", 0, start)
                    head_end = s.index(">", start)
                    s = s[:m.start()] + s[m.end():]
                    s = s[:head_end] + ' %s="@%s/%s"' % (attr, kind, name) + s[head_end:]
                if folder.startswith("layout"):
                    # an @id/x used before its declaration: aapt v1 wants @+id/x
                    s = s.replace('"@id/', '"@+id/')
            with open(os.path.join(out_dir, f), "w", encoding="utf-8") as o:
                o.write(s)


def manifest_package(home):
    p = os.path.join(home, "raw", "AndroidManifest.xml")
    if not os.path.exists(p):
        return None
    m = re.search(r'package="([^"]+)"', open(p, encoding="utf-8").read())
    return m.group(1) if m else None


# ---------------------------------------------------------------- 2. aapt and R
def run_aapt(aar_homes):
    rdir = os.path.join(GEN, "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    sym = os.path.join(TARGET, "aapt")
    os.makedirs(sym, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", PLATFORM,
           "-J", rdir, "--output-text-symbols", sym, "-F", os.path.join(TARGET, "resources.ap_"),
           "--min-sdk-version", MIN_SDK, "--target-sdk-version", TARGET_SDK]
    res_dirs = [os.path.join(ROOT, "src/main/res")]
    res_dirs += [os.path.join(h, "res") for h in aar_homes if os.path.isdir(os.path.join(h, "res"))]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    res_dirs.append(undefined_attrs(res_dirs))
    cmd += ["-S", res_dirs[-1]]
    # the numbers of the code's id tables, pinned for the resources that exist (tools/pins.py)
    pin_res = os.path.join(TARGET, "generated-res", "pins")
    facts = pins.write(res_dirs, pin_res)
    cmd += ["-S", pin_res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    log("aapt over", len(res_dirs) + 1, "resource folders")
    r = subprocess.run(cmd, capture_output=True, text=True)
    drop = pins.undefined(r.stdout + r.stderr)
    if r.returncode != 0 and drop:
        # a name the scan took for defined: leave it unpinned and run once more
        log("not pinned, aapt found no such resource:", " ".join("%s/%s" % k for k in sorted(drop)))
        facts = pins.write(res_dirs, pin_res, drop)
        r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    pins.check(facts, os.path.join(sym, "R.txt"), log)
    merged = parse_symbols(os.path.join(sym, "R.txt"))
    app_r = open(os.path.join(rdir, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
    for pkg in EXTRA_R:
        write_file(os.path.join(rdir, *pkg.split("."), "R.java"),
                   app_r.replace("package %s;" % APP_PACKAGE, "package %s;" % pkg, 1))
    done = {APP_PACKAGE} | set(EXTRA_R)
    for h in aar_homes:
        pkg = manifest_package(h)
        rtxt = os.path.join(h, "raw", "R.txt")
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        write_library_r(pkg, parse_symbols(rtxt), merged, rdir)
    return facts


def undefined_attrs(res_dirs):
    """Attrs that a declare-styleable names with no format anywhere: aapt v1 needs a definition."""
    defined, used = set(), set()
    for d in res_dirs:
        for dp, _, fs in os.walk(d):
            if not os.path.basename(dp).startswith("values"):
                continue
            for f in fs:
                s = open(os.path.join(dp, f), encoding="utf-8").read()
                inner = "".join(re.findall(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', s, re.S))
                outer = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', "", s, flags=re.S)
                for text, top in ((outer, True), (inner, False)):
                    for m in re.finditer(r'<attr\s+([^>]*?)(/?)>', text):
                        nm = re.search(r'name="([^"]+)"', m.group(1))
                        if not nm or nm.group(1).startswith("android:"):
                            continue
                        if top or "format=" in m.group(1) or m.group(2) != "/":
                            defined.add(nm.group(1))
                        else:
                            used.add(nm.group(1))
    out = os.path.join(TARGET, "aar", "_attrs", "res")
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    lines += ['    <attr name="%s" format="reference|dimension|color|string|integer|float|boolean"/>' % n
              for n in sorted(used - defined)]
    write_file(os.path.join(out, "values", "attrs.xml"), "\n".join(lines + ["</resources>"]) + "\n")
    return out


def parse_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        out[(typ, name)] = (kind, value)
    return out


def write_library_r(pkg, own, merged, rdir):
    by_type = {}
    for (typ, name) in own:
        if (typ, name) in merged:
            by_type.setdefault(typ, []).append((name,) + merged[(typ, name)])
        elif typ == "styleable" and "_android_" in name:
            # an android: attr that the API 29 platform lacks (lStar) was dropped from the
            # styleable: its index points at the app attr of the same name, which stands beside it
            twin = name.replace("_android_", "_", 1)
            if (typ, twin) in merged:
                by_type.setdefault(typ, []).append((name,) + merged[(typ, twin)])
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name, kind, value in sorted(by_type[typ]):
            jtype = "int[]" if kind == "int[]" else "int"
            lines.append("    public static %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    write_file(os.path.join(rdir, *pkg.split("."), "R.java"), "\n".join(lines) + "\n")


def write_file(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


# ---------------------------------------------------------------- 3. sources
def left_out():
    out = set()
    p = os.path.join(ROOT, "left-out.txt")
    if os.path.exists(p):
        for line in open(p, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line)
    return out


def select_sources():
    skip = left_out()
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(GEN, "src")
    wanted = set()
    for dp, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(dp, f), ROOT)
            if rel in skip:
                continue
            wanted.add(os.path.relpath(os.path.join(dp, f), src))
    for dp, _, fs in os.walk(dst):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(dp, f))
    copied = 0
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        data = open(s, "rb").read()
        if os.path.exists(d) and open(d, "rb").read() == data:
            continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        with open(d, "wb") as f:
            f.write(data)
        copied += 1
    log("sources: %d compiled, %d left out, %d updated" % (len(wanted), len(skip), copied))


# The parcelize compiler plugin is built for kotlin-compiler-embeddable, whose IntelliJ classes are
# relocated; the Maven plugin runs the plain compiler. Rewrite its class references back.
def fix_parcelize():
    src = os.path.join(TARGET, "plugins", "kotlin-parcelize-compiler-embeddable.jar")
    dst = os.path.join(TARGET, "plugins", "kotlin-parcelize-compiler.jar")
    if not os.path.exists(src) or (os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src)):
        return
    import struct
    old, new = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
    oldd, newd = b"org.jetbrains.kotlin.com.intellij.", b"com.intellij."

    def patch_class(data):
        if data[:4] != b"\xca\xfe\xba\xbe":
            return data
        count = struct.unpack(">H", data[8:10])[0]
        out = bytearray(data[:10])
        i, idx = 10, 1
        while idx < count:
            tag = data[i]
            if tag == 1:
                ln = struct.unpack(">H", data[i + 1:i + 3])[0]
                s = data[i + 3:i + 3 + ln].replace(old, new).replace(oldd, newd)
                out += bytes([1]) + struct.pack(">H", len(s)) + s
                i += 3 + ln
            else:
                size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                        17: 5, 18: 5, 19: 3, 20: 3}[tag]
                out += data[i:i + size]
                i += size
                if tag in (5, 6):
                    idx += 1
            idx += 1
        out += data[i:]
        return bytes(out)

    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename.endswith(".class"):
                data = patch_class(data)
            elif info.filename.startswith("META-INF/services/"):
                data = data.replace(oldd, newd)
            zout.writestr(info, data)


def drop_kapt_classes(classes):
    """Deletes the classes compiled from kapt's previous output. Dagger writes no factory that
    already stands on the class path, so a stale one in target/classes would keep kapt from
    writing it again, and javac's full recompile then deletes it: the component misses it."""
    gen = os.path.join(TARGET, "generated-sources", "kapt", "compile")
    dropped = 0
    for dp, _, fs in os.walk(gen):
        for f in fs:
            if not f.endswith(".java"):
                continue
            rel = os.path.relpath(os.path.join(dp, f), gen)[:-len(".java")]
            d, base = os.path.split(os.path.join(classes, rel))
            if not os.path.isdir(d):
                continue
            for c in os.listdir(d):
                if c == base + ".class" or (c.startswith(base + "$") and c.endswith(".class")):
                    os.remove(os.path.join(d, c))
                    dropped += 1
    log("stale kapt classes dropped:", dropped)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = read_list("aars.txt")
    homes = [unpack_aar(a, classes) for a in main_aars]
    names = {aar_name(a) for a in main_aars}
    for a in read_list("test-aars.txt"):
        if aar_name(a) not in names:
            unpack_aar(a, test_classes)
    log("AARs unpacked:", len(homes))
    facts = run_aapt(homes)
    fix_parcelize()
    drop_kapt_classes(classes)
    select_sources()
    pins.unresolved(os.path.join(GEN, "src"), facts, os.path.join(TARGET, "pins-unresolved.txt"), log)


if __name__ == "__main__":
    main()
