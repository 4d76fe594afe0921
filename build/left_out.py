"""Find the first-commit sources that compile, and write the rest to sources-left-out.txt.

    python3 build/left_out.py     # stage every file, drop those that fail, repeat until the build compiles

Each line of the list is a path, then after `#` the first error the compiler gave for that file.
Needs one `mvn generate-sources` before (AARs unpacked, R written). Runs `mvn -o compile`.
"""
import os
import re
import subprocess
import sys

ROOT = 'src/main/java'
LIST = 'sources-left-out.txt'
ERROR = re.compile(r'^(?:e: |\[ERROR\] )(?:file://)?(/\S+?\.(?:kt|java))[:\[]\S*\s+(.*)$', re.M)


def write(left):
    with open(LIST, 'w') as f:
        for p in sorted(left):
            f.write(f'{p}  # {left[p]}\n')


def failing(log):
    """path -> the first error message reported for it."""
    bad = {}
    for m in ERROR.finditer(log):
        p, message = m.group(1), m.group(2).strip()
        sym = re.match(r'\n(?:\[ERROR\])?\s*symbol:\s*(.*)', log[m.end():m.end() + 300])
        if sym:
            message += ': ' + ' '.join(sym.group(1).split())
        for base in (os.path.abspath('target/staged'), os.path.abspath(ROOT)):
            if p.startswith(base + '/'):
                bad.setdefault(os.path.join(ROOT, os.path.relpath(p, base)), message[:160])
    return bad


def compile_with(left):
    write(left)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/left-out.log', 'w').write(log)
    return r.returncode == 0, log


def main():
    left = {}
    rounds = 0
    while True:
        rounds += 1
        ok, log = compile_with(left)
        bad = {p: m for p, m in failing(log).items() if p not in left}
        print(f'round {rounds}: {len(left)} left out, {len(bad)} newly failing, ok={ok}', flush=True)
        if ok:
            break
        if not bad:
            print(log[-4000:])
            sys.exit(1)
        left.update(bad)
    write(left)


if __name__ == '__main__':
    main()
