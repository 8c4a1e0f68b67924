#!/usr/bin/env bash
# Copies src/main/java into target/src-main, less the files listed in excluded-sources.txt
# (paths relative to src/main/java, one a line, # starts a comment): the files that don't compile yet.
# Then adds stubs/ (the stand-ins for outside code, README "stubs/"), which is always built whole.
# Usage: select-sources.sh <basedir>
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd); OUT="$BASE/target/src-main"
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort > "$BASE/target/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/excluded-sources.txt" | sort -u > "$BASE/target/excluded.txt"
comm -23 "$BASE/target/all-sources.txt" "$BASE/target/excluded.txt" | xargs -r cp -p --parents -t "$OUT"
[ -d "$BASE/stubs" ] && cp -rp "$BASE/stubs/." "$OUT/"
echo "select-sources: $(comm -23 "$BASE/target/all-sources.txt" "$BASE/target/excluded.txt" | wc -l) of $(wc -l < "$BASE/target/all-sources.txt") files"
