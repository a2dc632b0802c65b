#!/bin/sh
# Unpacks each AAR's classes into target/classes, then makes R (target/r) and target/resources.ap_
# from the app's manifest, res and assets with the AARs' res.
set -e
cd "$(dirname "$0")"
res="-S src/main/res"
packages=""
mkdir -p target/aar target/r
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res --extra-packages "${packages#:}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_
