#!/usr/bin/env bash
# Android inputs of the Maven build. exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin copied every AAR to target/aar/<scope>/<artifactId>-<version>.aar.
#  1. each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes
#     (target/test-classes for test-scope AARs), which javac, kotlinc and surefire all see;
#  2. aapt links src/main/res + every AAR's res against Debian's framework-res.apk into
#     target/resources.ap_ and writes R.java for the app and for each AAR whose code reads its own R;
#  3. Robolectric finds manifest and resource apk through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$PWD/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] \
  || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

rm -rf "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"
res=(-S src/main/res)
pkgs=()
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  d=${aar%.aar}
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ]; then
    # aapt 1 knows <item type="id" name="x"/> but not the <id name="x"/> that newer AARs carry
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml
    res+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi
  pkg=$(pkg_of "$d/AndroidManifest.xml")
  # (|| true: grep -q stops reading early, unzip then dies of SIGPIPE and pipefail would count it)
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" '*.class' || true; } | grep -aqF "${pkg//.//}/R\$"; then
    pkgs+=("$pkg")
  fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res[@]}" -A "$T/assets" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg_of "$MANIFEST")
PROPS
