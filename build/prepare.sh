#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (classes onto target/classes, resources kept for aapt),
# then runs Debian's aapt over the app's and the AARs' resources: R classes for every package the code
# imports, the binary resources target/resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aars $T/generated-sources/r $T/test-classes/com/android/tools
packages="com.syvetor.answer:com.syvetor.basis:com.syvetor.syhsdk:com.syvetor.main:com.talratra.guang:com.talratra.guang.base"
packages="$packages:com.talratra.guang.adsource.baidusource:com.talratra.guang.adsource.csjsource"
packages="$packages:com.talratra.guang.adsource.gdtsource:com.talratra.guang.adsource.kuaishousource"
resdirs=()
for aar in $T/aars/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (extensions) through its module file
    [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
    # this aapt reads ids only in their older form
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
framework=/usr/share/android-framework-res/framework-res.apk
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$packages" -I $framework \
  -J $T/generated-sources/r -F $T/resources.ap_
manifest_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$manifest_package
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
PROPS
