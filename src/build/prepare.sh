#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin) in generate-sources.
#  1. unzips each copied AAR; its classes.jar (+ libs/*.jar) goes into target/classes (main AARs)
#     or target/test-classes (test-only AARs), so that it is on the class path;
#  2. runs aapt over src/main/res and every AAR's res/: R.java for the app and each library package,
#     and the binary resources (target/resources.ap_) that Robolectric reads;
#  3. lays out target/generated-sources/app, the sources the build compiles: src/main/java and stubs/
#     less the paths that the pom's build.excluded property lists (read from pom.xml itself, since
#     Maven would fold the '$$' of the listed file names).
set -euo pipefail
BASE="$1"; T="$2"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

for a in "$T"/aars/*/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "${a%.aar}"; mkdir -p "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"
done

explode() { # $1 = dir of unpacked aars, $2 = class output dir
  mkdir -p "$2"
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$2" 
    done
  done
  return 0
}
explode "$T/aars/main" "$T/classes"
# a stand-in in stubs/ takes the place of the served class of the same name (maps 17's AndroidX
# SupportMapFragment and the map classes, firebase-iid's FirebaseInstanceId)
( cd "$BASE/stubs" && find . -name '*.java' ) | while read -r s; do rm -f "$T/classes/${s%.java}.class"; done
[ -d "$T/aars/test" ] && explode "$T/aars/test" "$T/test-classes"

RES=(-S "$BASE/src/main/res" -A "$BASE/src/main/assets")
PKGS=()
for d in "$T"/aars/main/*/; do
  d="${d%/}"
  # maps 17 and firebase 20 pull AndroidX, whose resources clash with the support library's: the app
  # runs on the support library, so only their classes are kept
  case "$(basename "$d")" in androidx.*) continue ;; esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" --custom-package com.pelleren \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"

APP="$T/generated-sources/app"
rm -rf "$APP"; mkdir -p "$APP"
cp -rs "$BASE/src/main/java/." "$APP/"
[ -d "$BASE/stubs" ] && cp -rs "$BASE/stubs/." "$APP/"
# an R class that the sources hold already is built once: from the sources
( cd "$APP" && find . -name R.java ) | while read -r r; do rm -f "$GEN/$r"; done
while IFS= read -r line; do
  p="${line%%#*}"; p="$(printf "%s" "$p" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//')"
  [ -n "$p" ] || continue
  [ -e "$APP/$p" ] || [ -L "$APP/$p" ] || { echo "build.excluded names $p, which is not there" >&2; exit 1; }
  rm -rf "$APP/$p"
done < <(sed -n '/<build.excluded>/,/<\/build.excluded>/p' "$BASE/pom.xml" | sed '1d;$d')
