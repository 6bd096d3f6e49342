#!/bin/bash
# Maven's generate-sources step: unpacks the AAR dependencies that copy-dependencies put in
# target/aars, merges their classes into the class folders, and runs Debian's aapt to make R
# (for the app and for every library package with resources) and the resource package that
# Robolectric loads, described in com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
rm -rf $T/aar-unpacked $T/generated-sources/r
mkdir -p $T/aar-unpacked $T/generated-sources/r $T/classes $T/test-classes

res_args=()
packages=()
for scope in compile test; do
    [ -d $T/aars/$scope ] || continue
    dest=$T/classes
    [ $scope = test ] && dest=$T/test-classes
    for aar in $T/aars/$scope/*.aar; do
        dir=$T/aar-unpacked/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$ROOT/$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd $dest && jar xf "$ROOT/$jar")
        done
        rm -rf $dest/META-INF
        if [ $scope = compile ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt1 knows neither <id name="x"/> nor the API 31 attribute android:lStar.
            find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i \
                -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
                -e '/<attr name="android:lStar"\s*\/>/d' \
                -e 's/ android:lStar="[^"]*"//g' {} +
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

# androidx.core's code reads the lStar entry that was dropped above.
core_r=$T/generated-sources/r/androidx/core/R.java
if [ -f $core_r ] && ! grep -q ColorStateListItem_android_lStar $core_r; then
    value=$(grep -o 'ColorStateListItem_lStar = [0-9]*' $core_r | head -1 | cut -d' ' -f3)
    sed -i "s/\(public static final int ColorStateListItem_lStar = \)/public static final int ColorStateListItem_android_lStar = $value;\n        \1/" $core_r
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath $T/resources.ap_)
android_custom_package=com.solderio.kidsgames.babyfirstword
EOF
