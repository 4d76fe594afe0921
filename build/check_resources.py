#!/usr/bin/env python3
"""List the resource names that the sources use but the generated R lacks.

Usage: python3 build/check_resources.py PATH/TO/R.java [SOURCE_DIR]

Scans every .java and .kt file under SOURCE_DIR (default src/main/java, relative to the project
root) for R.<type>.<name> (comments left out; `R.ViewIds.x` counts as `R.id.x`; `android.R.*` is
the framework's and is skipped; a library R such as `com.mobile.auth.R.id.x` is checked against
the app's R, which every library R inherits). Prints one line per missing name, with the first place
it is used and how many uses it has, then a count per type. Resource ids written as numbers
(decimal 2130706432..2147483647 = 0x7f000000.., as in `@OnClick(2131297779)` or "res:///2131623943")
must be values of the R too (they are pinned in res/values/public.xml); the copies of generated R
classes kept in the tree (R$string.java, R2*.java ...) are not scanned for those.
Exit status 1 when anything is missing.
"""
import os
import re
import sys
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)

REF = re.compile(r'(?<![\w$])((?:[A-Za-z_][\w]*\.)*)R\.([A-Za-z]+)\.([A-Za-z_][\w]*)')


def strip_comments(text):
    """Blank out // and /* */ comments, keeping string literals and line numbers."""
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append(text[i:j]); i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            j = min(j + 1, n)
            out.append(text[i:j]); i = j
        elif text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
            i = j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out.append('\n' * text.count('\n', i, j)); i = j
        else:
            out.append(c); i += 1
    return ''.join(out)


NUMBER = re.compile(r'(?<![\w.])(21[34]\d{7})(?![\w.])')
R_COPY = re.compile(r'^R(\$\w+|2(\.\d+)?)\.java$')


def read_r(path):
    have = defaultdict(set)
    values = {}
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*public static (?:final )?class (\w+)\s*\{', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=', line)
        if m and kind:
            have[kind].add(m.group(1))
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*0x([0-9a-fA-F]{8});', line)
        if m and kind:
            values[int(m.group(2), 16)] = '%s.%s' % (kind, m.group(1))
    return have, values


def main():
    if len(sys.argv) < 2:
        sys.exit(__doc__)
    have, values = read_r(sys.argv[1])
    numbers = {}
    src = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'src', 'main', 'java')
    used = {}
    counts = defaultdict(int)
    for d, _, files in os.walk(src):
        for f in sorted(files):
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            text = strip_comments(open(p, encoding='utf-8', errors='replace').read())
            if not R_COPY.match(f):
                for m in NUMBER.finditer(text):
                    num = int(m.group(1))
                    if 0x7f000000 <= num <= 0x7fffffff and num not in numbers:
                        numbers[num] = '%s:%d' % (os.path.relpath(p, src), text.count('\n', 0, m.start()) + 1)
            for m in REF.finditer(text):
                prefix, kind, name = m.groups()
                if prefix == 'android.':
                    continue
                if kind == 'ViewIds':
                    kind = 'id'
                key = (kind, name)
                counts[key] += 1
                if key not in used:
                    line = text.count('\n', 0, m.start()) + 1
                    used[key] = '%s:%d' % (os.path.relpath(p, src), line)
    missing = sorted(k for k in used if k[1] not in have.get(k[0], ()))
    per_type = defaultdict(int)
    for kind, name in missing:
        per_type[kind] += 1
        print('R.%s.%s\t%d use(s), first %s' % (kind, name, counts[(kind, name)], used[(kind, name)]))
    bad_numbers = sorted(n for n in numbers if n not in values)
    for n in bad_numbers:
        print('%d (0x%08x)\tnumeric resource id with no resource, first %s' % (n, n, numbers[n]))
    total = defaultdict(int)
    for kind, _ in used:
        total[kind] += 1
    print('--- %d of %d names used in the sources are missing from %s' % (len(missing), len(used), sys.argv[1]))
    for kind in sorted(total):
        print('    %-10s %4d used, %4d missing' % (kind, total[kind], per_type[kind]))
    print('    %-10s %4d used, %4d missing' % ('numeric', len(numbers), len(bad_numbers)))
    sys.exit(1 if missing or bad_numbers else 0)


if __name__ == '__main__':
    main()
