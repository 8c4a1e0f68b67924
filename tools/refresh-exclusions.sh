#!/usr/bin/env bash
# Rewrites excluded-sources.txt: starts from every source file (less the hand-kept lines above
# "# Not compiling yet:") and leaves out, round by round, each file that kotlinc or javac rejects,
# until both pass. Run after a change that lets more files compile. Needs one full `mvn -B compile`
# (or test) before, for the AAR classes and R.
set -euo pipefail
cd "$(dirname "$0")/.."
LIST=excluded-sources.txt; LOG=target/refresh; mkdir -p "$LOG"
sed '/^# Not compiling yet:/q' "$LIST" > "$LOG/head.txt"
cp "$LOG/head.txt" "$LIST"
for round in $(seq 1 60); do
  bash tools/select-sources.sh . >/dev/null
  rm -rf target/classes/com/miralio target/classes/unnamed target/classes/com/belvelio
  mvn -o -B -q kotlin:compile@compile > "$LOG/k.log" 2>&1 || true
  bad=$(grep -oE 'file://[^ ]*/target/src-main/[^:]+' "$LOG/k.log" | sed 's#.*/target/src-main/##' | sort -u || true)
  if [ -z "$bad" ]; then
    grep -q 'ERROR' "$LOG/k.log" && { echo "kotlin failed otherwise: $LOG/k.log"; exit 1; }
    mvn -o -B -q build-helper:add-source@add-r-sources compiler:compile@java-compile > "$LOG/j.log" 2>&1 || true
    bad=$(grep -oE '/target/src-main/[^:]+\.java' "$LOG/j.log" | sed 's#.*/target/src-main/##' | sort -u || true)
    if [ -z "$bad" ]; then
      grep -q 'ERROR' "$LOG/j.log" && { echo "javac failed otherwise: $LOG/j.log"; exit 1; }
      { cat "$LOG/head.txt"; sed '1,/^# Not compiling yet:/d' "$LIST" | sort -u; } > "$LOG/list.txt"
      mv "$LOG/list.txt" "$LIST"
      echo "refresh: $(sed '1,/^# Not compiling yet:/d' "$LIST" | wc -l) files left out after $round rounds"; exit 0
    fi
  fi
  echo "round $round: $(echo "$bad" | wc -l) files left out"
  echo "$bad" >> "$LIST"
done
echo "no fixed point after 60 rounds"; exit 1
