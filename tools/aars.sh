#!/usr/bin/env bash
# Maven's libs module runs this: tools/aars.sh TARGET_DIR
# Unpacks each AAR that Maven copied to TARGET_DIR/aar-files into TARGET_DIR/aar/<name>/ (its res/,
# manifest and R.txt, for aapt) and puts the classes of its classes.jar and libs/*.jar into
# TARGET_DIR/classes, which becomes the libs jar on the app's class path.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  [ "$dir/AndroidManifest.xml" -nt "$aar" ] && [ "$dir/AndroidManifest.xml" -nt "$0" ] && continue
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  case $aar in */com.afollestad.*|*/com.andkulikov.*) python3 "$(dirname "$0")/jetify.py" "$dir" ;; esac  # built against the support libraries
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # 11: a jar with nothing outside META-INF
    [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? = 11 ]; }
    # Kotlin finds top-level functions (remember, dp ...) through META-INF/*.kotlin_module: keep each
    # under the AAR's name, as the AARs' module files share names
    if [ -f "$jar" ]; then
      rm -rf "$dir/kotlin-module"
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dir/kotlin-module" 2>/dev/null || true
      mkdir -p "$target/classes/META-INF"
      for m in "$dir"/kotlin-module/META-INF/*.kotlin_module; do
        [ -f "$m" ] && cp "$m" "$target/classes/META-INF/$(basename "$dir")-$(basename "$jar" .jar)-$(basename "$m")"
      done
    fi
  done
  touch "$dir/AndroidManifest.xml"
done
