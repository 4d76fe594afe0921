#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run at generate-sources):
#  1. unpack each AAR (copied to target/aars at initialize) and put its classes on the class path;
#  2. mend library resources for Debian's aapt 1, link them with src/main/res, write R for the app
#     and for every library package, and the resource APK that Robolectric loads;
#  3. stage every source file of src/main/java that is not listed in sources-left-out.txt, and
#     every test whose main classes are all staged;
#  4. generate the view-binding classes from the layouts.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/lib-classes $T/generated-sources/r $T/generated-sources/binding

# 1. AARs
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d $T/lib-classes -x 'META-INF/*'; fi
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/lib-classes -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then python3 build/fix_library_res.py "$dir/res"; fi
    touch "$dir/.done"
  fi
done

# The class output starts from the libraries' classes alone, so that no class of a file that has
# since been left out stays on the class path.
rm -rf $T/classes && mkdir -p $T/classes && cp -a $T/lib-classes/. $T/classes/

# 2. resources and R
res_args=(-S src/main/res)
packages=()
for dir in $T/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(python3 -c 'import re,sys; print(re.search(r"package=\"([^\"]+)\"", open(sys.argv[1]).read()).group(1))' "$dir/AndroidManifest.xml")
  packages+=("$pkg")
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res_args[@]}" -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_
# Each library's R inherits every field of the app's R (the JVM resolves a static field through
# the superclass), so one R of all merged resources serves every package.
app_r=$T/generated-sources/r/com/yuban/ybapp/R.java
mkdir -p $(dirname $app_r)
sed 's/^    public static final class /    public static class /' $T/generated-sources/r/R.java > $app_r
rm $T/generated-sources/r/R.java
# android:lStar (API 31) was dropped from core's ColorStateListItem for aapt 1; put it back at the
# end of the styleable (its id in the SDK 35 framework the app runs on), so core's ColorStateList
# inflation finds R.styleable.ColorStateListItem_android_lStar.
python3 - $app_r <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', s)
n = len(m.group(1).split(','))
s = s[:m.end()] + '\n        public static final int ColorStateListItem_android_lStar = %d;' % n + s[m.end():]
s = s.replace(m.group(0), m.group(0).replace(m.group(1), m.group(1).rstrip() + ', 0x01010647\n        '))
open(p, 'w').write(s)
PY
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $app_r)
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = com.yuban.ybapp ] && continue
  out=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$out"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends com.yuban.ybapp.R.$k {}"; done
    echo "}"; } > "$out/R.java"
done

# 3. staged sources
rm -rf $T/staged $T/staged-tests && mkdir -p $T/staged $T/staged-tests
python3 - <<'EOF'
import os
import re
left = set()
if os.path.exists('sources-left-out.txt'):
    left = {l.split('#')[0].strip() for l in open('sources-left-out.txt')} - {''}
root = 'src/main/java'
for d, _, files in os.walk(root):
    for f in files:
        p = os.path.join(d, f)
        if p in left or not f.endswith(('.java', '.kt')):
            continue
        dst = os.path.join('target/staged', os.path.relpath(p, root))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(p), dst)

# A test joins the build once every class it names from the main sources is in it.
out_classes = {}
for p in left:
    rel = os.path.relpath(p, root)
    out_classes[os.path.splitext(rel)[0].replace('/', '.')] = p
troot = 'src/test/java'
for d, _, files in os.walk(troot):
    for f in files:
        p = os.path.join(d, f)
        if not f.endswith(('.java', '.kt')):
            continue
        text = open(p, encoding='utf-8').read()
        m = re.search(r'^package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        names = set(re.findall(r'^import\s+([\w.]+)', text, re.M))
        names |= {pkg + '.' + w for w in set(re.findall(r'\b[A-Z]\w*', text))}
        waits = sorted(out_classes[n] for n in names if n in out_classes)
        if waits:
            print('test %s waits for %s' % (os.path.relpath(p, troot), ', '.join(waits)))
            continue
        dst = os.path.join('target/staged-tests', os.path.relpath(p, troot))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(p), dst)
EOF
# 4. view bindings (those whose view classes the build has)
if [ -f build/gen_bindings.py ]; then python3 build/gen_bindings.py src/main/res/layout $T/generated-sources/binding $T/classes $T/staged stubs; fi

