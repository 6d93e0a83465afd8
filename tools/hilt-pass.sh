#!/usr/bin/env bash
# One-off Dagger/Hilt pass: runs hilt-compiler and dagger-compiler (kapt) over the sources without
# the generated files the project already holds, then keeps as sources (src/main/hilt) only the
# outputs the project lacks. Run it again when the graph changes (a constructor gains a parameter).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/src-main target/generated-sources/kapt target/classes/com/jalverex
mvn -B -q generate-sources
jar cf target/aar-classes.jar -C target/classes . && rm -rf target/src-main
mvn -B -q -Philt generate-sources
out=target/generated-sources/kapt/compile
rm -rf src/main/hilt
( cd $out && find . -name '*.java' ) | while read -r f; do
  case "$f" in
    ./hilt_aggregated_deps/*|./dagger/hilt/internal/*|*_ComponentTreeDeps.java) continue ;;
  esac
  [ -e "src/main/java/$f" ] && continue
  mkdir -p "src/main/hilt/$(dirname "$f")"
  cp "$out/$f" "src/main/hilt/$f"
done
find src/main/hilt -name '*.java' | sort
