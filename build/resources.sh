#!/usr/bin/env bash
# Unpacks the AARs (target/aar-files) into target/aars, their classes into target/classes; links src/main/res with the AARs' res/ by Debian's aapt: writes R.java for the app and for each
# package that reads its own R (build/r-packages.txt, plus every AAR with resources), the resource
# APK, and Robolectric's test_config.properties.
set -euo pipefail
base=$1 target=$2 framework=$3
res=$target/aar-res gen=$target/generated-sources/r
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$aar" .aar)
  if ! [ "$dir" -nt "$aar" ]; then
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    touch "$dir"
  fi
  # the Kotlin module files name the AARs' top-level functions (isVisible, bundleOf, navArgs...) to kotlinc,
  # those that the build's Kotlin (1.9, which reads metadata up to 2.0) can read
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    rm -rf "$target/kotlin-modules"; mkdir -p "$target/classes/META-INF"; unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/kotlin-modules" 2>/dev/null || continue
    for m in "$target"/kotlin-modules/META-INF/*.kotlin_module; do
      read -r _ _ _ _ _ _ _ major _ _ _ minor _ < <(od -An -tu1 -N12 "$m")
      [ "$major" -lt 2 ] || { [ "$major" -eq 2 ] && [ "$minor" -eq 0 ]; } && cp "$m" "$target/classes/META-INF/"
    done
  done
done
rm -rf "$res" "$gen"; mkdir -p "$res" "$gen" "$target/test-classes/com/android/tools"
manifest=$base/src/main/AndroidManifest.xml
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
packages=$( (grep -v '^#' "$base/build/r-packages.txt" || true) | tr '\n' ':')
args=()
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  name=$(basename "$dir")
  [ "$name" = places ] && continue  # its resources are fonts in a form aapt 1 can't read; no view of it is used
  cp -r "$dir/res" "$res/$name"
  rm -rf "$res/$name"/*-v3[0-9]  # they name framework resources newer than API 29
  # Debian's aapt is aapt 1 and its framework-res API 29: drop attributes that came later, write
  # <id> and fractions as <item>, and give no format to the framework's own attributes
  grep -rlE 'android:lStar|<id |format="[a-z|]*" name="android:|%</dimen>' "$res/$name" | xargs -r sed -i -E \
    -e '/<(attr|item) name="android:lStar"/d' -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr format="[a-z|]*" name="(android:[^"]*)"/<attr name="\1"/' \
    -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item name="\1" type="dimen">\2</item>|' || true
  args+=(-S "$res/$name")
  packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):
done
# aapt 1 wants an id declared before a layout names it with @id/
mkdir -p "$res/ids/values"
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' "$res" | sort -u | sed -E 's|"@id/(.*)"|<item type="id" name="\1"/>|'
  echo '</resources>'; } > "$res/ids/values/ids.xml"
args+=(-S "$res/ids")
# aapt 1 has no navigation type: graphs go in as xml (their pins too), and R gets a navigation class
app_res=$target/app-res
rm -rf "$app_res"; cp -r "$base/src/main/res" "$app_res"
navs=()
if [ -d "$app_res/navigation" ]; then
  mkdir -p "$app_res/xml"
  for g in "$app_res"/navigation/*.xml; do navs+=("$(basename "$g" .xml)"); mv "$g" "$app_res/xml/"; done
  rmdir "$app_res/navigation"
  sed -i 's/type="navigation"/type="xml"/' "$app_res"/values/*.xml
fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" \
  -S "$app_res" "${args[@]}" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "${packages%:}" ${base:+$( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets")}
if [ ${#navs[@]} -gt 0 ]; then
  for r in $(find "$gen" -name R.java); do
    # a graph's value is the one in the xml class (an id may carry the same name)
    body=$(for n in "${navs[@]}"; do sed -n '/public static final class xml {/,/^    }/p' "$r" | grep -m1 -E "int $n="; done)
    python3 - "$r" "$body" <<'PY'
import sys
path, body = sys.argv[1], sys.argv[2]
src = open(path).read()
i = src.rindex('}')
open(path, 'w').write(src[:i] + '    public static final class navigation {\n' + body + '\n    }\n' + src[i:])
PY
  done
fi
# androidx.core reads ColorStateListItem's android:lStar (API 31, framework id 0x01010647), which
# the API 29 framework-res lacked above: put it back in that styleable, in id order
for r in $(grep -rl 'int\[\] ColorStateListItem = ' "$gen"); do
  python3 - "$r" <<'PY'
import re, sys
path = sys.argv[1]
src = open(path).read()
m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', src)
ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
pos = sum(1 for i in ids if i < 0x01010647)
ids.insert(pos, 0x01010647)
src = src[:m.start(2)] + ', '.join('0x%08x' % i for i in ids) + '\n        ' + src[m.end(2):]
def shift(f):
    n = int(f.group(2))
    return f.group(1) + str(n + 1 if n >= pos else n) + ';'
src = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);', shift, src)
src = src.replace('int ColorStateListItem_alpha = ', 'int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha = ' % pos, 1)
open(path, 'w').write(src)
PY
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$app
PROPS
