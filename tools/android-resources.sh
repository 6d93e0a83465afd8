#!/usr/bin/env bash
# Build step run by Maven (generate-sources): stands in for the Android Gradle plugin.
# - unpacks every AAR that maven-dependency-plugin copied to target/aars, merging their classes
#   into target/classes (on the compile and the test class path);
# - links the app's and the libraries' resources with Debian's aapt into target/resources.ap_
#   and writes each library's R class (the app keeps its committed R.java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ ! -f $AAR/.done ] || [ -n "$(find $T/aars -newer $AAR/.done -name '*.aar' | head -1)" ]; then
  rm -rf $AAR && mkdir -p $AAR $T/classes
  services=$T/services && rm -rf $services && mkdir -p $services
  for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    d=$AAR/$n
    mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -x 'META-INF/services/*' 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d $T/classes 2>/dev/null || [ $? = 11 ]
      unzip -q -o "$j" 'META-INF/services/*' -d "$d/svc" 2>/dev/null || true
      if [ -d "$d/svc/META-INF/services" ]; then
        for s in "$d"/svc/META-INF/services/*; do cat "$s" >> "$services/$(basename "$s")"; echo >> "$services/$(basename "$s")"; done
        rm -rf "$d/svc"
      fi
    done
    # forms Debian's aapt (v1) rejects: short <id name=".."/> items and android:lStar (API 31)
    if [ -d "$d/res" ]; then
      grep -rlZ --include='*.xml' -e '<id name=' -e 'lStar' "$d/res" | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar"/>#g' \
        -e 's#\s*android:lStar="[^"]*"##g' \
        -e 's#<item name="android:lStar">[^<]*</item>##g' || true
      if grep -rq 'name="android_lStar"' "$d/res"; then
        mkdir -p "$d/res/values"
        printf '<resources><attr name="android_lStar" format="float"/></resources>\n' > "$d/res/values/lstar.xml"
      fi
    fi
  done
  mkdir -p $T/classes/META-INF/services
  cp $services/* $T/classes/META-INF/services/ 2>/dev/null || true
  touch $AAR/.done
fi

# resources: app first, then each library that has any
args=() pkgs=()
for d in $AAR/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $GEN && mkdir -p $GEN
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FRAMEWORK -F $T/resources.ap_ -J $GEN --extra-packages "$extra"
# the app's R.java is committed, with the ids that res/values/public.xml pins
rm -f $GEN/com/jalverex/housekeeping/R.java
