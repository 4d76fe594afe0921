"""Check that every view-binding class and field the sources use exists in the generated classes.

    python3 build/check_bindings.py [src/main/java] [target/generated-sources/binding/databinding]

Run after `mvn generate-sources` (which writes the bindings from the layouts). For each source file
it takes the classes imported from `databinding` (a Kotlin `as` alias included), finds the variables
of those types (`binding: XBinding`, `binding = XBinding.inflate(..)`, `by lazy { XBinding.inflate`,
Java `XBinding binding`), and checks each `variable.field` (and `.field.field` through an <include>)
against the fields of the generated class; inside `binding.apply { .. }`, `.run { .. }` and
`with(binding) { .. }` it checks each `name.` whose name the file does not declare. Reads through
getters of other classes are not seen. Prints what is missing; exit status 1 if anything is.
"""
import os
import re
import sys

STD = {'root', 'getRoot', 'isInitialized', 'let', 'apply', 'run', 'also', 'takeIf', 'takeUnless', 'javaClass',
       'hashCode', 'equals', 'toString'}


def load_generated(gen_dir):
    classes = {}
    for f in sorted(os.listdir(gen_dir)) if os.path.isdir(gen_dir) else []:
        if f.endswith('.java'):
            text = open(os.path.join(gen_dir, f)).read()
            fields = dict((n, t) for t, n in re.findall(r'^  public final ([\w.]+) (\w+);', text, re.M))
            classes[f[:-5]] = fields
    return classes


def strip_comments(text):
    text = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), text, flags=re.S)
    return re.sub(r'^\s*//.*$', '', text, flags=re.M)


KOTLIN = {'it', 'this', 'super', 'class', 'android', 'androidx', 'java', 'kotlin', 'com'}


def block(code, start):
    """The text of the brace block that opens at code[start]."""
    depth = 0
    for i in range(start, len(code)):
        if code[i] == '{':
            depth += 1
        elif code[i] == '}':
            depth -= 1
            if depth == 0:
                return code[start:i]
    return code[start:]


def declared(code, name):
    """Whether the file declares name (local, parameter, property or function)."""
    n = re.escape(name)
    return re.search(r'\b(?:val|var|fun)\s+(?:<[^>]*>\s*)?%s\b|[(,]\s*(?:(?:val|var)\s+)?%s\s*:|'
                     r'\b%s\s*->|\bfor\s*\(\s*%s\b' % (n, n, n, n), code) is not None


def main():
    src = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'
    gen = sys.argv[2] if len(sys.argv) > 2 else 'target/generated-sources/binding/databinding'
    classes = load_generated(gen)
    missing_classes, missing_fields = {}, []
    used_classes, checked = set(), 0
    for d, _, files in os.walk(src):
        for name in sorted(files):
            if not name.endswith(('.kt', '.java')):
                continue
            path = os.path.join(d, name)
            text = strip_comments(open(path, encoding='utf-8').read())
            code = re.sub(r'^\s*(import|package)\s.*$', '', text, flags=re.M)
            names = {}  # name in this file -> generated class name
            for cls, alias in re.findall(r'^import\s+databinding\.(\w+)(?:\s+as\s+(\w+))?', text, re.M):
                names[alias or cls] = cls
            if not names:
                continue
            var_types = {}
            for local, cls in names.items():
                used_classes.add(cls)
                if cls not in classes:
                    missing_classes.setdefault(cls, []).append(os.path.relpath(path, src))
                c = re.escape(local)
                pats = [r'(\w+)\s*:\s*%s\b' % c,
                        r'(\w+)\s*(?::[^=\n]*)?=\s*%s\.inflate\b' % c,
                        r'(\w+)\s+by\s+lazy\s*\{\s*%s\.inflate\b' % c,
                        r'\b%s\s+(\w+)\s*[=;,)]' % c]
                for p in pats:
                    for var in re.findall(p, text):
                        var_types.setdefault(var, set()).add(cls)
            for var, types in var_types.items():
                for m in re.finditer(r'(?<![\w$])%s((?:\s*[?!]*\.\s*\w+)+)' % re.escape(var), code):
                    line = code.count('\n', 0, m.start()) + 1
                    chain = re.findall(r'\w+', m.group(1))
                    level = {t for t in types if t in classes}
                    for seg in chain:
                        if not level or seg in STD:
                            break
                        found = [classes[t][seg] for t in level if seg in classes[t]]
                        checked += 1
                        if not found:
                            missing_fields.append('%s:%d: %s has no field %s' % (
                                os.path.relpath(path, src), line, '/'.join(sorted(level)), seg))
                            break
                        level = {t for t in found if t in classes}
                # Kotlin scope blocks: binding.apply { tvName.text = .. }, with(binding) { .. }
                blocks = r'(?<![\w$])%s\s*[?!]*\.\s*(?:apply|run)\s*\{|\bwith\s*\(\s*%s\s*\)\s*\{'
                for m in re.finditer(blocks % (re.escape(var), re.escape(var)), code):
                    body = block(code, m.end() - 1)
                    line = code.count('\n', 0, m.start()) + 1
                    level = {t for t in types if t in classes}
                    for rec in sorted(set(re.findall(r'(?<![\w$.?])([a-z]\w*)\s*[?!]*\.\s*\w', body))):
                        if rec in STD or rec in KOTLIN or declared(code, rec):
                            continue
                        checked += 1
                        if not any(rec in classes[t] for t in level):
                            missing_fields.append('%s:%d: %s has no field %s (read in a scope block)'
                                                  % (os.path.relpath(path, src), line,
                                                     '/'.join(sorted(level)), rec))
    for cls in sorted(missing_classes):
        print('no binding class %s (no layout %s), used in %s' % (
            cls, re.sub(r'(?<!^)([A-Z])', r'_\1', cls[:-len('Binding')]).lower(),
            ', '.join(missing_classes[cls])))
    for line in sorted(set(missing_fields)):
        print(line)
    print('check_bindings: %d binding classes used, %d missing; %d field reads checked, %d missing'
          % (len(used_classes), len(missing_classes), checked, len(set(missing_fields))))
    sys.exit(1 if missing_classes or missing_fields else 0)


if __name__ == '__main__':
    main()
