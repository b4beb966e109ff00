#!/usr/bin/env python3
"""git merge driver for left-out.txt: a path stays out unless either side brought it in; a path
either side put back is out again. Lines are keyed by path (a '# reason' may follow).
Usage: merge-leftout.py BASE OURS THEIRS (writes OURS)."""
import sys
def rd(p):
    d = {}
    try:
        for l in open(p):
            k = l.split("#", 1)[0].strip()
            if k: d[k] = l.rstrip("\n")
    except FileNotFoundError:
        pass
    return d
base, ours, theirs = (rd(p) for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = (b & o & t) | (o - b) | (t - b)
text = {**base, **theirs, **ours}
open(sys.argv[2], "w").write("".join(text[k] + "\n" for k in sorted(keep)))
