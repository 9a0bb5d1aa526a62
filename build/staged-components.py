"""Writes the staged components of app/injection from what build-list.txt holds, for a developer
to run (python3 build/staged-components.py, from the project's folder) when screens join the build
list; the build does not run it.

The application's component tree has a final form in the first commit (Bindings on
AbstractEventListener, FragmentMembersInjector) that names injectors the screens don't have.
These take their places, each covering what builds:
- Bindings (the activity component): every injector type that a Hilt base of an activity on the
  list casts its component to, each method filling the fields that the activity and its bases
  inject, from the application component's provider of the field's type (progress dialogs from
  Bindings.get());
- EarlyFragmentComponent: the same for the fragments and dialogs;
- the view-model keys that Bindings hands out: every view model that ViewModelFactory makes.
"""
import os
import re
import sys

root = sys.argv[1] if len(sys.argv) > 1 else '.'

# ---- the view-model keys ----
src = open(os.path.join(root, 'src/main/java/app/injection/ViewModelFactory.java')).read()
vm_names = re.findall(r'builder\.put\("([\w.]+)", \w+\);', src)
print(len(vm_names), 'view models')

# ---- Bindings and EarlyFragmentComponent ----
J = os.path.join(root, 'src/main/java')
onlist = [l.strip() for l in open(os.path.join(root, 'build-list.txt')) if l.strip()]
onset = set(onlist)


def read(path):
    return open(os.path.join(J, path)).read()


def find_source(fq):
    p = fq.replace('.', '/')
    for ext in ('.java', '.kt'):
        if p + ext in onset:
            return p + ext
    return None


def resolve(name, src, pkg):
    """Fully qualified name of a simple or qualified type name used in a source file."""
    if '.' in name:
        return name
    m = re.search(r'^import ([\w.]+\.' + name + r')\s*;?\s*$', src, re.M)
    if m:
        return m.group(1)
    m = re.search(r'^import ([\w.]+) as ' + name + r'\s*$', src, re.M)
    if m:
        return m.group(1)
    return pkg + '.' + name


def package(src):
    return re.search(r'^package ([\w.]+)', src, re.M).group(1)


# application component providers, by provided type (simple name)
appc = read('app/injection/AppComponent.kt')
providers = {}
for m in re.finditer(r'@JvmField val (\w+)(?:: Provider<Any>)? = \w+\.provider\(SwitchingProvider<(\w+)>', appc):
    providers.setdefault(m.group(2), m.group(1))

ACTIVITY_BASES = ('BaseActivity', 'AppCompatActivity', 'FragmentActivity', 'ComponentActivity')
FRAGMENT_BASES = ('Fragment', 'DialogFragment', 'BottomSheetDialogFragment')

# kind -> {(iface fq)}
entries = {'activity': [], 'fragment': []}
for path in onlist:
    if not path.endswith('.java') or path.startswith('app/injection/'):
        continue
    src = read(path)
    casts = re.findall(r'\(\(\s*([\w.]+)\s*\)\s*(?:this\.)?generatedComponent\(\)\s*\)', src)
    casts += re.findall(r'=\s*\(\s*([\w.]+)\s*\)\s*(?:this\.)?generatedComponent\(\)', src)
    if not casts:
        continue
    ext = re.search(r'class \w+ extends ([\w.]+)', src)
    if not ext:
        continue
    base = ext.group(1).split('.')[-1]
    kind = 'activity' if base in ACTIVITY_BASES else 'fragment' if base in FRAGMENT_BASES else None
    if kind is None:
        continue
    pkg = package(src)
    for c in casts:
        fq = resolve(c, src, pkg)
        if fq not in entries[kind]:
            entries[kind].append(fq)


def fields_of(fq, seen=None):
    """(name, type simple name) of the injected fields of a class and its project superclasses."""
    path = find_source(fq)
    if path is None:
        return None
    src = read(path)
    out = []
    if path.endswith('.kt'):
        for m in re.finditer(r'@Inject\s+(?:(\w+)\s+)?(?:lateinit\s+)?var\s+(\w+)\s*:\s*([\w.]+)', src):
            out.append((m.group(2), m.group(3).split('.')[-1], m.group(1)))
        for m in re.finditer(r'(?:(\w+)\s+)?lateinit\s+var\s+(\w+)\s*:\s*([\w.]+)\s*\n\s*@Inject set', src):
            out.append((m.group(2), m.group(3).split('.')[-1], m.group(1)))
        # Fields whose @Inject the first commit lost: a non-private lateinit var of an injected
        # type that its class never assigns.
        for m in re.finditer(r'^\s*(?:(\w+)\s+)?lateinit\s+var\s+(\w+)\s*:\s*([\w.]+)\s*$', src, re.M):
            mod, name, typ = m.group(1), m.group(2), m.group(3).split('.')[-1]
            if mod == 'private' or name in [f[0] for f in out]:
                continue
            if (typ == 'AlertDialog' or typ in providers) and not re.search(r'\b' + name + r'\s*=(?!=)', src):
                out.append((name, typ, mod))
        sup = re.search(r'class \w+\s*(?:\([^)]*\))?\s*:\s*([\w.]+)', src)
    else:
        for m in re.finditer(r'@Inject\s+(public\s+)?([\w.]+)\s+(\w+)\s*;', src):
            out.append((m.group(3), m.group(2).split('.')[-1], None))
        sup = re.search(r'class \w+ extends ([\w.]+)', src)
    if sup:
        sfq = resolve(sup.group(1), src, package(src))
        more = fields_of(sfq)
        if more:
            out = more + [f for f in out if f[0] not in [x[0] for x in more]]
    return out


def methods_of(iface_fq):
    path = find_source(iface_fq)
    src = read(path)
    pkg = package(src)
    out = []
    for m in re.finditer(r'void (\w+)\(\s*(?:([\w.]+)\s+\w+)?\s*\)\s*;', src):
        target = resolve(m.group(2), src, pkg) if m.group(2) else None
        out.append((m.group(1), target))
    return out


def body(target, dialog):
    if target is None:
        return [], []
    fields = fields_of(target)
    lines, notes = [], []
    if fields is None:
        notes.append('target %s not on the list' % target)
        return lines, notes
    for name, typ, mod in fields:
        if mod == 'private':
            notes.append('%s.%s is private' % (target, name))
            continue
        if typ == 'AlertDialog':
            lines.append('instance.%s = %s;' % (name, dialog))
        elif typ in providers:
            lines.append('instance.%s = component.%s.get();' % (name, providers[typ]))
        else:
            notes.append('no provider for %s.%s: %s' % (target, name, typ))
    return lines, notes


def generate(kind):
    ifaces = entries[kind]
    imports = set()
    impls = []
    seen = set()
    problems = []
    for fq in ifaces:
        if find_source(fq) is None:
            problems.append('injector %s not on the list' % fq)
            continue
        imports.add(fq)
        for name, target in methods_of(fq):
            key = (name, target)
            if key in seen:
                continue
            seen.add(key)
            if target:
                if find_source(target) is None:
                    problems.append('target %s not on the list' % target)
                    imports.discard(fq)
                    continue
                imports.add(target)
            lines, notes = body(target, 'get()' if kind == 'activity' else 'bindings.get()')
            problems += notes
            impls.append((name, target, lines))
    return sorted(imports), impls, problems


CLASHING = set()


def simple(fq):
    """The name to write for a type: its simple name, or its full name where two types share it."""
    return fq if fq in CLASHING else fq.split('.')[-1]


def import_block(fqs, fixed):
    all_ = sorted(set(fqs) | set(fixed))
    groups = {}
    for f in all_:
        top = f.split('.')[0]
        groups.setdefault(top, []).append(f)
    out = []
    order = ['android', 'androidx', 'app'] + sorted(k for k in groups if k not in ('android', 'androidx', 'app', 'dagger', 'java', 'javax'))
    order += ['dagger', 'java', 'javax']
    for k in order:
        if k in groups:
            out.append('\n'.join('import %s;' % f for f in groups[k]))
    return '\n\n'.join(out)


def method_text(name, target, lines, indent='    '):
    arg = '%s instance' % simple(target) if target else ''
    inner = ''.join('\n' + indent * 2 + l for l in lines)
    return '%s@Override\n%spublic final void %s(%s) {%s\n%s}\n' % (indent, indent, name, arg, inner, indent)


def wrap_list(names, first, indent):
    lines, cur = [], first
    for n in names:
        piece = n + ', '
        if len(cur) + len(piece) > 110:
            lines.append(cur.rstrip())
            cur = indent
        cur += piece
    lines.append(cur.rstrip().rstrip(','))
    return '\n'.join(lines)


def mark_clashes(fqs):
    """Types that share a simple name are written in full and not imported."""
    names = {}
    for f in fqs:
        names.setdefault(f.split('.')[-1], set()).add(f)
    CLASHING.clear()
    for v in names.values():
        if len(v) > 1:
            CLASHING.update(v)
    return [f for f in fqs if f not in CLASHING]


# ---- Bindings ----
imports, impls, problems = generate('activity')
iface_fqs = [f for f in entries['activity'] if f in imports]
imports = mark_clashes(imports)
iface_names = [simple(f) for f in iface_fqs]
fixed = ['android.app.Activity', 'androidx.appcompat.app.AlertDialog', 'com.torlanix.android.R',
         'dagger.hilt.android.components.ActivityComponent',
         'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories',
         'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory',
         'dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint',
         'dagger.hilt.android.internal.managers.FragmentComponentManager',
         'dagger.hilt.android.internal.managers.ViewComponentManager',
         'dagger.hilt.internal.GeneratedComponent', 'dagger.internal.LazyClassKeyMap', 'java.util.Map',
         'com.google.common.collect.ImmutableMap']
header = wrap_list(['ActivityComponent', 'DefaultViewModelFactories.ActivityEntryPoint',
                    'HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint',
                    'FragmentComponentManager.FragmentComponentBuilderEntryPoint',
                    'ViewComponentManager.ViewComponentBuilderEntryPoint'] + iface_names + ['GeneratedComponent'],
                   'public final class Bindings implements ', '        ')
methods = '\n'.join(method_text(n, t, l) for n, t, l in impls)
bindings = '''package app.injection;

%s

/**
 * The component of one activity, below its ComponentGraph: it fills the activities' injected
 * fields, gives their view models the keys and the builder of the view-model component, and
 * builds the components of their fragments and views.
 *
 * It takes the injector of each activity that is built so far (an activity that is not yet built
 * is not listed, since this class would not build with it), and fills the fields that the activity
 * and its bases inject, each from the application component's provider of its type; the progress
 * dialogs come from get(). AbstractEventListener lists the injectors of every activity and becomes
 * this class's base once they all build.
 */
%s {
    public final AppComponent component;

    public final ComponentGraph graph;

    public final Activity activity;

    public final Bindings self = this;

    public Bindings(AppComponent appComponent, ComponentGraph componentGraph, Activity activity) {
        this.component = appComponent;
        this.graph = componentGraph;
        this.activity = activity;
    }

    /**
     * A new progress dialog on each call, made with this component's activity: it shows the
     * progress layout and cannot be cancelled by the user, so the screen that shows it dismisses
     * it when its work ends.
     */
    public final AlertDialog get() {
        return new AlertDialog.Builder(activity)
                .setView(R.layout.layout_progress_dialog)
                .setCancelable(false)
                .create();
    }

    /**
     * The class names of the view models that the view-model component builds. A view model whose
     * name is missing here is made by the framework's own factory instead.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(VM_COUNT);
VM_KEYS
        return LazyClassKeyMap.of(keys.build());
    }

    /**
     * A fresh builder of the view-model component on each call.
     */
    @Override
    public final ProviderPair getViewModelComponentBuilder() {
        return new ProviderPair(component, graph);
    }

    /**
     * Hands out the view-model keys with a fresh builder of the view-model component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final ModuleBundle fragmentComponentBuilder() {
        return new ModuleBundle(component, graph, self);
    }

    /**
     * Builds the components of the injected views (ReviewDetailView) of this activity.
     */
    @Override
    public final ViewBuilder viewComponentBuilder() {
        return new ViewBuilder(component, graph, self);
    }

%s}
''' % (import_block(imports, fixed), header, methods)
bindings = bindings.replace('VM_COUNT', str(len(vm_names))).replace(
    'VM_KEYS', '\n'.join('        keys.put("%s", true);' % n for n in vm_names))
open(os.path.join(J, 'app/injection/Bindings.java'), 'w').write(bindings)
print('Bindings:', len(iface_names), 'injectors;', '; '.join(problems))

# ---- EarlyFragmentComponent ----
imports, impls, problems = generate('fragment')
iface_fqs = [f for f in entries['fragment'] if f in imports]
imports = mark_clashes(imports)
iface_names = [simple(f) for f in iface_fqs]
fixed = ['dagger.hilt.android.components.FragmentComponent',
         'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories',
         'dagger.hilt.internal.GeneratedComponent']
header = wrap_list(['FragmentComponent', 'DefaultViewModelFactories.FragmentEntryPoint'] + iface_names + ['GeneratedComponent'],
                   'public final class EarlyFragmentComponent implements ', '        ')
methods = '\n'.join(method_text(n, t, l) for n, t, l in impls)
efc = '''package app.injection;

%s

/**
 * The fragment component. It takes the injector of each fragment and dialog whose Hilt base is
 * built, and fills the fields that the fragment and its bases inject, each from the application
 * component's provider of its type; the progress dialogs come from the activity's component.
 * FragmentMembersInjector, the first commit's form, names injectors that the fragments don't have.
 */
%s {
    public final AppComponent component;
    public final Bindings bindings;

    /**
     * As in FragmentMembersInjector, the graph argument is not kept.
     */
    public EarlyFragmentComponent(AppComponent component, ComponentGraph graph, Bindings bindings) {
        this.component = component;
        this.bindings = bindings;
    }

    /**
     * Fragments make their view models with the keys and builder of their activity's component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return bindings.getHiltInternalFactoryFactory();
    }

%s}
''' % (import_block(imports, fixed), header, methods)
open(os.path.join(J, 'app/injection/EarlyFragmentComponent.java'), 'w').write(efc)
print('EarlyFragmentComponent:', len(iface_names), 'injectors;', '; '.join(problems))
