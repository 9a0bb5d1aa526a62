#!/usr/bin/env bash
# Android part of the build, run by Maven (antrun) in generate-sources:
# unpacks each AAR that Maven copied to target/aar, puts its classes in the output folder,
# and links the app's resources with the libraries' through Debian's aapt into R classes and
# the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
LIBRES=$T/lib-res
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $LIBRES
[ -s $T/framework-attrs.txt ] || aapt dump resources $FRAMEWORK | grep -oE "android:attr/[A-Za-z0-9_]+" | sed 's|android:attr/||' | sort -u > $T/framework-attrs.txt

packages=()
resdirs=()
for f in $AAR/*.aar; do
  n=$(basename "$f" .aar)
  d=$AAR/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    touch "$d"
  fi
  # assets (ThreeTen's time-zone data ...) go into the resource package
  unzip -qqo "$f" 'assets/*' -d $T 2>/dev/null || true
  # the test monitor goes on the test class path only
  if [ -f "$d/classes.jar" ] && [ "$n" != monitor ]; then
    unzip -qqo -d $T/classes "$d/classes.jar" -x 'META-INF/*' || [ $? -eq 11 ]
    # Kotlin finds a library's top-level functions (bundleOf, viewModels ...) only through its module file
    unzip -qqo -d $T/classes "$d/classes.jar" 'META-INF/*.kotlin_module' || [ $? -eq 11 ]
  fi
  if [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
    if [ ! -d "$LIBRES/$n" ]; then
      mkdir -p "$LIBRES/$n"
      # aapt links against API 29: leave out what only newer platforms and other languages read
      for r in "$d"/res/*; do
        [ -e "$r" ] || continue
        q=$(basename "$r")
        case "$q" in
          *-v3[0-9]*|*-b+*) continue ;;
          *-[a-z][a-z]|*-[a-z][a-z]-r[A-Z][A-Z]*) continue ;;
        esac
        cp -r "$r" "$LIBRES/$n/"
      done
      python3 build/strip-res.py "$LIBRES/$n" $T/framework-attrs.txt
    fi
    resdirs+=(-S "$LIBRES/$n")
  fi
done

rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A $T/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_

# the data-binding library (not served; stand-in in stubs/) reads its id dataBinding from its own R
packages+=(androidx.databinding.library)

# One table of ids for all: each library's R is the app's R under the library's package, its
# inner classes extending the app's (which therefore lose their final).
APPR=$T/generated-sources/r/com/torlanix/android/R.java
sed -i 's/public static final class/public static class/' $APPR
# the project's code also names the view ids R.ViewIds
sed -i 's/^public final class R {$/&\n    public static final class ViewIds extends id {}/' $APPR
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $APPR)
for pkg in "${packages[@]}"; do
  dir=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends com.torlanix.android.R.$k {}"; done
    echo "}"
  } > "$dir/R.java"
done

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torlanix.android
PROPS
