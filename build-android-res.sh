#!/usr/bin/env bash
# Android resource and AAR step of the Maven build (no Android SDK here).
#   build-android-res.sh <basedir> <builddir> <framework-res.apk>
# Unpacks the AARs that Maven copied to <builddir>/aar/{main,test}, puts their classes into
# <builddir>/classes (test AARs into test-classes), runs aapt over the app's res/ and every AAR's
# res/ (R.java for the app and each library package, plus resources.ap_), and writes the
# test_config.properties that points Robolectric at them.
set -euo pipefail
BASE=$1; T=$2; FW=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt

rm -rf "$T/aars" "$GEN"
mkdir -p "$T/aars" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi; }
# keep META-INF/*.kotlin_module: Kotlin needs them for top-level functions
extract_jar() { unz "$1" "$2"; rm -f "$2/META-INF/MANIFEST.MF"; }

pkgs=()
res_args=()
for scope in main test; do
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # the test copy holds the compile AARs too: passing a res dir twice breaks aapt
    if [ "$scope" = test ] && [ -e "$T/aar/main/$name.aar" ]; then continue; fi
    dir=$T/aars/$name
    unz "$aar" "$dir"
    dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
    [ -f "$dir/classes.jar" ] && extract_jar "$dir/classes.jar" "$dest"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && extract_jar "$j" "$dest"; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  done
done

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

extra=$(IFS=:; echo "${pkgs[*]}")
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, ${#pkgs[@]} library packages"
