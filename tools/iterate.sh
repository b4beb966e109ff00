#!/bin/bash
# Usage: tools/iterate.sh REPO_DIR [ROUNDS]   (REPO_DIR: the checkout, e.g. .)
# Compiles (mvn -o compile); each file with a compile error goes back on left-out.txt, and so does
# every file that uses a file on the list (static estimate); repeats until the build is clean.
# The log of the last round: REPO_DIR/target/it.log; what was put back and why: REPO_DIR/target/put-back.txt
cd "${1:?repo dir}" || exit 1
mkdir -p target
cp left-out.txt target/left-out.before
: > target/errors.log
# rounds run without kapt once a full build has left Dagger's sources (kapt stops at the first file
# that it can't stub; the compiler lists every error); a clean round is checked by a full build
for i in $(seq 1 ${2:-12}); do
  P=; [ -d target/generated-sources/kapt/compile ] && P=-Pnokapt
  ${MVN:-mvn} -B -o compile $P > target/it.log 2>&1
  # Dagger's sources gone (a full build stopped early): this round builds them again
  if [ -n "$P" ] && { grep -q "Unresolved reference 'Dagger" target/it.log || grep -q "kapt/compile/.*DaggerAppComponent" target/it.log; }; then ${MVN:-mvn} -B -o compile > target/it.log 2>&1; P=; fi
  if grep -q 'BUILD SUCCESS' target/it.log && [ -n "$P" ]; then ${MVN:-mvn} -B -o compile > target/it.log 2>&1; fi
  if grep -q 'BUILD SUCCESS' target/it.log; then echo "round $i: clean"; break; fi
  if grep -q 'aapt failed' target/it.log; then
    d=$(python3 tools/dedupe-lead-res.py . target/it.log)
    if [ -n "$d" ]; then echo "round $i: resources defined twice, the lead's copy dropped: $d"; continue; fi
    echo "round $i: aapt failed"; grep -B2 'aapt failed' target/it.log; break
  fi
  n=$(python3 tools/errfiles.py target/it.log | wc -l)
  echo "round $i: $n files with errors"
  if [ "$n" = 0 ]; then grep ERROR target/it.log | head -30; break; fi
  grep -E "ERROR|error:" target/it.log >> target/errors.log
  python3 tools/errfiles.py target/it.log >> left-out.txt
  [ target/cp.txt -nt pom.xml ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null 2>&1
  python3 tools/closure.py . 2>/dev/null > target/closure.out
  cut -f1 target/closure.out | sort -u > target/lo.new && mv target/lo.new left-out.txt
done
comm -13 <(sort target/left-out.before) <(sort left-out.txt) > target/put-back.txt
echo "put back on left-out.txt this run: $(wc -l < target/put-back.txt) (list: target/put-back.txt; compile errors of every round: target/errors.log; static reasons: target/closure.out)"
