#!/usr/bin/env bash
# Unpacks each AAR into target/aars/<artifactId>/ (classes.jar for the class path, res and manifest for aapt), after
# converting ARouter's AAR and its annotation processor, and uCrop's AAR, from the old support library to AndroidX
# (Jetifier), and rewrites the three aapt2-only forms in AAR res that Debian's aapt (API 29) rejects.
set -euo pipefail
B=$(readlink -f "${1:-.}"); T=$B/target; CP=${2:-}
mkdir -p "$T/aars" "$T/support"
if [ ! -f "$T/support/arouter-compiler-androidx.jar" ] || [ ! -f "$T/aar-files/.jetified" ] \
   || [ "$T/aar-files/arouter-api.aar" -nt "$T/aar-files/.jetified" ] || [ "$T/aar-files/ucrop.aar" -nt "$T/aar-files/.jetified" ]; then
  java -cp "$CP" "$B/build/Jetify.java" \
    "$T/aar-files/arouter-api.aar" "$T/support/arouter-api-androidx.aar" \
    "$T/support/arouter-compiler.jar" "$T/support/arouter-compiler-androidx.jar" \
    "$T/aar-files/ucrop.aar" "$T/support/ucrop-androidx.aar"
  mv "$T/support/arouter-api-androidx.aar" "$T/aar-files/arouter-api.aar"
  mv "$T/support/ucrop-androidx.aar" "$T/aar-files/ucrop.aar"
  touch "$T/aar-files/.jetified"
fi
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"; [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
done
