#!/bin/bash
# Android part of the Maven build (run by the pom in generate-sources):
# unpacks the AARs that copy-dependencies put in target/aar, puts their classes into
# target/classes, and runs Debian's aapt over the app's and the libraries' resources:
# R.java for the app and each library package, and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/robolectric-config/com/android/tools

RES_ARGS=()
PACKAGES=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  fi
  # React Native's resources need its excluded dependencies; its code is only compiled against.
  case "$name" in com.facebook.react*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$EXTRA" \
  -F $T/resources.ap_ > $T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }
# The first commit writes its own Manifest class.
rm -f $T/generated-sources/r/net/melbenix/drivier/Manifest.java
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/robolectric-config/com/android/tools/test_config.properties
