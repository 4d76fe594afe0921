"""Find the first-commit sources that compile, and write the rest to sources-left-out.txt.

    python3 build/left_out.py     # stage every file, drop those that fail, repeat until the build compiles
Needs one `mvn generate-sources` before (AARs unpacked, R written). Runs `mvn -o compile`.
"""
import os
import re
import subprocess
import sys

ROOT = 'src/main/java'
LIST = 'sources-left-out.txt'


def all_sources():
    out = []
    for d, _, files in os.walk(ROOT):
        out += [os.path.join(d, f) for f in files if f.endswith(('.java', '.kt'))]
    return sorted(out)


def header():
    if not os.path.exists(LIST):
        return []
    return [l.rstrip('\n') for l in open(LIST) if l.startswith('#')]


def write(left):
    with open(LIST, 'w') as f:
        for h in header():
            f.write(h + '\n')
        for p in sorted(left):
            f.write(p + '\n')


def failing(log):
    bad = set()
    for m in re.finditer(r'(?:^e: |^\[ERROR\] )(?:file://)?(/\S+?\.(?:kt|java))', log, re.M):
        p = m.group(1)
        for base in (os.path.abspath('target/staged'), os.path.abspath(ROOT)):
            if p.startswith(base + '/'):
                bad.add(os.path.join(ROOT, os.path.relpath(p, base)))
    return bad


def compile_with(left):
    write(left)
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dmaven.main.skip=false'],
                       capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/left-out.log', 'w').write(log)
    return r.returncode == 0, log


def main():
    left = set()
    rounds = 0
    while True:
        rounds += 1
        ok, log = compile_with(left)
        bad = failing(log) - left
        print(f'round {rounds}: {len(left)} left out, {len(bad)} newly failing, ok={ok}', flush=True)
        if ok:
            break
        if not bad:
            print(log[-4000:])
            sys.exit(1)
        left |= bad
    write(left)


if __name__ == '__main__':
    main()
