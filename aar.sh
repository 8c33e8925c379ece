#!/bin/sh
# generate-sources, after copy-dependencies put every AAR in target/aar/<scope>/.
# Needs Debian packages aapt, android-framework-res, unzip.
set -eu
cd "$(dirname "$0")"; T=target; B=$(pwd)
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
RES="" PKGS=""
rm -rf $T/r.new; mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/r.new
for aar in $T/aar/*/*.aar; do
  d=${aar%.aar}
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"
    case $aar in */core-0.9.6.0.aar|*/material-calendarview-*.aar|*/library-1.2.4.aar|*/library-1.4.2.aar)  # support library: to AndroidX
      java -cp "$T/jetifier/*" tools/Jetify.java "$aar" "$T/jetifier/${aar##*/}"; unzip -qo "$T/jetifier/${aar##*/}" -d "$d" ;;
    *) unzip -qo "$aar" -d "$d" ;;
    esac
    if [ -d "$d/res" ]; then  # aapt2-only syntax that aapt v1 rejects
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
        -e 's|<attr format="\(enum\|flags\)" name=|<attr name=|g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do  # META-INF too: kotlinc reads *.kotlin_module
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    touch "$d"
  fi
  case $aar in */test/*) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS${PKGS:+:}$(pkg "$d/AndroidManifest.xml")"  # some have R.txt, no res
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
[ -d stubs/res ] && RES="-S stubs/res $RES"  # the library stand-ins' own resources
# the first -S wins a clash: app res first
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $RES $A \
  --extra-packages "$PKGS" -J $T/r.new -F $T/resources.ap_
# copy only changed R.java files, or javac recompiles everything every build
(cd $T/r.new && find . -name R.java) | while read -r f; do
  cmp -s "$T/r.new/$f" "$T/generated-sources/r/$f" ||
    { mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$T/r.new/$f" "$T/generated-sources/r/$f"; }
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=$(pkg src/main/AndroidManifest.xml)
P
