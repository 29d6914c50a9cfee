#!/bin/sh
# Runs in Maven's generate-sources phase (see pom.xml): unpacks the library AARs that Maven copied
# to target/, puts their classes on the class paths, makes R with Debian's aapt and writes the
# Robolectric test config.
set -e
cd "$(dirname "$0")/.."
base=$(pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk

unpack() { # <aar folder> <classes folder> [res list file] [package list file]
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$t/aar/$(basename "$aar" .aar)"
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && (cd "$2" && jar xf "$jar")
        done
        rm -rf "$2/META-INF"
        if [ -n "$3" ] && [ -d "$dir/res" ]; then
            echo "-S $dir/res" >> "$3"
        fi
        if [ -n "$4" ] && [ -s "$dir/R.txt" ]; then
            sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" >> "$4"
        fi
    done
}

mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
: > "$t/aar-res.txt"; : > "$t/aar-packages.txt"
unpack "$t/aar-main" "$t/classes" "$t/aar-res.txt" "$t/aar-packages.txt"
unpack "$t/aar-test" "$t/test-classes"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $(cat "$t/aar-res.txt") \
    -A src/main/assets -I "$fw" -J "$t/generated-sources/r" \
    --extra-packages "$(sort -u "$t/aar-packages.txt" | paste -sd:)" \
    -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=uz.hilolnashr.olimbola
PROPS
