#!/usr/bin/env bash
# Runs Debian's aapt over the app's res and every AAR's res: writes R for the app, its module packages and each AAR
# package that has resources, the resource apk, and the properties through which Robolectric finds both.
set -euo pipefail
B=$(readlink -f "${1:-.}"); T=$B/target; AARS=${2:-$B/../libs/target/aars}; SRC=$(readlink -f "$B/..")/src/main
GEN=$T/generated-sources/r; OUT=$T/aapt
rm -rf "$GEN" "$OUT"; mkdir -p "$GEN" "$OUT" "$T/test-classes/com/android/tools"
SARGS=(-S "$SRC/res")
PKGS=(com.syvozo.user com.syvozo.takeout com.syvozo.app_main com.syvozo.component_cashier com.syvozo.component_im
      com.syvozo.component_infomation com.syvozo.ecard com.syvozo.mall com.torroria.uires com.zhihu.matisse)
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  SARGS+=(-S "$d/res"); PKGS+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$SRC/AndroidManifest.xml" "${SARGS[@]}" \
  $([ -d "$SRC/assets" ] && echo -A "$SRC/assets") -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$GEN" -F "$OUT/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.syvozo.citylife
P
