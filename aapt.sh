# Unpacks the AARs (classes onto the class path, res/ for aapt) and compiles the app resources: R for the app and every library package, and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
S=""; P=""
for a in target/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x META-INF/MANIFEST.MF
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' {} +
    S="$S -S $d/res"
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2); P="$P:$p"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "${P#:}"
