#!/usr/bin/env python3
"""Whole-tree error count: compiles every first-commit source file, whatever build/excluded.txt
says, in target/all, and prints each file's error count (Kotlin from kotlinc; Java from javac
against the libraries and the regular build's classes), then the totals.
Usage: python3 build/errors.py [--all-files]   (default: only files with errors)
"""
import collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ALL = os.path.join(ROOT, 'target', 'all')
os.chdir(ROOT)
log = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dsources.mode=all', '-Dbuild.dir=' + ALL,
                      '-Dkotlin.compiler.daemon=false'], capture_output=True, text=True).stdout
counts = collections.Counter()
src = os.path.join(ALL, 'build-src') + '/'
for m in re.finditer(r'^\[ERROR\] file://%s(\S+?\.kt):\d+:\d+ ' % re.escape(src), log, re.M):
    counts[m.group(1)] += 1
java = sorted(glob.glob(src + '**/*.java', recursive=True))
cp = [os.path.join(ALL, 'classes'), os.path.join(ROOT, 'target', 'classes')] + \
     open(os.path.join(ALL, 'cp-main.txt')).read().strip().split(os.pathsep)
args = os.path.join(ALL, 'javac-args.txt')
with open(args, 'w') as f:
    f.write('-proc:none\n-nowarn\n-Xmaxerrs\n1000000\n-d\n%s\n-cp\n%s\n' % (os.path.join(ALL, 'javac-out'), os.pathsep.join(cp)))
    f.write('\n'.join(java + glob.glob(os.path.join(ALL, 'generated-sources', 'r', '**', '*.java'), recursive=True)
                      + glob.glob(os.path.join(ROOT, 'stubs', '**', '*.java'), recursive=True)) + '\n')
out = subprocess.run(['javac', '@' + args], capture_output=True, text=True).stderr
for m in re.finditer(r'^%s(\S+?\.java):\d+: error:' % re.escape(src), out, re.M):
    counts[m.group(1)] += 1
files = [os.path.relpath(p, src) for p in glob.glob(src + '**/*.*', recursive=True) if p.endswith(('.kt', '.java'))]
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
# a first-commit file moved since counts under its new path
moved = dict(l.split('\t')[1:] for l in subprocess.run(['git', 'diff', '-M', '--diff-filter=R', '--name-status', root, 'HEAD'],
                                                       capture_output=True, text=True).stdout.splitlines())
first = {moved.get(f, f) for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root], capture_output=True, text=True).stdout.split()}
show_all = '--all-files' in sys.argv
for f in sorted(files, key=lambda f: (-counts[f], f)):
    if ('src/main/java/' + f) in first and (counts[f] or show_all):
        print('%6d  src/main/java/%s' % (counts[f], f))
bad = sum(1 for f in files if counts[f] and ('src/main/java/' + f) in first)
print('first-commit files with errors: %d of %d; errors: %d' % (bad, len([f for f in files if 'src/main/java/' + f in first]), sum(counts.values())))
