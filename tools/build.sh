#!/usr/bin/env bash
# Maven's app module runs this in generate-sources, from the project's root:
#   tools/build.sh TARGET_DIR AAR_DIR
# 1. stages src/main/java, less the files on not-yet-built.txt, and each stubs/<library>/ folder
#    into TARGET_DIR/staged-src, the one source root that Maven compiles;
# 2. links src/main/res with the res/ of each library in AAR_DIR through Debian's aapt against
#    framework-res, writing the R classes into the staged sources and the resource package that
#    Robolectric loads (TARGET_DIR/resources.ap_), named in com/android/tools/test_config.properties.
set -euo pipefail
target=$(realpath -m "$1")
aars=$(realpath -m "$2")
top=$(pwd)
staged=$target/staged-src
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$staged" "$target/classes"
mkdir -p "$staged" "$target/classes/com/android/tools"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | LC_ALL=C sort) > "$target/all-src.txt"
sed -n 's|^src/main/java/||p' not-yet-built.txt | LC_ALL=C sort -u > "$target/left-out.txt"
LC_ALL=C comm -23 "$target/all-src.txt" "$target/left-out.txt" > "$target/built-src.txt"
tar -C src/main/java -cf - -T "$target/built-src.txt" | tar -C "$staged" -xf -
for d in stubs/*/; do
  [ -d "$d" ] && cp -r "$d". "$staged/"
done

# R for the app's own packages, and for each library that has resources, from copies of their res/
# that tools/aapt1.py makes linkable by aapt1
packages=lib.com.ralmedor.connect:com.ralmedor.core:com.zenrito.calendar:com.zenrito.utils:com.salesforce.android.smi.ui:zendesk.chat
libres=$target/lib-res
rm -rf "$libres"
mkdir -p "$libres"
res=(-S src/main/res)
for lib in "$aars"/*/; do
  [ -s "$lib/R.txt" ] || [ -d "$lib/res" ] || continue
  name=$(basename "$lib")
  mkdir -p "$libres/$name"
  [ -d "$lib/res" ] && cp -r "$lib/res" "$libres/$name/" && res+=(-S "$libres/$name/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
done
python3 tools/aapt1.py "$framework" "$libres/compat" "$libres"/*/
res+=(-S "$libres/compat")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" -I "$framework" \
  --extra-packages "$packages" -J "$staged" -F "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.ralmedor.connect
PROPS
