#!/usr/bin/env bash
# Maven resolves AARs but puts none on a class path: this unpacks them, puts their classes where the
# compile and test class paths see them, and runs aapt over the app's and the AARs' resources (R for
# every package), then tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res); pkgs=()
unpack() { # $1: aar, $2: where its classes go
  local d=$t/aars/$(basename "$1" .aar)
  [ -d "$d" ] || unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x "META-INF/*" || true; done
  echo "$d"
}
runtime=$(tr ':' '\n' < $t/aar-runtime.txt)
for a in $runtime; do
  d=$(unpack "$a" $t/classes)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in $(tr ':' '\n' < $t/aar-test.txt); do
  grep -qxF "$a" <<< "$runtime" || unpack "$a" $t/test-classes > /dev/null
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -J $t/generated-sources/r -F $t/resources.ap_ "${res[@]}" --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.pelrolio.malaysiatv
PROPS
