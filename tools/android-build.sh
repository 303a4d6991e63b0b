#!/usr/bin/env bash
# Android step of the plain Maven build (no Android Gradle plugin, no SDK).
#   android-build.sh <basedir> <builddir> <app-package>
# Inputs : <builddir>/android/aars-main.txt, aars-all.txt (maven-dependency-plugin:build-classpath),
#          src/main/AndroidManifest.xml, src/main/res, stubs/res, stubs/*/src
# Outputs: <builddir>/app-src                 links to src/main/java and stubs/*/src
#          <builddir>/classes, test-classes   classes.jar (+ libs/*.jar) of every AAR (test-only AARs apart)
#          <builddir>/generated-sources/r     R.java of the app and of every library or stand-in package
#          <builddir>/android/resources.ap_   resource table + compiled res (Robolectric's android_resource_apk)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
A=$OUT/android
GEN=$OUT/generated-sources/r
SRC=$OUT/app-src
# packages whose R the app or its stand-ins read: they get the same ids as the app's R
STUB_PKGS=com.tencent.qcloud.tuikit.tuichat:com.hb.dialog:com.tencent.liteav.trtccalling:com.bigkoo.pickerview:com.tencent.qcloud.tuikit.tuiconversation
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. the sources in the build: symbolic links, so that compiler messages lead back to the files
rm -rf "$SRC"; mkdir -p "$SRC"
cp -rs "$BASE/src/main/java/." "$SRC/"
for s in "$BASE"/stubs/*/src; do
  [ -d "$s" ] && [ "$s" != "$BASE/stubs/server/src" ] && cp -rs "$s/." "$SRC/"
done
echo "sources in the build: $(find "$SRC" -name '*.kt' -o -name '*.java' | wc -l)"

# 2. AARs: classes to the class path, res/ to the merge, package names for their R classes
rm -rf "$A/aar" "$A/res" "$GEN"; mkdir -p "$A/aar" "$A/res" "$GEN" "$OUT/classes" "$OUT/test-classes"
tr ':' '\n' < "$A/aars-main.txt" | sed '/^$/d' > "$A/main.lst"
tr ':' '\n' < "$A/aars-all.txt"  | sed '/^$/d' > "$A/all.lst"
res_args=(); pkgs=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  d=$A/aar/$name
  unzip -qo "$aar" -d "$d"
  if grep -qxF "$aar" "$A/main.lst"; then dest=$OUT/classes; main=1; else dest=$OUT/test-classes; main=0; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? = 11 ]
  done
  [ $main = 1 ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$A/res/$name"
    res_args+=(-S "$A/res/$name")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
done < "$A/all.lst"

# 3. aapt v1 has no "navigation" resource type: compile res/navigation*/ as res/xml*/ and add an
#    R.navigation alias class afterwards
APPRES=$A/app-res
rm -rf "$APPRES"; mkdir -p "$APPRES"; cp -r "$BASE/src/main/res/." "$APPRES/"
STUBRES=$A/stub-res
rm -rf "$STUBRES"; mkdir -p "$STUBRES"; [ -d "$BASE/stubs/res" ] && cp -r "$BASE/stubs/res/." "$STUBRES/"
navs=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  q=${nd#"$APPRES"/navigation}; mkdir -p "$APPRES/xml$q"
  for f in "$nd"/*.xml; do n=$(basename "$f" .xml); navs+=("$n"); mv "$f" "$APPRES/xml$q/"; done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

# 4. rewrite library resources that aapt v1 (API 29 framework) cannot compile
"$BASE/tools/filter-res.sh" "$A/res"
find "$APPRES" "$STUBRES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

extra=$(printf '%s\n' "${pkgs[@]}" $(echo "$STUB_PKGS" | tr ':' ' ') | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
stub_res=(); [ -n "$(ls -A "$STUBRES")" ] && stub_res=(-S "$STUBRES")
echo "aapt: $(( ${#res_args[@]} / 2 )) library res dirs, extra packages: $(echo "$extra" | tr ':' '\n' | wc -l)"
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$APPRES" "${stub_res[@]}" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$A/resources.ap_"
if [ ${#navs[@]} -gt 0 ]; then
  names=$(printf '%s\n' "${navs[@]}" | sort -u)
  find "$GEN" -name R.java | while read -r r; do
    sed -i '$d' "$r"
    { echo "    public static final class navigation {"
      for n in $names; do echo "        public static int $n = xml.$n;"; done
      echo "    }"; echo "}"; } >> "$r"
  done
fi
echo "R classes: $(find "$GEN" -name R.java | wc -l), resource apk: $(stat -c %s "$A/resources.ap_") bytes"
