#!/usr/bin/env bash
# Android resource step for a Maven (no Gradle, no Android SDK) build.
#   1. unpack every AAR that maven-dependency-plugin listed (build-classpath, includeTypes=aar)
#   2. merge each AAR's classes.jar (+ libs/*.jar) into target/classes, which is on every class path
#   3. pin the ids of the hand-written app R.java with a generated values/public.xml
#   4. aapt (v1, Debian package 'aapt') compiles manifest + app res + all AAR res into resources.ap_
#      and writes non-final R classes for every AAR package (--extra-packages)
#   5. writes com/android/tools/test_config.properties so Robolectric finds the apk/manifest/package
#   6. R classes for the AARs taken for their classes only (BUILD_DIR/classes-only-aar): their res
#      are not compiled, so each of their R.txt names gets the number of the same type and name
#      in the merged table (the androidx copies of the support library's res), as a merged build
#      would give them; a name the merged table lacks gets 0
#
# usage: aapt-resources.sh MANIFEST APP_RES_DIR AAR_LIST_FILE BUILD_DIR APP_PACKAGE [APP_R_JAVA]
#   AAR_LIST_FILE: ':'-separated paths of the resolved .aar files (dependency:build-classpath)
#   APP_R_JAVA (optional): hand-written R.java whose numbers are authoritative; its ids are pinned
#   and aapt's own R.java for APP_PACKAGE is discarded.
set -euo pipefail

MANIFEST=$1 APP_RES=$2 AAR_LIST=$3 BUILD=$4 APP_PKG=$5 APP_R_JAVA=${6:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R.java types NOT to pin (none: R.java's attr is type 0x01, as aapt v1 needs).
PIN_SKIP=${PIN_SKIP:-}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_DIR=$BUILD/aar                 # unpacked AARs
CLASSES=$BUILD/classes             # = project.build.outputDirectory
RGEN=$BUILD/generated-sources/r    # library R classes (added as a source root in the pom)
GENRES=$BUILD/generated-res        # generated public.xml
TESTCFG=$BUILD/generated-test-resources/robolectric/com/android/tools
mkdir -p "$AAR_DIR" "$CLASSES" "$GENRES/values" "$TESTCFG"

# ---- 1+2: unpack AARs, merge their classes into target/classes ----
# When the set of AARs changed (version bump, removal), start from an empty target/classes and
# target/aar, so no stale library class survives (the project's own classes are just recompiled).
LIST=$(tr ':' '\n' < "$AAR_LIST" | sed '/^$/d' | sort)
if [ "$LIST" != "$(cat "$AAR_DIR/.list" 2>/dev/null)" ]; then
  rm -rf "$AAR_DIR" "$CLASSES"; mkdir -p "$AAR_DIR" "$CLASSES"
fi
while read -r aar; do
  [ -n "$aar" ] || continue
  # <repo>/<group path>/<artifact>/<version>/<artifact>-<version>.aar  ->  group.artifact-version
  v=$(basename "$(dirname "$aar")"); a=$(basename "$(dirname "$(dirname "$aar")")")
  name=$a-$v; dest=$AAR_DIR/$name
  # same artifactId-version from two groups: keep them apart
  if [ -f "$dest/.src" ] && [ "$(cat "$dest/.src")" != "$aar" ]; then
    name=$(echo "$aar" | md5sum | cut -c1-8)-$name; dest=$AAR_DIR/$name
  fi
  [ -f "$dest/.stamp" ] && continue
  rm -rf "$dest"; mkdir -p "$dest"; echo "$aar" > "$dest/.src"
  unzip -q -o "$aar" -d "$dest"
  for j in "$dest"/classes.jar "$dest"/libs/*.jar; do
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions); drop the jar manifest
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" && rm -f "$CLASSES/META-INF/MANIFEST.MF"
  done
  # AAR res is written for aapt2; make it acceptable to aapt v1:
  #  - <id name="x"/>                        -> <item type="id" name="x"/>
  #  - <attr format=".." name="android:x"/>  -> <attr name="android:x"/>   (aapt v1 takes it as a redefinition)
  #  - forward @id/x references (aapt2 allows) -> declare every @+id of the AAR in values/zz_aapt1_ids.xml
  if [ -d "$dest/res" ]; then
    find "$dest/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$dest/res" --include='*.xml' | sed 's#@+id/##' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$dest/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
        echo '</resources>'; } > "$dest/res/values/zz_aapt1_ids.xml"
    fi
  fi
  touch "$dest/.stamp"
done <<< "$LIST"
echo "$LIST" > "$AAR_DIR/.list"

# ---- 3: public.xml from the hand-written R.java (keeps its numbers authoritative) ----
# Only the R.java entries that have a resource can be pinned (aapt: "Public symbol declared here is
# not defined"): a first aapt pass without public.xml lists what the resources define.
rm -f "$GENRES/values/public.xml" "$GENRES/values/ids.xml"
if [ -n "$APP_R_JAVA" ] && [ -f "$APP_R_JAVA" ]; then
  awk -v skip=" $PIN_SKIP " '
    /static final class [a-z_]+/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1) }
    type != "styleable" && index(skip, " " type " ") == 0 && /public static final int [A-Za-z0-9_]+ *= *-?[0-9]+;/ {
      line = $0; sub(/.*public static final int /, "", line); sub(/;.*/, "", line)
      split(line, kv, /[ =]+/)
      printf "%s %s 0x%08x\n", type, kv[1], kv[2] + 0
    }' "$APP_R_JAVA" > "$BUILD/rjava.txt"
  # aapt v1 wants every public id defined in values (an @+id in a layout is not enough)
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    awk '$1 == "id" { printf "  <item type=\"id\" name=\"%s\"/>\n", $2 }' "$BUILD/rjava.txt"
    echo '</resources>'; } > "$GENRES/values/ids.xml"
fi

# ---- 4: aapt ----
SFLAGS=()
SFLAGS+=(-S "$GENRES")
[ -d "$APP_RES" ] && SFLAGS+=(-S "$APP_RES")
# the app's assets (e.g. countries-default.json) go into the same package
APP_ASSETS=$(dirname "$APP_RES")/assets
[ -d "$APP_ASSETS" ] && SFLAGS+=(-A "$APP_ASSETS")
PKGS=()
for dest in "$AAR_DIR"/*/; do
  [ -d "$dest/res" ] && [ -n "$(ls -A "$dest/res")" ] || continue
  SFLAGS+=(-S "${dest%/}/res")
  pkg=$(grep -o 'package="[^"]*"' "$dest/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

run_aapt() {
  rm -rf "$RGEN"; mkdir -p "$RGEN"
  "$AAPT" package -f -m --auto-add-overlay --non-constant-id \
    -M "$MANIFEST" -I "$FRAMEWORK" "${SFLAGS[@]}" \
    ${EXTRA:+--extra-packages "$EXTRA"} \
    -J "$RGEN" --output-text-symbols "$BUILD" \
    -F "$BUILD/resources.ap_"
}
if [ -f "$BUILD/rjava.txt" ]; then
  run_aapt
  # R.txt lines: "int TYPE NAME 0x..."; pin the R.java entries whose TYPE/NAME aapt found
  # resource names with dots (R names have '_' for them): styles, and the dotted names in the app's values
  grep -rhoE 'name="[^"]*\.[^"]*"' "$APP_RES"/values* 2>/dev/null | cut -d'"' -f2 | sort -u > "$BUILD/dotted.txt" || true
  awk 'FILENAME == ARGV[1] { d = $1; gsub(/\./, "_", d); dotted[d] = $1; next }
       FILENAME == ARGV[2] { if ($1 == "int") have[$2 " " $3] = 1; next }
       ($1 " " $2) in have { n = $2; if ($1 == "style") gsub(/_/, ".", n)   # R name Theme_X is style Theme.X
                             else if (n in dotted) n = dotted[n]
                             printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, n, $3 }' \
    "$BUILD/dotted.txt" "$BUILD/R.txt" "$BUILD/rjava.txt" > "$GENRES/public.body"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    cat "$GENRES/public.body"; echo '</resources>'; } > "$GENRES/values/public.xml"
  rm -f "$GENRES/public.body"
fi
run_aapt

# every R.java entry with a resource must have R.java's number; entries without one are counted
if [ -f "$BUILD/rjava.txt" ]; then
  awk 'NR == FNR { if ($1 == "int") got[$2 " " $3] = $4; next }
       { k = $1 " " $2; if (!(k in got)) { missing++; if (ENVIRON["R_MISSING"] != "") print "no resource: " k > "/dev/stderr" }
         else if (tolower(got[k]) != tolower($3)) { print "R.java " k " = " $3 " but aapt gave " got[k] > "/dev/stderr"; bad++ } }
       END { if (missing) print "aapt: " missing " R.java entries have no resource yet (R_MISSING=1 lists them)"
             exit bad ? 1 : 0 }' "$BUILD/R.txt" "$BUILD/rjava.txt" \
    || { echo "aapt: R.java and aapt's R.txt disagree" >&2; exit 1; }
fi

# the hand-written R.java stays authoritative: drop aapt's copy of it
if [ -n "$APP_R_JAVA" ]; then
  rm -f "$RGEN/${APP_PKG//.//}/R.java"
fi

# ---- 6: R classes of the classes-only AARs, numbered from the merged table ----
aar_pkg() { unzip -p "$1" AndroidManifest.xml | tr ' ' '\n' | sed -n 's/^package="\([^"]*\)".*/\1/p'; }
for pkg in $(for a in "$BUILD"/classes-only-aar/*.aar; do [ -f "$a" ] && aar_pkg "$a"; done | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  for a in "$BUILD"/classes-only-aar/*.aar; do
    if [ "$(aar_pkg "$a")" = "$pkg" ]; then unzip -p "$a" R.txt 2>/dev/null || true; fi
  done | sort -u > "$BUILD/lib-R.txt"
  [ -s "$BUILD/lib-R.txt" ] || continue
  out=$RGEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FILENAME == ARGV[1] { if ($1 == "int") merged[$2 " " $3] = $4; next }
    seen[$1 " " $2 " " $3]++ { next }   # two AARs of one package: their R.txt overlap
    $1 == "int[]" { arr[$3] = $0; next }
    $2 == "styleable" { idx[$3] = $4; next }
    # a name the merged table lacks (support-only art) gets 0: a lookup of it finds nothing
    { types[$2] = 1; body[$2] = body[$2] "        public static int " $3 " = " ((($2 " " $3) in merged) ? merged[$2 " " $3] : "0") ";\n" }
    function hex8(h) { h = tolower(h); sub(/^0x/, "", h); while (length(h) < 8) h = "0" h; return "0x" h }
    END {
      printf "package %s;\n\n/** Generated by scripts/aapt-resources.sh from the library R.txt and the merged table. */\npublic final class R {\n", pkg
      for (t in types) printf "    public static final class %s {\n%s    }\n", t, body[t]
      # each index entry belongs to the longest styleable its name starts with (Foo_Bar_x: Foo_Bar)
      for (e in idx) {
        k = split(e, part, "_"); pre = ""; own_st = ""
        for (j = 1; j < k; j++) { pre = pre (j > 1 ? "_" : "") part[j]; if (pre in arr) own_st = pre }
        if (own_st != "") owner[e] = own_st
      }
      # a styleable array is sorted by attr id, as aapt writes it; the index fields follow
      printf "    public static final class styleable {\n"
      for (st in arr) {
        line = arr[st]; sub(/^[^{]*\{ */, "", line); sub(/ *\}.*$/, "", line)
        n = (line == "") ? 0 : split(line, own, / *, */)
        for (i = 1; i <= n; i++) { key[i] = hex8(own[i]); ent[i] = "" }
        for (e in owner) if (owner[e] == st) {
          rest = substr(e, length(st) + 2); i = idx[e] + 1; ent[i] = e
          if (rest !~ /^android_/) key[i] = (("attr " rest) in merged) ? hex8(merged["attr " rest]) : hex8("0x0")
        }
        for (i = 2; i <= n; i++)   # insertion sort by id
          for (j = i; j > 1 && key[j - 1] > key[j]; j--) {
            t = key[j]; key[j] = key[j - 1]; key[j - 1] = t; t = ent[j]; ent[j] = ent[j - 1]; ent[j - 1] = t
          }
        s = ""
        for (i = 1; i <= n; i++) {
          s = s (i > 1 ? ", " : "") key[i]
          if (ent[i] != "") printf "        public static int %s = %d;\n", ent[i], i - 1
        }
        printf "        public static int[] %s = { %s };\n", st, s
      }
      printf "    }\n}\n"
    }' "$BUILD/R.txt" "$BUILD/lib-R.txt" > "$out"
done

# ---- 5: tell Robolectric where the resources are ----
cat > "$TESTCFG/test_config.properties" <<EOF
android_resource_apk=$BUILD/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "aapt: $(unzip -l "$BUILD/resources.ap_" | tail -1 | awk '{print $2}') files in resources.ap_, R for ${#PKGS[@]} library packages"
