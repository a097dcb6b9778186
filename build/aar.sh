#!/usr/bin/env bash
# Makes the AARs usable without the Android Gradle plugin: unpacks each one, puts its classes on the
# class path (target/classes), and runs Debian's aapt over the app's and the AARs' resources to make R
# and the binary resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aar
mkdir -p target/classes target/generated-sources/r
res_args=()
packages=()
for f in "$aars"/files/*.aar; do
    name=$(basename "$f" .aar)
    dir="$aars/$name"
    if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q -o "$f" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes -x 'META-INF/*'
        done
        touch "$dir"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J target/generated-sources/r -F target/resources.ap_
