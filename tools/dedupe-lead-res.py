#!/usr/bin/env python3
"""Reads a Maven log whose aapt run failed on resources defined twice, and drops the lead's copy
(values/lead-named.xml entries, drawable/*.png placeholders) of each, keeping the part's own.
Usage: tools/dedupe-lead-res.py REPO [LOG]; prints what it dropped. Without LOG it looks through the
parts' own value files and drawables for names the lead's files hold too."""
import re, sys, os
repo = sys.argv[1]
res = os.path.join(repo, "src/main/res")
lead = os.path.join(res, "values/lead-named.xml")
vals = open(lead).read()
if len(sys.argv) > 2:
    text = open(sys.argv[2], errors="replace").read()
else:
    # the same errors, made from the files: each name the parts define that the lead's files hold too
    lines = []
    kind = {"string": "string", "plurals": "plurals", "color": "color", "dimen": "dimen", "style": "style", "string-array": "array"}
    own = set()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            if d.startswith("values") and f.endswith(".xml") and f != "lead-named.xml":
                x = open(os.path.join(res, d, f), errors="replace").read()
                for t, n in re.findall(r'<(string|plurals|color|dimen|style|string-array)\s+name="([^"]+)"', x):
                    own.add(n.replace(".", "_"))
                for n in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', x) + re.findall(r'<item\s+name="([^"]+)"\s+type="id"', x):
                    own.add(n)
            elif d.startswith("drawable") and not f.endswith(".png"):
                n = f.split(".")[0]
                if os.path.exists(os.path.join(res, d, n + ".png")):
                    lines.append("res/%s/%s:0: error: Resource entry %s is already defined.\n res/%s/%s:0: Originally defined here" % (d, f, n, d, n + ".png"))
    for n in sorted(own):
        if re.search(r'name="%s"' % re.escape(n), vals):
            lines.append("res/values/x.xml:0: error: Resource entry %s is already defined.\n res/values/lead-named.xml:0: Originally defined here" % n)
    text = "\n".join(lines)
for m in re.finditer(r'res/([\w-]+)/([\w.-]+):\d+: error: Resource entry (\w+) is already defined\.\n\s*res/([\w-]+)/([\w.-]+):\d+: Originally defined here', text):
    d1, f1, name, d2, f2 = m.groups()
    for d, f in ((d1, f1), (d2, f2)):
        if d.startswith("drawable") and f == name + ".png" and os.path.exists(os.path.join(res, d, f)):
            os.remove(os.path.join(res, d, f)); print("dropped", d + "/" + f)
        if d == "values" and f == "lead-named.xml":
            new = re.sub(r'\n    <(\w+-?\w*|item type="\w+") name="%s"(?:[^\n]*/>|.*?</(?:string|plurals|color|dimen|style|string-array|item)>)' % name, '', vals, count=1, flags=re.S)
            if new != vals: vals = new; print("dropped values", name)
open(lead, "w").write(vals)
