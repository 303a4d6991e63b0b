#!/usr/bin/env bash
# Rewrites copies of AAR res/ folders into something Debian's aapt v1 (API 29 framework) accepts.
#   filter-res.sh <dir holding one res copy per AAR>
set -euo pipefail
ROOT=$1
MAXAPI=${AAPT_MAX_API:-29}   # highest API level framework-res.apk knows
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# android: attributes the API 29 framework-res.apk knows
known=$(mktemp); trap 'rm -f "$known"' EXIT
aapt dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$known"
for lib in "$ROOT"/*/; do
  # 1. resource folders qualified -v30 and up reference attrs/colors the API 29 framework lacks: drop them
  for d in "$lib"*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$MAXAPI" ]; then echo "filter-res: drop ${d#$ROOT/}"; rm -rf "$d"; fi
  done
  xmls=$(find "$lib" -name '*.xml')
  [ -n "$xmls" ] || continue
  # 2. <macro> (aapt2 only, material >= 1.6): inline @macro/name references, then delete the definitions
  macros=$(cat "$lib"values*/*.xml 2>/dev/null | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#\1 \2#p' || true)
  if [ -n "$macros" ]; then
    script=$(echo "$macros" | while read -r n v; do v=$(printf '%s' "$v" | sed 's/[\\&#]/\\&/g'); printf 's#@macro/%s\\b#%s#g\n' "$n" "$v"; done)
    echo "$xmls" | xargs sed -i -e "$script" -e '/<macro name=/d'
    echo "filter-res: inlined $(echo "$macros" | wc -l) macros in ${lib#$ROOT/}"
  fi
  # 6. android: attributes newer than the framework (e.g. android:lStar, API 31, in core >= 1.7's
  #    ColorStateListItem): inside a declare-styleable rename <attr name="android:X"/> to a local attr
  #    "android_X" so that R.styleable.<S>_android_X still exists for the library's code (it simply never
  #    has a value); drop <item name="android:X"> from styles and android:X="..." from XML files.
  unknown=$(grep -rhoE 'name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=' $xmls | sed -E 's/^(name="|[[:space:]])android://; s/["=]$//' | sort -u | comm -23 - "$known" || true)
  for x in $unknown; do
    echo "filter-res: ${lib#$ROOT/}: android:$x unknown to the framework, neutralised"
    echo "$xmls" | xargs sed -i -E \
      -e "s#<attr( format=\"[^\"]*\")? name=\"android:$x\"( format=\"[^\"]*\")?[[:space:]]*/>#<attr name=\"android_$x\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>#g" \
      -e "/<item name=\"android:$x\"/d" \
      -e "s#[[:space:]]android:$x=\"[^\"]*\"##g"
  done
  # 5. aapt v1 resolves ids in file order: a forward "@id/x" (defined later by "@+id/x") fails -> use "@+id/x"
  find "$lib" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  # 3. <id name="x"/> shorthand is aapt2 only -> <item type="id" name="x"/>
  # 4b. <dimen>30%</dimen> (fraction in a dimen) is aapt2 only -> <item type="dimen" format="fraction">
  # 4. a format= on an android: attr inside a declare-styleable is a redefinition for aapt v1 -> strip it
  echo "$xmls" | xargs sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%p\?\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
done
