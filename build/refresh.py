#!/usr/bin/env python3
"""Rewrites build/excluded.txt: starts from every first-commit source file in the build (less
the first-commit R tables, which aapt generates), compiles, leaves out each file that has
errors with its first unresolved names as the reason, and repeats until the build compiles.
Usage: python3 build/refresh.py   (takes a few minutes; uses target/)"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EX = os.path.join(ROOT, 'build', 'excluded.txt')
R_REASON = 'aapt generates this R class for the package (ids pinned by src/main/res/values/public.xml)'
os.chdir(ROOT)


def save(d):
    with open(EX, 'w') as f:
        f.write('# First-commit source files not yet in the build, each with its reason (path<TAB>reason).\n'
                '# build/prepare.py leaves them out of target/build-src; build/errors.py compiles them all.\n')
        for p in sorted(d):
            f.write('%s\t%s\n' % (p, d[p]))


# Reasons written by hand ("copies private internals of <library>", "copy of <library class>", a
# compiled form whose owner is nowhere, a part moved out unchanged) stay while the file still fails;
# a file that repeats another one ("duplicate of <path>") stays out from the start.
KEEP = ('copies private internals of ', 'copy of ', 'compiled form ', 'duplicate of ')
old = dict(l.rstrip('\n').split('\t', 1) for l in open(EX) if '\t' in l and not l.startswith('#')) \
    if os.path.exists(EX) else {}
d = {}
for dp, _, fs in os.walk('src/main/java'):
    for f in fs:
        if f == 'R.java' or f.startswith('R$'):
            d[os.path.join(dp, f)] = R_REASON
d.update({p: r for p, r in old.items() if r.startswith('duplicate of ')})
save(d)
for it in range(60):
    # no classes from an earlier round: AAR classes are laid out again
    for x in ('classes', 'test-classes'):
        subprocess.run(['rm', '-rf', os.path.join(ROOT, 'target', x)])
    if os.path.exists(os.path.join(ROOT, 'target', 'aar', '.done')):
        os.remove(os.path.join(ROOT, 'target', 'aar', '.done'))
    log = subprocess.run(['mvn', '-B', '-o', 'test-compile', '-Dkotlin.compiler.daemon=false'],
                         capture_output=True, text=True).stdout
    if 'BUILD SUCCESS' in log:
        print('compiles; first-commit files left out: %d' % len(d))
        break
    errs = collections.defaultdict(list)
    for m in re.finditer(r'^\[ERROR\] (?:file://)?%s/target/build-src/(\S+?)(?::\d+:\d+|:\[\d+,\d+\]) (.*)$'
                         % re.escape(ROOT), log, re.M):
        errs[m.group(1)].append(m.group(2))
    new = {f: ms for f, ms in errs.items() if os.path.exists('src/main/java/' + f)}
    if not new:
        sys.exit(log[-4000:])
    for f, ms in new.items():
        if old.get('src/main/java/' + f, '').startswith(KEEP) or 'moved out unchanged' in old.get('src/main/java/' + f, ''):
            d['src/main/java/' + f] = old['src/main/java/' + f]
            continue
        names = [n for n, _ in collections.Counter(re.findall(r"[Uu]nresolved reference '([^']+)'", ' '.join(ms))).most_common(6)]
        d['src/main/java/' + f] = ('%d compile errors; unresolved: %s' % (len(ms), ', '.join(names))) if names \
            else '%d compile errors: %s' % (len(ms), ms[0][:140])
    save(d)
    print('round %d: %d more left out, %d in all' % (it, len(new), len(d)))
    sys.stdout.flush()
