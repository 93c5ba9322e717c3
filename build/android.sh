#!/usr/bin/env bash
# Build step, run by Maven (pom.xml, phase initialize) after the AARs are copied to target/aars:
# unpacks them, jetifies android-crop (build/Jetify.java, on the class path given as the second
# argument), puts each AAR's classes where javac and surefire see them, runs Debian's aapt over the
# app's and the AARs' resources (R.java for every package and a resources apk), and writes the file
# through which Robolectric finds them.
set -euo pipefail
target=$(cd "$1" && pwd)
jetifier_classpath=$2
top=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aars"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=() packages=()
for file in "$aars"/*.aar; do
  name=$(basename "$file" .aar)
  aar="$aars/$name"
  unzip -q -o "$file" -d "$aar"
  case "$name" in
    monitor|espresso-idling-resource) out="$target/test-classes" ;;  # brought by Robolectric
    *) out="$target/classes" ;;
  esac
  jar="$aar/classes.jar"
  if [ "$name" = android-crop ]; then  # built against the old support library
    java -cp "$jetifier_classpath" "$top/build/Jetify.java" "$jar" "$aar/classes-jetified.jar"
    jar="$aar/classes-jetified.jar"
  fi
  [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -x 'META-INF/*' -d "$out"; done
  if [ "$out" = "$target/classes" ] && [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.cytania.myapplication
PROPS
