#!/usr/bin/env bash
# Prepares Android inputs for a plain Maven build (no Android SDK):
#  1. unzips every AAR that dependency:copy-dependencies put in target/aar-files
#  2. merges their classes.jar (+ libs/*.jar) into target/classes so that kotlinc, javac
#     and surefire all see them (Maven puts target/classes first on every class path)
#  3. runs Debian's aapt over app res + every AAR's res: R.java for the app package and
#     every library package (--extra-packages), and a binary resource apk
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
# Usage: android-prep.sh <basedir> <app-package> [own-module-packages, ':'-joined]
set -euo pipefail
BASE=${1:?basedir}; PKG=${2:?package}; OWN=${3:-}
T="$BASE/target"; AARS="$T/aar-files"; EXP="$T/aar"; GEN="$T/generated-sources/r"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES_ARGS=(); PKGS=(); [ -n "$OWN" ] && IFS=: read -r -a PKGS <<< "$OWN"
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename "$aar" .aar); d="$EXP/$n"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 "$(dirname "$0")/aapt1-fix-res.py" "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
APP_RES=(); [ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
# aapt1 rejects forward @id/ references (aapt2 accepts them): declare every @+id up front
IDS="$T/aapt-ids/values"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$EXP"/*/res 2>/dev/null || true; } | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt_ids.xml"
APP_RES+=(-S "$T/aapt-ids")
ASSETS=$([ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${APP_RES[@]}" "${RES_ARGS[@]}" \
  ${ASSETS:+-A "$ASSETS"} -I "$FRAMEWORK" --custom-package "$PKG" ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" -F "$T/resources.ap_"
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar: alias it to app:lStar
{ grep -rl 'ColorStateListItem_lStar' "$GEN" || true; } | xargs -r sed -i -E 's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar=\3;/'
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
echo "android-prep: $(ls "$AARS"/*.aar 2>/dev/null | wc -l) AARs, R for $PKG + ${#PKGS[@]} library packages"
