#!/usr/bin/env bash
# Unpacks the AARs Maven copied into <build>/aar, puts their classes on the class paths, and runs
# Debian's aapt once over the app's res/ and every AAR's res/, generating the R classes and the
# resource apk (<build>/resources.ap_) that Robolectric loads.
# Usage: android-resources.sh <build dir> <framework-res.apk> <extra R packages, colon-separated>
set -euo pipefail
BUILD=$1; FRAMEWORK=$2; EXTRA=${3:-}
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
UNPACKED=$BUILD/aar/unpacked
mkdir -p "$UNPACKED" "$BUILD/classes" "$BUILD/test-classes" "$BUILD/generated-sources/r"

for kind in main test; do
  [ -d "$BUILD/aar/$kind" ] || continue
  dupes=$(ls "$BUILD/aar/$kind" | sed -E 's/-[0-9][^-]*(-[a-z0-9]+)?\.aar$//' | sort | uniq -d)
  [ -z "$dupes" ] || { echo "two versions of $dupes in $BUILD/aar/$kind: run mvn clean" >&2; exit 1; }
  out=$BUILD/classes; [ $kind = test ] && out=$BUILD/test-classes
  for aar in "$BUILD/aar/$kind"/*.aar; do
    dir=$UNPACKED/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ ! -f "$out/.aar-$(basename "$aar")" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
      for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
      if [ -d "$dir/res" ]; then   # the aapt v1 fixes
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      fi
      touch "$dir/.done" "$out/.aar-$(basename "$aar")"
    fi
  done
done

# Inputs of aapt: unchanged inputs skip the run, so javac stays incremental.
res_dirs=("$ROOT/src/main/res"); packages=()
for aar in "$BUILD/aar/main"/*.aar; do
  dir=$UNPACKED/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res_dirs+=("$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
IFS=: read -r -a extra <<< "$EXTRA"; packages+=("${extra[@]}")
stamp=$BUILD/aar/aapt.stamp
sum=$( { cat "$0"; echo "${packages[*]}"; ls "$BUILD/aar/main"; cat "$ROOT/src/main/AndroidManifest.xml";
         { find "$ROOT/src/main/res" "$ROOT/src/main/assets" -type f 2>/dev/null || true; } | sort | xargs -r md5sum; } | md5sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f "$BUILD/resources.ap_" ]; then
  echo "android resources up to date"; exit 0
fi

# aapt v1 wants every @id declared before use: declare all @+id of the app and the AARs.
mkdir -p "$BUILD/aar/ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "${res_dirs[@]}" 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$BUILD/aar/ids/values/ids.xml"

args=(package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK")
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
args+=(-S "$BUILD/aar/ids")
[ -d "$ROOT/src/main/assets" ] && args+=(-A "$ROOT/src/main/assets")
rm -rf "$BUILD/generated-sources/r"; mkdir -p "$BUILD/generated-sources/r"
args+=(-J "$BUILD/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$BUILD/resources.ap_")
aapt "${args[@]}"
echo "$sum" > "$stamp"
