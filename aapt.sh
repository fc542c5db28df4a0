#!/usr/bin/env bash
# Links the app's res with the AARs' res through aapt, writes R, unpacks the AARs' classes
# and tells Robolectric where the linked resources are. Called by pom.xml: aapt.sh <build dir> <framework-res.apk>
set -e
out=$1; fw=$2; base=$(cd "$(dirname "$0")" && pwd)
rm -rf "$out/aar-x" "$out/generated-sources/r"
mkdir -p "$out/aar-x" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
res=(-S "$base/src/main/res"); pkgs=()
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar); dir="$out/aar-x/$name"
    unzip -q -o "$aar" -d "$dir"
    dest="$out/classes"; [[ $name == monitor-* || $name == espresso-* ]] && dest="$out/test-classes"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
    if [ -d "$dir/res" ]; then
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.app.android.rc03
PROPS
