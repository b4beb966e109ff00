#!/usr/bin/env python3
"""Reads Maven logs, prints the src/main/java paths of files with compile errors."""
import re, sys
out = set()
for log in sys.argv[1:]:
    for line in open(log, errors="replace"):
        m = re.search(r'generated-sources/src/([^\s:\[]+\.(?:kt|java))', line)
        if m and ('ERROR' in line or line.startswith('e:')):
            out.add("src/main/java/" + m.group(1))
for p in sorted(out): print(p)
