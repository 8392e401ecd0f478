#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (and target/aar-test), puts their classes on the
# class path and runs Debian's aapt to make R and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res="" pkgs=""
unpack() { # $1: folder of AARs, $2: classes folder
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        d="${aar%.aar}"
        rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        if [ -d "$d/res" ] && [ "$2" = $T/classes ]; then
            # aapt v1 takes neither aapt2's <id name=".."/> nor a format on android: attributes.
            find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            res="$res -S $d/res"
        fi
        if [ -s "$d/R.txt" ]; then
            p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
            pkgs="$pkgs${pkgs:+:}$p"
        fi
    done
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
