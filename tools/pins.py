#!/usr/bin/env python3
"""Pinned resource ids, called by prepare.py around its aapt run.

The code reads resource ids from Java tables of int constants (app/resources/, app/resources2..5/,
app/res/) instead of from R, e.g. findViewById(ViewIds.title). So R's value of
each such name must equal the table's number. aapt v1 keeps a number when res/values/public.xml
declares it: <public type="id" name="title" id="0x7f0a00d0"/>. A <public> entry for a resource that
does not exist is an error, and resources come in part by part, so the public.xml is written on each
build into a generated resource folder, with one entry for each table name whose resource exists in
the merged resources (the app's and the AARs'). After aapt, check() compares R.txt with the tables.

Rules kept here:
- a type keeps the type byte its tables give it; two tables of one type must agree on that byte,
  and two types must not share one;
- attr is always type 0x01 (aapt v1 aborts otherwise), so a table whose type byte is 0x01 is not
  pinned (reported as a conflict);
- a name that two tables of one type give different numbers is not pinned (reported).
"""
import os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src", "main", "java")

# Table class file -> the resource type its names are. The type byte comes from the numbers.
TABLES = {
    "app/resources/AnimationResourceIds.java": "anim",
    "app/res/AnimRes.java": "animator",
    "app/resources/ColorResources.java": "color",
    "app/resources4/ColorIds.java": "color",
    "app/resources5/ColorRes.java": "color",
    "app/resources2/Dimens.java": "dimen",
    "app/resources/DrawableIds.java": "drawable",
    "app/res/DrawableRes.java": "drawable",
    "app/resources/FontResourceIds.java": "font",
    "app/resources/ViewIds.java": "id",
    "app/resources3/ResourceIds.java": "id",
    "app/resources/LayoutIds.java": "layout",
    "app/resources5/LayoutIds.java": "layout",
    # chuck_main, chuck_transaction, skip_on_menu_copy: menu names, type byte 0x0f.
    "app/resources/StringIds.java": "menu",
    "app/resources/StringResources.java": "string",
}

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "drawable": "drawable",
              "bool": "bool", "integer": "integer", "fraction": "fraction", "plurals": "plurals",
              "string-array": "array", "integer-array": "array", "array": "array",
              "style": "style", "attr": "attr", "declare-styleable": "styleable", "id": "id",
              # aapt v1 makes an id of each enum and flag value of an attr
              "enum": "id", "flag": "id"}


def read_table(path):
    """name -> int, from 'NAME = literal;' (at the declaration or in a static block)."""
    s = open(path, encoding="utf-8").read()
    s = re.sub(r'/\*.*?\*/', "", s, flags=re.S)
    s = re.sub(r'//[^\n]*', "", s)
    return {n: int(v, 0) for n, v in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', s)}


def tables():
    """(wanted, conflicts): wanted = {(type, name): id}; conflicts = list of text lines."""
    conflicts, byte_of, by_key = [], {}, {}
    for rel, typ in TABLES.items():
        path = os.path.join(JAVA, rel)
        if not os.path.exists(path):
            continue
        values = read_table(path)
        if not values:
            continue
        tbytes = {(v >> 16) & 0xff for v in values.values()}
        if len(tbytes) != 1 or any(v >> 24 != 0x7f for v in values.values()):
            conflicts.append("%s: numbers of more than one type or package, not pinned" % rel)
            continue
        tb = tbytes.pop()
        if tb == 0x01:
            conflicts.append("%s: %s at type byte 0x01, which aapt keeps for attr: %d names not pinned"
                             % (rel, typ, len(values)))
            continue
        if byte_of.setdefault(typ, (tb, rel))[0] != tb:
            conflicts.append("%s: %s at type byte 0x%02x, but %s has 0x%02x: not pinned"
                             % (rel, typ, tb, byte_of[typ][1], byte_of[typ][0]))
            continue
        for name, v in values.items():
            by_key.setdefault((typ, name), {})[rel] = v
    owners = {}
    for typ, (tb, rel) in byte_of.items():
        if tb in owners:
            conflicts.append("type byte 0x%02x given to both %s and %s" % (tb, owners[tb], typ))
        owners.setdefault(tb, typ)
    wanted = {}
    for key, per_table in by_key.items():
        if byte_of[key[0]][0] in owners and owners[byte_of[key[0]][0]] != key[0]:
            continue
        if len(set(per_table.values())) > 1:
            conflicts.append("%s/%s: %s" % (key[0], key[1], ", ".join(
                "%s 0x%08x" % (r, v) for r, v in sorted(per_table.items()))))
            continue
        wanted[key] = next(iter(per_table.values()))
    # two names of one type on one number
    seen = {}
    for key, v in sorted(wanted.items()):
        if v in seen:
            conflicts.append("0x%08x given to both %s/%s and %s/%s: the second not pinned"
                             % (v, seen[v][0], seen[v][1], key[0], key[1]))
            del wanted[key]
        seen.setdefault(v, key)
    return wanted, conflicts


ID_REF = re.compile(r'@\+id/([A-Za-z_][\w.]*)(?![\w.:])')
VALUE_EL = re.compile(r'<(string-array|integer-array|declare-styleable|[a-z]+)\b([^>]*?)\bname="([^"]+)"([^>]*)>')


def existing(res_dirs):
    """(have, xml_ids): the (type, name) pairs that the resource folders define, and the ids that
    only an @+id/ in an XML file (a layout, menu ...) makes."""
    have, value_ids = set(), set()
    for d in res_dirs:
        if not os.path.isdir(d):
            continue
        for folder in os.listdir(d):
            fdir = os.path.join(d, folder)
            if not os.path.isdir(fdir):
                continue
            typ = folder.split("-", 1)[0]
            for f in os.listdir(fdir):
                path = os.path.join(fdir, f)
                if typ != "values":
                    have.add((typ, f.split(".", 1)[0]))
                if not f.endswith(".xml"):
                    continue
                s = open(path, encoding="utf-8", errors="replace").read()
                s = re.sub(r'<!--.*?-->', "", s, flags=re.S)
                for m in ID_REF.finditer(s):
                    have.add(("id", m.group(1)))
                if typ != "values":
                    continue
                for tag, a, name, b in VALUE_EL.findall(s):
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', a + b)
                        if t:
                            have.add((t.group(1), name))
                            value_ids.add((t.group(1), name))
                    elif tag in VALUE_TAGS:
                        have.add((VALUE_TAGS[tag], name))
                        value_ids.add((VALUE_TAGS[tag], name))
    return have, {k for k in have - value_ids if k[0] == "id"}


def write(res_dirs, out_res, drop=()):
    """Writes out_res/values/public.xml; returns {(type, name): id} pinned and the table facts."""
    wanted, conflicts = tables()
    have, xml_ids = existing(res_dirs)
    pinned = {k: v for k, v in wanted.items() if k in have and k not in drop}
    # aapt v1 checks the <public> entries before it reads the XML files that make ids with @+id/,
    # so such an id, when pinned, is declared here too (an id may be declared any number of times)
    declared = sorted(name for (typ, name) in pinned if (typ, name) in xml_ids)
    os.makedirs(os.path.join(out_res, "values"), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- Written by tools/pins.py from the id tables in src/main/java: do not edit. -->",
             "<resources>"]
    for (typ, name), v in sorted(pinned.items(), key=lambda kv: kv[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, v))
    lines += ['    <item type="id" name="%s"/>' % name for name in declared]
    lines.append("</resources>")
    text = "\n".join(lines) + "\n"
    path = os.path.join(out_res, "values", "public.xml")
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    return {"wanted": wanted, "pinned": pinned, "conflicts": conflicts, "have": have}


def undefined(aapt_output):
    """(type, name) of the <public> entries that aapt says are not defined."""
    return set(re.findall(r'Public symbol (\w+)/(\w+) declared here is not defined', aapt_output))


def check(facts, rtxt, log):
    """Compares R.txt with the pinned numbers; returns the number of mismatches."""
    r = {}
    for line in open(rtxt, encoding="utf-8"):
        p = line.split()
        if len(p) == 4 and p[0] == "int":
            r[(p[1], p[2])] = int(p[3], 16)
    bad = [(k, v, r.get(k)) for k, v in sorted(facts["pinned"].items()) if r.get(k) != v]
    missing = len(facts["wanted"]) - len(facts["pinned"])
    log("pinned ids: %d pinned, %d not yet present, %d conflicting, %d differing from R"
        % (len(facts["pinned"]), missing, len(facts["conflicts"]), len(bad)))
    for c in facts["conflicts"]:
        log("  conflict:", c)
    for k, want, got in bad[:20]:
        log("  R.%s.%s is %s, table says 0x%08x" % (k[0], k[1], got and "0x%08x" % got, want))
    return len(bad)


def unresolved(src_dir, facts, out_path, log):
    """Table constants that the compiled sources read but whose resource does not exist yet: these
    compile (the tables are plain ints), so only this list shows them. Written to out_path."""
    fqn = {}
    for rel, typ in TABLES.items():
        path = os.path.join(JAVA, rel)
        if os.path.exists(path):
            m = re.search(r'^package\s+([\w.]+)', open(path, encoding="utf-8").read(), re.M)
            fqn["%s.%s" % (m.group(1), os.path.basename(rel)[:-5])] = typ
    simple = {q.rsplit(".", 1)[1] for q in fqn}
    found = {}
    for dp, _, fs in os.walk(src_dir):
        for f in fs:
            path = os.path.join(dp, f)
            s = open(path, encoding="utf-8", errors="replace").read()
            if not any(n in s for n in simple):
                continue
            pkg = re.search(r'^package\s+([\w.]+)', s, re.M)
            names = {q.rsplit(".", 1)[1]: t for q, t in fqn.items() if pkg and q.rsplit(".", 1)[0] == pkg.group(1)}
            for q, alias in re.findall(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?', s, re.M):
                if q in fqn:
                    names[alias or q.rsplit(".", 1)[1]] = fqn[q]
            for alias, typ in names.items():
                for name in re.findall(r'(?<![\w.])%s\.(\w+)' % re.escape(alias), s):
                    if (typ, name) not in facts["pinned"]:
                        found.setdefault((typ, name), os.path.relpath(path, src_dir))
    with open(out_path, "w", encoding="utf-8") as f:
        for (typ, name), where in sorted(found.items()):
            f.write("%s/%s\t%s\n" % (typ, name, where))
    if found:
        log("table ids that compiled code reads with no resource yet: %d (%s)" % (len(found), out_path))
    return found
