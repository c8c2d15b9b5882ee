#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips each AAR of the class paths and puts its classes.jar (and libs/*.jar) into
   target/classes (main) or target/test-classes (test only), which are on every class path.
2. Runs Debian's aapt over src/main/res and the AARs' res: R.java for the app's packages and
   the libraries' into target/generated-sources/r, the resource package target/resources.ap_.
3. Lays out target/build-src: src/main/java less the files that build/excluded.txt lists
   (mode "all": every file but the R classes that aapt generates, for build/errors.py).
4. Writes Robolectric's test_config.properties.
Usage: prepare.py [listed|all] [build directory]
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the code imports, beside the manifest's own.
APP_PACKAGES = [
    'com.norrelor.android.resources', 'com.norrelor.shared', 'com.norrelor.android.media',
    'com.norrelor.android.core.app', 'com.norrelor.android.core.auth', 'com.norrelor.android.core.auth.ui',
    'com.norrelor.android.core.settings', 'com.norrelor.android.core.settings.ui', 'com.norrelor.android.core.ui',
    'com.android.norrelor.payments', 'com.android.norrelor.vlyby', 'com.android.norrelor.ads.consent',
    'com.android.radioline.bluestack', 'com.soltebex',
    'com.fenmelio.appconsentv3.ui', 'app.radio3',  # R named from the package itself, without an import
]


def read_cp(name):
    p = os.path.join(T, name)
    return [x for x in open(p).read().strip().split(os.pathsep) if x] if os.path.exists(p) else []


def unzip_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.class') and not n.startswith('META-INF/versions/'):
                z.extract(n, dest)
            elif n.startswith('META-INF/') and n.endswith(('.kotlin_module', '.version')) or n.startswith('META-INF/services/'):
                z.extract(n, dest)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def fix_values(resdir, known):
    """aapt v1 rejects <id name=".."/>, <macro> (aapt2 inlines them), redefined android: attrs and
    attributes newer than its framework (e.g. lStar): rewrite them in the extracted copy."""
    for d in os.listdir(resdir):  # qualifiers past the framework's API 29
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(resdir, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(resdir) for f in fs if f.endswith('.xml')]
    macros = {}
    for p in files:
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    for p in files:
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        t = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', t)
        if not os.path.basename(os.path.dirname(p)).startswith('values'):
            t = t.replace('"@id/', '"@+id/')  # aapt v1 takes no forward @id reference
        else:
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr\b[^>]*name="android:(\w+)"[^>]*/>', lambda m: '<attr name="android:%s"/>' % m.group(1) if m.group(1) in known else '', t)
            t = re.sub(r'<item name="android:(\w+)">[^<]*</item>\s*', lambda m: m.group(0) if m.group(1) in known else '', t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)


def aars(main_cp, test_cp):
    stamp = os.path.join(T, 'aar', '.done')
    key = hashlib.md5('\n'.join(main_cp + test_cp).encode()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    known = framework_attrs()
    main = set(main_cp)
    for f in main_cp + test_cp:
        if not f.endswith('.aar'):
            continue
        d = os.path.join(T, 'aar', os.path.basename(f)[:-4])
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(f) as z:
            z.extractall(d)
        dest = os.path.join(T, 'classes' if f in main else 'test-classes')
        libs = os.path.join(d, 'libs')
        jars = [os.path.join(d, 'classes.jar')] + [os.path.join(libs, x) for x in sorted(os.listdir(libs))] if os.path.isdir(libs) else [os.path.join(d, 'classes.jar')]
        for j in jars:
            if os.path.exists(j):
                unzip_jar(j, dest)
        if os.path.isdir(os.path.join(d, 'res')):
            fix_values(os.path.join(d, 'res'), known)
    open(stamp, 'w').write(key)


def aar_package(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
    return m.group(1) if m else None


def run_aapt(main_cp):
    gen = os.path.join(T, 'generated-sources', 'r')
    apk = os.path.join(T, 'resources.ap_')
    res_dirs, packages = [], {}
    for f in main_cp:
        if not f.endswith('.aar'):
            continue
        d = os.path.join(T, 'aar', os.path.basename(f)[:-4])
        r_txt = os.path.join(d, 'R.txt')
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            p = aar_package(d)
            if p:
                packages.setdefault(p, set()).update(
                    tuple(l.split()[1:3]) for l in open(r_txt) if l.strip())
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    inputs = [manifest] + [os.path.join(dp, f) for d in ('res', 'assets') for dp, _, fs in os.walk(os.path.join(ROOT, 'src', 'main', d)) for f in fs]
    newest = max(os.path.getmtime(x) for x in inputs)
    if os.path.exists(apk) and os.path.getmtime(apk) > newest and os.path.exists(os.path.join(gen, 'com', 'norrelor', 'shared', 'R.java')):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(T, 'aapt-r'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-F', apk, '-J', os.path.join(T, 'aapt-r'), '--output-text-symbols', T,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed')
    symbols = [l.rstrip('\n').split(' ', 3) for l in open(os.path.join(T, 'R.txt'))]
    app = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    for pkg in [app] + APP_PACKAGES:
        write_r(gen, pkg, symbols, None)
    for pkg, names in packages.items():
        write_r(gen, pkg, symbols, names)


def write_r(gen, pkg, symbols, names):
    """R.java from aapt's R.txt: every symbol for the app's packages, a library's own R.txt
    symbols (with the app's final ids) for the library."""
    types = {}
    for kind, typ, name, value in symbols:
        if names is None or (typ, name) in names:
            value = value.replace('{', '').replace('}', '').strip()
            decl = ('int[] %s = { %s }' % (name, value)) if kind == 'int[]' else ('int %s = %s' % (name, value))
            types.setdefault(typ, []).append('    public static final %s;' % decl)
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(types):
            f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(types[typ])))
        f.write('}\n')


def excluded(reason=None):
    out = set()
    p = os.path.join(ROOT, 'build', 'excluded.txt')
    for line in open(p, encoding='utf-8') if os.path.exists(p) else []:
        line = line.split('#', 1)[0].strip()
        if line and (reason is None or line.endswith(reason)):
            out.add(line.split()[0])
    return out


def layout_sources(mode):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'build-src')
    # mode "all" still builds one of the two R classes where aapt generates a first-commit one
    skip = excluded('(ids pinned by src/main/res/values/public.xml)') if mode == 'all' else excluded()
    count_first_commit(skip)
    want = {}
    for dp, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), os.path.join(ROOT))
            if rel not in skip:
                want[os.path.relpath(os.path.join(dp, f), src)] = os.path.join(dp, f)
    have = set()
    for dp, _, fs in os.walk(dst):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), dst)
            if rel not in want:
                os.remove(os.path.join(dp, f))
            else:
                have.add(rel)
    for rel, full in want.items():
        if rel not in have:
            os.makedirs(os.path.dirname(os.path.join(dst, rel)), exist_ok=True)
            os.symlink(full, os.path.join(dst, rel))


def count_first_commit(skip):
    try:
        root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split()[-1]
        first = [f for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root], cwd=ROOT, capture_output=True,
                                           text=True).stdout.split() if f.startswith('src/main/java/') and f.endswith(('.kt', '.java'))]
        # a first-commit file moved since counts under its new path
        moved = dict(l.split('\t')[1:] for l in subprocess.run(['git', 'diff', '-M', '--diff-filter=R', '--name-status', root, 'HEAD'],
                                                               cwd=ROOT, capture_output=True, text=True).stdout.splitlines())
        first = [moved.get(f, f) for f in first]
    except (IndexError, OSError):
        return
    print('first-commit sources in the build: %d of %d' % (sum(1 for f in first if f not in skip and os.path.exists(os.path.join(ROOT, f))), len(first)))


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=com.norrelor.android.norrelor\n')


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else 'listed'
    main_cp, test_cp = read_cp('cp-main.txt'), read_cp('cp-test.txt')
    test_only = [x for x in test_cp if x not in set(main_cp)]
    aars(main_cp, test_only)
    run_aapt(main_cp)
    layout_sources(mode)
    test_config()


if __name__ == '__main__':
    main()
