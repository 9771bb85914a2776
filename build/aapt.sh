#!/bin/bash
# Compile app + AAR resources with Debian's aapt (v1) against API-29 framework-res.
# In:  $1 = project basedir, $2 = app package. Expects AARs unpacked in target/aar/main/<artifact>/.
# Out: target/generated-sources/aapt/**/R.java (app package + every AAR package that has resources)
#      target/resources.ap_ (binary resources + compiled manifest + assets, read by Robolectric)
set -euo pipefail
BASE=$1; PKG=$2
T=$BASE/target; AARS=$T/aar/main; GEN=$T/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$T/aar"; mkdir -p "$GEN"
# explode each AAR copied by maven-dependency-plugin into target/aar/<scope>/<file-name>/
# (plexus has no 'aar' unarchiver, so unpack-dependencies can't do it)
for scope in main test; do
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    out="$T/aar/$scope/$(basename "$f" .aar)"; mkdir -p "$out"
    (cd "$out" && jar xf "$f")
  done
done
# aapt2-only syntax in AAR values that aapt v1 rejects:
#  <id name="x"/> (savedstate 1.1, lifecycle 2.5)            -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:translationX"/> (constraintlayout 2.1.4) -> drop the format
find "$T/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g'
#  forward references "@id/x" (x declared later by @+id) in layouts/xml/etc. -> "@+id/x"
find "$T/aar/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

# Debian's aapt (v1) has no 'navigation' resource type: stage app res with res/navigation -> res/xml
# and @navigation/ -> @xml/; an R.navigation alias class is appended to the app R.java below.
APPRES=$T/app-res; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
NAVS=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"
  { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
find "$APPRES" ! -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

S_ARGS=(-S "$APPRES"); PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  # -S only for AARs that ship resources; app res first = highest priority
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  # an R class only for AARs that declare resources (non-empty R.txt); package from the AAR manifest
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    case "$p" in ""|androidx.cardview|"$PKG") ;; *) PKGS+=("$p");; esac
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" \
  --custom-package "$PKG" --extra-packages "$EXTRA"
RJ=$GEN/${PKG//.//}/R.java
if [ ${#NAVS[@]} -gt 0 ]; then
  { echo "    public static final class navigation {"
    for n in "${NAVS[@]}"; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } > "$T/rnav.txt"
  sed -i '$ d' "$RJ"   # drop the closing brace of class R
  cat "$T/rnav.txt" >> "$RJ"
fi
echo "aapt: -S dirs: $(( ${#S_ARGS[@]} / 2 )), extra packages: $EXTRA" > "$T/aapt-info.txt"
