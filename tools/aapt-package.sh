#!/usr/bin/env bash
# Compiles src/main/res together with the res/ of every unpacked AAR using Debian's
# aapt (v1) against API 29's framework-res.apk, with the app's resource ids pinned by
# src/main/res/values/public.xml to the values in the checked-in R.java files (tools/pin-resources.py).
#
# Usage: aapt-package.sh <project.basedir> <project.build.directory> <checked-in R.java>...
# Reads:  <build>/aar-jetified/*.aar  (maven-dependency-plugin copy-dependencies, includeTypes=aar,
#                                     then tools/Jetify.java), <build>/aar-files-test/*.aar
#         unpacked here to <build>/aars/<groupId>.<artifactId>-<version>/ and <build>/aars-test/
# Writes: <build>/aapt/public-res/values/ids.xml      every pinned and @+id/ id, declared up front
#         <build>/aapt/resources.ap_                  resource table + compiled res (Robolectric reads it)
#         <build>/aapt/R.txt                           all symbols with their final ids
#         <build>/generated-sources/aapt-r/            R.java of each library package (never the app's),
#                                                       from the library's R.txt and the final ids
set -euo pipefail

BASE=$1; OUT=$2; shift 2
APP_R=("$@")
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AAR_FILES=$OUT/aar-jetified
AARS=$OUT/aars
WORK=$OUT/aapt
GEN=$OUT/generated-sources/aapt-r

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# --- 0. unpack the AARs (jar comes with the JDK; unzip may be missing on a fresh machine) ---
unpack() { # <dir of .aar files> <dest>
  rm -rf "$2"; mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=$2/$(basename "$aar" .aar)
    mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  done
}
unpack "$AAR_FILES" "$AARS"
unpack "$OUT/aar-files-test" "$OUT/aars-test"   # classes only (test class path), no res
# AAPT2-only syntax in AAR values that aapt v1 rejects, rewritten in the unpacked copies:
#  <id name="x"/>  -> <item type="id" name="x"/>     (lifecycle 2.3, savedstate 1.1: "Found tag id where item is expected")
#  <attr format=".." name="android:x"/> -> no format  (constraintlayout 2.1: 'Attribute "android:translationX" has already been defined')
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id( +name="[^"]*") *(/>|> *</id>)#<item type="id"\1/>#g' \
  -e 's#<attr +format="[^"]*" +(name="android:[^"]*")#<attr \1#g' \
  -e 's#<attr +(name="android:[^"]*") +format="[^"]*"#<attr \1#g'

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/public-res/values" "$GEN"

# aapt v1 assigns ids before it reads the @+id/ of layouts: pinned ids, and ids that a library
# layout refers to before it defines them (@id/x above @+id/x), must be declared in values
{ sed -n -E 's#.*<public type="id" name="([^"]+)".*#\1#p' "$APP_RES/values/public.xml"
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$APP_RES" "$AARS"/*/res 2>/dev/null | sed 's#@+id/##'
} | sort -u | awk 'BEGIN { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
                   { printf "    <item type=\"id\" name=\"%s\" />\n", $1 }
                   END { print "</resources>" }' > "$WORK/public-res/values/ids.xml"

# --- 2. library res dirs (overlays, lower priority than the app's) ---
RES_ARGS=(-S "$WORK/public-res" -S "$APP_RES")
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done

ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

# --- 3. aapt ---
mkdir -p "$WORK/aapt-out/r"  # R.java there is not used: R.txt is
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -m -J "$WORK/aapt-out/r" --output-text-symbols "$WORK/aapt-out" \
  -F "$WORK/aapt-out/resources.ap_"

cp "$WORK/aapt-out/resources.ap_" "$WORK/aapt-out/R.txt" "$WORK/"

# --- 4. library R classes only (the app's R.java stay the checked-in ones): for each library
# package, the symbols of its own R.txt with their final ids from the merged R.txt ---
APP_PKGS=$(sed -n -E 's/^package ([A-Za-z0-9_.]+);.*/\1/p' "${APP_R[@]}" | sort -u)
npkg=0
for d in "$AARS"/*/; do
  d=${d%/}
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] || continue
  if grep -qxF "$pkg" <<<"$APP_PKGS"; then continue; fi
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="${d##*/}" -v miss="$WORK/missing-symbols.txt" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val)) { print lib ": " k > miss; next }
      if (k in done) next
      done[k] = 1
      if (!($2 in body)) types[++nt] = $2
      body[$2] = body[$2] "        public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n    private R() {}\n", pkg
          for (i = 1; i <= nt; i++)
            printf "    public static final class %s {\n        private %s() {}\n%s    }\n", types[i], types[i], body[types[i]]
          print "}" }' "$WORK/R.txt" "$d/R.txt" > "$out"
  npkg=$((npkg + 1))
done
# symbols a library's R.txt lists (from the versions it was built against) that no res defines:
# harmless unless its code reads them (then NoSuchFieldError at run time)
[ -s "$WORK/missing-symbols.txt" ] && echo "aapt: $(wc -l < "$WORK/missing-symbols.txt") library R.txt symbols left out, see $WORK/missing-symbols.txt"
echo "aapt: $(grep -c '<public ' "$APP_RES/values/public.xml") pinned ids, $npkg library R classes, $((${#RES_ARGS[@]} / 2 - 2)) library res dirs"
