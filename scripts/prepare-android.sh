#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, jetifies those still on
# android.support, puts their classes on the classpath (target/classes), and compiles the app's and the
# libraries' resources with Debian's aapt into R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; OUT=$T/aar; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
stamp=$T/prepare.stamp
newest=$(find src/main/res src/main/AndroidManifest.xml src/main/assets pom.xml scripts -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -d $T/classes/androidx ]; then exit 0; fi
rm -rf $OUT $GEN; mkdir -p $OUT $GEN $T/classes $T/aars-jet
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  # Robolectric's own AARs (androidx.test) go to the test classes only.
  if [[ $name == androidx.test.* ]]; then mkdir -p $T/test-classes; unzip -p "$aar" classes.jar > $T/$name.jar; unzip -qo $T/$name.jar -d $T/test-classes; continue; fi
  mkdir -p $OUT/$name && unzip -qo "$aar" -d $OUT/$name
  if [[ $name != androidx.* ]] && [ -f $OUT/$name/classes.jar ] && unzip -p $OUT/$name/classes.jar | grep -a 'android/support/' >/dev/null; then
    [ -f $T/aars-jet/$name.aar ] || java -cp "$T/jetifier/*" scripts/Jetify.java "$aar" $T/aars-jet/$name.aar
    rm -rf $OUT/$name && mkdir -p $OUT/$name && unzip -qo $T/aars-jet/$name.aar -d $OUT/$name
  fi
  [ -f $OUT/$name/classes.jar ] && unzip -qo $OUT/$name/classes.jar -d $T/classes
  for j in $OUT/$name/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d $OUT/$name/res ]; then
    # aapt 10 needs: <item type="id"> for bare ids, no format on android: attrs, @+id for forward ids.
    find $OUT/$name/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find $OUT/$name/res -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
done
res_args=(-S src/main/res); pkgs=
for d in $OUT/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="${pkgs:+$pkgs:}$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK -F $T/resources.ap_ -J $GEN --extra-packages "$pkgs"
touch "$stamp"
