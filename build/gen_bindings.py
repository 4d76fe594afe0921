"""Write the view-binding class of every layout, as Android's build does with viewBinding on.

    python3 build/gen_bindings.py src/main/res/layout target/generated-sources/binding

For layout `activity_main.xml` it writes `databinding/ActivityMainBinding.java` (package
`databinding`, resources from `com.yuban.ybapp.R`):
  - a `private final <RootType> rootView` and `public <RootType> getRoot()`; the root type is the
    root element's class (View for a <merge> root);
  - one `public final` field per view with an android:id, named as the real generator names it
    (`@+id/foo_bar` -> `fooBar`, `@+id/fooBar` -> `fooBar`, `@+id/B` -> `B`) and typed with the
    view's class (android.widget/android.view/android.webkit for framework tags, the full name for
    others, `<view class="...">` by its class, `tools:viewBindingType` when given);
    an `<include>` with an id is a field of the included layout's binding, bound with
    `XBinding.bind(view)`; a `<ViewStub>` is a ViewStub;
  - `inflate(LayoutInflater)`, `inflate(LayoutInflater, ViewGroup, boolean)` and `bind(View)`, which
    looks up every id and throws NullPointerException("Missing required view with ID: ...") when one
    is missing; a <merge> root gets `inflate(LayoutInflater, ViewGroup)` and `bind(View)` only.
It does not implement androidx.viewbinding.ViewBinding (not on the class path). Layouts whose root
has tools:viewBindingIgnore="true" get no class.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

PACKAGE = 'databinding'
APP_R = 'com.yuban.ybapp.R'
ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
# framework tags that LayoutInflater does not find in android.widget
VIEW_PACKAGE = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
                'SurfaceView': 'android.view', 'TextureView': 'android.view',
                'WebView': 'android.webkit'}
SKIPPED_TAGS = {'fragment', 'requestFocus', 'tag', 'data', 'variable', 'import'}
JAVA_KEYWORDS = set('''abstract assert boolean break byte case catch char class const continue default
do double else enum extends final finally float for goto if implements import instanceof int
interface long native new package private protected public return short static strictfp super
switch synchronized this throw throws transient try void volatile while true false null var
record yield'''.split())


def camel(name):
    """Layout name -> class name: activity_main -> ActivityMain."""
    return ''.join(p[:1].upper() + p[1:] for p in name.split('_'))


def camel_var(name):
    """Id name -> field name, as the generator's toCamelCaseAsVar: one part stays as written."""
    parts = name.split('_')
    if len(parts) == 1:
        return name
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def view_type(tag, el):
    override = el.get(TOOLS + 'viewBindingType')
    if override:
        tag = override
    elif tag == 'view' and el.get('class'):
        tag = el.get('class')
    if '.' in tag:
        return tag
    return VIEW_PACKAGE.get(tag, 'android.widget') + '.' + tag


def parse_id(value):
    """'@+id/foo' -> ('R.id.foo', 'foo'); '@android:id/list' -> ('android.R.id.list', 'list')."""
    m = re.match(r'^@\+?(android:)?id/([A-Za-z0-9_.]+)$', (value or '').strip())
    if not m:
        return None
    name = m.group(2).replace('.', '_')
    return ('android.R.id.' if m.group(1) else 'R.id.') + name, name


class Layout:
    def __init__(self, name, root):
        self.name = name
        self.cls = camel(name) + 'Binding'
        self.root = root
        self.is_merge = root.tag == 'merge'
        self.root_type = 'android.view.View' if self.is_merge else view_type(root.tag, root)
        self.root_id = None
        self.fields = []  # dicts: name, type, ref, include (layout name or None)


def read_layout(path):
    name = os.path.splitext(os.path.basename(path))[0]
    root = ET.parse(path).getroot()
    if root.tag == 'layout':  # a data-binding layout: the view tree follows <data>
        kids = [k for k in root if k.tag != 'data']
        root = kids[0]
    if root.get(TOOLS + 'viewBindingIgnore') == 'true':
        return None
    lay = Layout(name, root)
    seen = set()

    def visit(el, is_root):
        tag = el.tag
        if not isinstance(tag, str) or tag in SKIPPED_TAGS:
            return
        ident = parse_id(el.get(ANDROID + 'id'))
        if ident and ident[1] not in seen:
            seen.add(ident[1])
            field = {'name': camel_var(ident[1]), 'ref': ident[0], 'id': ident[1], 'root': is_root,
                     'include': None, 'type': None}
            if tag == 'include':
                m = re.match(r'^@layout/(\w+)$', el.get('layout', ''))
                field['include'] = m.group(1) if m else None
            elif tag == 'merge':
                field = None
            else:
                field['type'] = view_type(tag, el)
            if field:
                lay.fields.append(field)
        if tag != 'include':
            for kid in el:
                visit(kid, False)

    visit(root, True)
    return lay


def java_name(name, taken):
    if name in JAVA_KEYWORDS or not re.match(r'^[A-Za-z_$][A-Za-z0-9_$]*$', name):
        name = re.sub(r'[^A-Za-z0-9_$]', '_', name) + '_'
    while name in taken:
        name += '_'
    return name


def render(lay, layouts):
    out = []
    w = out.append
    framework_imports = {'android.view.LayoutInflater', 'android.view.View',
                         'android.view.ViewGroup', APP_R}
    fields = []
    for f in lay.fields:
        f = dict(f)
        if any(g['name'] == f['name'] for g in fields):
            print('gen_bindings: %s: id %s gives field %s a second time; the first stays'
                  % (lay.name, f['id'], f['name']), file=sys.stderr)
            continue
        if f['include']:
            inc = layouts.get(f['include'])
            if inc is None:
                print('gen_bindings: %s: <include> of @layout/%s, which has no binding; field %s '
                      'is a View' % (lay.name, f['include'], f['name']), file=sys.stderr)
                f['type'], f['inc'] = 'android.view.View', None
            else:
                f['type'], f['inc'] = inc.cls, inc
        else:
            f['inc'] = None
        fields.append(f)
    # the field names are the API; a clash with rootView renames the private root field
    root_field = 'rootView'
    names = {f['name'] for f in fields}
    while root_field in names:
        root_field += '_'
    locals_taken = {'rootView', 'id', 'missingIdName'}
    for f in fields:
        f['local'] = java_name(f['name'], locals_taken)
        locals_taken.add(f['local'])
        f['java'] = java_name(f['name'], set())
    for f in fields:  # an <include> is found as a View first
        f['temp'] = java_name(f['local'] + 'View', locals_taken) if f['inc'] else f['local']
        locals_taken.add(f['temp'])

    def t(name):  # how a type is written in the file
        if name.startswith(('android.widget.', 'android.view.', 'android.webkit.')) \
                and name.count('.') == 2:
            framework_imports.add(name)
            return name.rsplit('.', 1)[1]
        return name

    root_t = t(lay.root_type)
    body = []
    b = body.append
    b('public final class %s {' % lay.cls)
    b('  private final %s %s;' % (root_t, root_field))
    b('')
    for f in fields:
        b('  public final %s %s;' % (t(f['type']), f['java']))
        b('')
    params = ', '.join(['%s rootView' % root_t] + ['%s %s' % (t(f['type']), f['local'])
                                                  for f in fields])
    b('  private %s(%s) {' % (lay.cls, params))
    b('    this.%s = rootView;' % root_field)
    for f in fields:
        b('    this.%s = %s;' % (f['java'], f['local']))
    b('  }')
    b('')
    b('  public %s getRoot() {' % root_t)
    b('    return %s;' % root_field)
    b('  }')
    b('')
    if lay.is_merge:
        b('  public static %s inflate(LayoutInflater inflater, ViewGroup parent) {' % lay.cls)
        b('    if (parent == null) {')
        b('      throw new NullPointerException("parent");')
        b('    }')
        b('    inflater.inflate(R.layout.%s, parent);' % lay.name)
        b('    return bind(parent);')
        b('  }')
    else:
        b('  public static %s inflate(LayoutInflater inflater) {' % lay.cls)
        b('    return inflate(inflater, null, false);')
        b('  }')
        b('')
        b('  public static %s inflate(LayoutInflater inflater, ViewGroup parent,' % lay.cls)
        b('      boolean attachToParent) {')
        b('    View root = inflater.inflate(R.layout.%s, parent, false);' % lay.name)
        b('    if (attachToParent) {')
        b('      parent.addView(root);')
        b('    }')
        b('    return bind(root);')
        b('  }')
    b('')
    b('  public static %s bind(View rootView) {' % lay.cls)
    args = ', '.join(['(%s) rootView' % root_t] + [f['local'] for f in fields])
    lookups = [f for f in fields if not f['root']]
    if not lookups:
        b('    if (rootView == null) {')
        b('      throw new NullPointerException("rootView");')
        b('    }')
        for f in fields:  # only the root can be left here
            b('    %s %s = (%s) rootView;' % (t(f['type']), f['local'], t(f['type'])))
        b('    return new %s(%s);' % (lay.cls, args))
    else:
        b('    int id;')
        b('    missingId: {')
        for f in fields:
            if f['root']:
                b('      %s %s = (%s) rootView;' % (t(f['type']), f['local'], t(f['type'])))
                continue
            b('      id = %s;' % f['ref'])
            if f['inc'] is not None and f['inc'].is_merge:
                # the inflater drops the id of an <include> of a <merge>: its views sit in this tree
                b('      %s %s = %s.bind(rootView);' % (f['type'], f['local'], f['type']))
                continue
            var = f['temp']
            vt = t(f['type']) if not f['inc'] else 'View'
            b('      %s %s = %srootView.findViewById(id);'
              % (vt, var, '' if vt == 'View' else '(%s) ' % vt))
            b('      if (%s == null) {' % var)
            b('        break missingId;')
            b('      }')
            if f['inc']:
                b('      %s %s = %s.bind(%s);' % (f['type'], f['local'], f['type'], var))
        b('      return new %s(%s);' % (lay.cls, args))
        b('    }')
        b('    String missingIdName = rootView.getResources().getResourceName(id);')
        b('    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));')
    b('  }')
    b('}')
    w('// Generated by build/gen_bindings.py from layout/%s.xml. Do not edit.' % lay.name)
    w('package %s;' % PACKAGE)
    w('')
    for imp in sorted(framework_imports):
        w('import %s;' % imp)
    w('')
    return '\n'.join(out + body) + '\n'


def known_classes(roots):
    """Classes the build has: .class files under a class folder, and the classes that the
    sources under a source folder declare."""
    known = set()
    for root in roots:
        for d, _, files in os.walk(root, followlinks=True):
            for f in files:
                p = os.path.join(d, f)
                if f.endswith('.class'):
                    known.add(os.path.relpath(p, root)[:-6].replace('/', '.').replace('$', '.'))
                elif f.endswith(('.java', '.kt')):
                    text = open(p, encoding='utf-8', errors='replace').read()
                    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
                    pkg = m.group(1) + '.' if m else ''
                    for c in re.findall(r'\b(?:class|interface|object)\s+(\w+)', text):
                        known.add(pkg + c)
    return known


def available(lay, layouts, known, seen=()):
    """A binding is written only when every view class it names is on the class path."""
    if lay.name in seen:
        return True
    types = [lay.root_type] + [f['type'] for f in lay.fields if f['type']]
    if any(not t.startswith(('android.', 'java.')) and t not in known for t in types):
        return False
    return all(f['include'] not in layouts or available(layouts[f['include']], layouts, known, seen + (lay.name,))
               for f in lay.fields if f['include'])


def main():
    src, dst = sys.argv[1], sys.argv[2]
    known = known_classes(sys.argv[3:]) if len(sys.argv) > 3 else None
    layouts = {}
    failed = False
    if os.path.isdir(src):
        for f in sorted(os.listdir(src)):
            if not f.endswith('.xml'):
                continue
            try:
                lay = read_layout(os.path.join(src, f))
            except ET.ParseError as e:
                print('gen_bindings: %s: %s' % (f, e), file=sys.stderr)
                failed = True
                continue
            if lay:
                layouts[lay.name] = lay
    out_dir = os.path.join(dst, PACKAGE)
    os.makedirs(out_dir, exist_ok=True)
    for f in os.listdir(out_dir):
        if f.endswith('.java'):
            os.remove(os.path.join(out_dir, f))
    for lay in list(layouts.values()):
        if known is not None and not available(lay, layouts, known):
            continue
        with open(os.path.join(out_dir, lay.cls + '.java'), 'w') as fh:
            fh.write(render(lay, layouts))
    print('gen_bindings: %d binding classes in %s' % (len(layouts), out_dir))
    sys.exit(1 if failed else 0)


if __name__ == '__main__':
    main()
