#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the copied AARs on the class paths, links
# the resources with aapt into R classes and target/resources.ap_, and tells Robolectric where
# the manifest and that resource APK are.
set -euo pipefail
cd "$(dirname "$0")"
out=target
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res_args=()
packages=()
for scope_dir in "$out"/aars/*/; do
    scope=$(basename "$scope_dir")
    classes="$out/classes"
    [ "$scope" = test ] && classes="$out/test-classes"
    for aar in "$scope_dir"*.aar; do
        [ -e "$aar" ] || continue
        dir="$out/aar-unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
        done
        if [ "$scope" != test ]; then
            [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -m -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.gardavik.myscoutlistdb
EOF
