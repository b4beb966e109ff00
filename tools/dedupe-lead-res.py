#!/usr/bin/env python3
"""Reads a Maven log whose aapt run failed on resources defined twice, and drops the lead's copy
(values/lead-named.xml entries, drawable/*.png placeholders) of each, keeping the part's own.
Usage: tools/dedupe-lead-res.py REPO LOG; prints what it dropped."""
import re, sys, os
repo, log = sys.argv[1], sys.argv[2]
res = os.path.join(repo, "src/main/res")
text = open(log, errors="replace").read()
lead = os.path.join(res, "values/lead-named.xml")
vals = open(lead).read()
for m in re.finditer(r'res/(\w+)/([\w.]+):\d+: error: Resource entry (\w+) is already defined\.\n\s*res/(\w+)/([\w.]+):\d+: Originally defined here', text):
    d1, f1, name, d2, f2 = m.groups()
    for d, f in ((d1, f1), (d2, f2)):
        if d.startswith("drawable") and f == name + ".png" and os.path.exists(os.path.join(res, d, f)):
            os.remove(os.path.join(res, d, f)); print("dropped", d + "/" + f)
        if d == "values" and f == "lead-named.xml":
            new = re.sub(r'\n    <(\w+-?\w*|item type="\w+") name="%s"(?:[^\n]*/>|.*?</(?:string|plurals|color|dimen|style|string-array|item)>)' % name, '', vals, count=1, flags=re.S)
            if new != vals: vals = new; print("dropped values", name)
open(lead, "w").write(vals)
