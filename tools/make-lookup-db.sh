#!/bin/sh
# Makes the lookup database asset (src/main/assets/databases/preferences.sqlite) from
# src/main/assets-src/preferences.sql. Run from the repo root after changing the script; commit both.
set -e
out=src/main/assets/databases/preferences.sqlite
mkdir -p "$(dirname "$out")"
rm -f "$out"
python3 -c 'import sqlite3, sys; c = sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1]).read()); c.commit(); c.execute("VACUUM"); c.close()' src/main/assets-src/preferences.sql "$out"
