#!/usr/bin/env python3
"""Static estimate of which source files can compile: a file is out if it imports a class that
neither the project (files still in) nor the class path declares, or depends on a file that is out.
Needs a built target/ (R.txt, classes) and target/cp.txt (mvn dependency:build-classpath).
Usage: tools/closure.py REPO > out   (one line a file that is out: path<TAB>reason)"""
import os, re, sys, collections, zipfile
repo = sys.argv[1]
src = os.path.join(repo, "src/main/java")
# class index: packages + classes on the class path
known_classes = set()
for root in [os.path.join(repo, "target/classes")]:
    for dp, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(".class"):
                rel = os.path.relpath(os.path.join(dp, f), root)[:-6]
                known_classes.add(rel.replace("/", ".").replace("$", "."))
for jar in open(os.path.join(repo, "target/cp.txt")).read().strip().split(":"):
    if jar.endswith(".jar") and os.path.exists(jar):
        try:
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith(".class"):
                        known_classes.add(n[:-6].replace("/", ".").replace("$", "."))
        except zipfile.BadZipFile:
            pass
rdir = os.path.join(repo, "target/generated-sources/r")
for dp, _, fs in os.walk(rdir):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), rdir)[:-5]
        known_classes.add(rel.replace("/", "."))
# the JDK's classes (java.*, javax.* of the runtime image)
import subprocess
jdk_home = os.path.dirname(os.path.dirname(os.path.realpath(subprocess.run(["bash", "-c", "readlink -f $(which java)"], capture_output=True, text=True).stdout.strip())))
try:
    out = subprocess.run([os.path.join(jdk_home, "bin", "jimage"), "list", os.path.join(jdk_home, "lib", "modules")], capture_output=True, text=True).stdout
    for line in out.splitlines():
        line = line.strip()
        if line.endswith(".class") and (line.startswith("java/") or line.startswith("javax/")):
            known_classes.add(line[:-6].replace("/", ".").replace("$", "."))
except Exception:
    pass
# classes declared in stubs/ and in what kapt generated
for extra in ("stubs", "target/generated-sources/kapt/compile"):
    for dp, _, fs in os.walk(os.path.join(repo, extra)):
        for f in fs:
            if f.endswith((".kt", ".java")):
                s = open(os.path.join(dp, f), encoding="utf-8", errors="replace").read()
                m = re.search(r'^package\s+([\w.`]+)', s, re.M)
                pk = m.group(1).replace("`", "") if m else ""
                for n in re.findall(r'^\s*(?:[\w@()".]+\s+)*(?:class|interface|object|enum|typealias)\s+`?(\w+)', s, re.M):
                    known_classes.add(pk + "." + n)
                for n in re.findall(r'^(?:[\w@]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?`?(\w+)', s, re.M):
                    known_classes.add(pk + "." + n)
known_pk = set(c.rsplit(".", 1)[0] for c in known_classes)
# members of classes for static/ext imports: accept any import whose prefix is a known class
decl = re.compile(r'^\s*(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|abstract|open|sealed|data|enum|'
                  r'annotation|inline|value|final|static|inner|fun|expect|actual)\s+)*'
                  r'(?:class|interface|object|typealias|@interface|enum)\s+`?([A-Za-z_]\w*)', re.M)
decl_top = re.compile(decl.pattern.replace(r'^\s*', '^', 1), re.M)
top = re.compile(r'^(?:(?:public|internal|private|inline|suspend|operator|infix|const|tailrec)\s+)*'
                 r'(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?`?([A-Za-z_]\w*)', re.M)
files = {}
decl_by = collections.defaultdict(set)   # fq name -> files
pk_names = collections.defaultdict(dict)  # pkg -> simple -> set(files)
for dp, _, fs in os.walk(src):
    for f in fs:
        if not f.endswith((".kt", ".java")):
            continue
        p = os.path.join(dp, f)
        rel = os.path.relpath(p, repo)
        s = open(p, encoding="utf-8", errors="replace").read()
        m = re.search(r'^package\s+([\w.`]+)', s, re.M)
        pk = m.group(1).replace("`", "") if m else ""
        classes = set(decl_top.findall(s))
        names = classes | (set(top.findall(s)) if f.endswith(".kt") else set())
        imps = [i.replace("`", "") for i in re.findall(r'^import\s+(?:static\s+)?([\w.`*]+)', s, re.M)]
        body = re.sub(r'^(package|import)\s.*$', '', s, flags=re.M)
        body = re.sub(r'/\*.*?\*/', ' ', body, flags=re.S)
        body = re.sub(r'//[^\n]*', ' ', body)
        toks = set(re.findall(r'\b[A-Za-z_]\w*\b', body))
        files[rel] = (pk, names, imps, toks, s, classes)
        for n in names:
            decl_by[pk + "." + n].add(rel)
        # same-package use without an import: by class name only (top-level functions are left
        # to the compiler, their names are too common to match as words)
        for n in classes:
            pk_names[pk].setdefault(n, set()).add(rel)
skip = set()
lo = os.path.join(repo, "left-out.txt")
if os.path.exists(lo):
    skip = {l.split("#")[0].strip() for l in open(lo) if l.split("#")[0].strip()}
# R symbols
rsyms = collections.defaultdict(set)
rtxt = os.path.join(repo, "target/aapt/R.txt")
for line in open(rtxt):
    pp = line.split()
    if len(pp) >= 3: rsyms[pp[1]].add(pp[2])
# dependencies
deps = collections.defaultdict(set)
bad = {}
for rel, (pk, names, imps, toks, s, _) in files.items():
    for im in imps:
        if im.endswith(".*"):
            base = im[:-2]
            if base in pk_names:
                for n, fs2 in pk_names[base].items():
                    if n in toks: deps[rel] |= fs2
            elif base not in known_pk and not any(c.startswith(base + ".") for c in ()):
                if base not in known_classes: bad.setdefault(rel, "import " + im)
            continue
        parts = im.split(".")
        found = False
        for i in range(len(parts), 1, -1):
            pre = ".".join(parts[:i])
            if pre in decl_by:
                deps[rel] |= decl_by[pre]; found = True; break
            if pre in known_classes:
                found = True; break
        if not found and (parts[-1].startswith("Dagger") or parts[-1].endswith(("_Factory", "_MembersInjector"))):
            continue  # written by Dagger's compiler (kapt) during the build
        if not found:
            # top-level function from a library package?
            if ".".join(parts[:-1]) in known_pk:
                continue
            bad.setdefault(rel, "import " + im)
    for n, fs2 in pk_names.get(pk, {}).items():
        if n in toks:
            deps[rel] |= (fs2 - {rel})
    # R references
    for typ, name in re.findall(r'(?<!android\.)\bR\.(\w+)\.(\w+)', s):
        if typ in ("id","layout","string","drawable","color","dimen","style","anim","raw","font","array","menu","xml","bool","integer","plurals","animator","attr","styleable","transition","navigation","mipmap"):
            if name not in rsyms.get(typ, ()) and rel not in bad:
                bad[rel] = "R.%s.%s" % (typ, name)
for rel in skip:
    bad.setdefault(rel, "left out")
# propagate
rdeps = collections.defaultdict(set)
for a, ds in deps.items():
    for b in ds: rdeps[b].add(a)
queue = list(bad)
while queue:
    b = queue.pop()
    for a in rdeps[b]:
        if a not in bad:
            bad[a] = "uses " + b
            queue.append(a)
# same class declared twice (pieces) -> both out
for fq, fs2 in decl_by.items():
    fs2 = {f for f in fs2 if fq.rsplit(".", 1)[-1] in files[f][5]}  # top-level classes only
    if len(fs2) > 1:
        for f in fs2:
            bad.setdefault(f, "declared twice: " + fq)
print("in: %d out: %d" % (len(files) - len(bad), len(bad)), file=sys.stderr)
for rel in sorted(bad):
    print(rel + "\t" + bad[rel])
# --need FILE...: the files still out that FILE needs, directly or through others, with their reasons
if len(sys.argv) > 2 and sys.argv[2] == "--need":
    seen, queue = set(), list(sys.argv[3:])
    while queue:
        f = queue.pop()
        if f in seen or f not in bad: continue
        seen.add(f)
        queue.extend(deps[f])
    print("needs: %d" % len(seen), file=sys.stderr)
    for f in sorted(seen):
        print(("NEED\t" if not bad[f].startswith("uses ") else "ALL\t") + f + "\t" + bad[f], file=sys.stderr)
# --why FILE: each left-out file that FILE uses directly, with the size of what that one needs
if len(sys.argv) > 2 and sys.argv[2] == "--why":
    def need(f0):
        seen, queue = set(), [f0]
        while queue:
            f = queue.pop()
            if f in seen or f not in bad: continue
            seen.add(f); queue.extend(deps[f])
        return seen
    for f in sys.argv[3:]:
        for d in sorted(deps[f] & set(bad), key=lambda d: -len(need(d))):
            print("%5d %s\t%s" % (len(need(d)), d, bad[d]), file=sys.stderr)
# --blockers FILE...: the files FILE needs that carry their own reason, by how many of FILE's needs wait on each
if len(sys.argv) > 2 and sys.argv[2] == "--blockers":
    seen, queue = set(), list(sys.argv[3:])
    while queue:
        f = queue.pop()
        if f in seen or f not in bad: continue
        seen.add(f); queue.extend(deps[f])
    count = collections.Counter()
    for f in seen:
        if bad[f].startswith("uses "): continue
        up, q = set(), [f]
        while q:
            x = q.pop()
            for a in rdeps[x]:
                if a in seen and a not in up: up.add(a); q.append(a)
        count[f] = len(up)
    for f, n in count.most_common():
        print("%5d %s\t%s" % (n, f, bad[f]), file=sys.stderr)
