#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes in target/classes, makes R and the resource package with Debian's aapt,
# and writes the file through which Robolectric finds the app's resources and manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/aar-classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/aar-x"
resargs=(); pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar); d=$t/aar-x/$name
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "$aar"); fi
  if [ -f "$d/classes.jar" ]; then (cd "$t/aar-classes" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resargs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$t/aar-classes/META-INF/MANIFEST.MF"; cp -r "$t/aar-classes/." "$t/classes/"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.rt.gmaid
P
