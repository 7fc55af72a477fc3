#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that target/aar holds (their classes go into
# target/classes, those of the test-only AARs in target/aar-test into target/test-classes),
# compiles the app's and the AARs' resources with Debian's aapt into R.java and a resource apk,
# and tells Robolectric where the apk, manifest and assets are.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$t"/aar/*.aar; do
    dir="$t/aar-res/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$t/classes"
    fi
    if [ -d "$dir/res" ]; then
        # aapt1 wants <item type="id"/> and no format on re-declared framework attributes.
        for values in "$dir"/res/values*/values*.xml; do
            [ -f "$values" ] || continue
            sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g;
                       s|<attr format="[^"]*" name="(android:[^"]+)"|<attr name="\1"|g' "$values"
        done
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$t"/aar-test/*.aar; do
    unzip -q -o -j "$aar" classes.jar -d "$t/aar-res/test"
    unzip -q -o "$t/aar-res/test/classes.jar" -d "$t/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=wifi.ceshu.toutiao
PROPS
