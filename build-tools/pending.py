#!/usr/bin/env python3
"""build-tools/pending.py NAME [--fixpoint] [--move] PATH...
Compiles src/main/java + stubs/ + the given pending files (PATH: files or folders under pending/,
or 'pending' for all) in its own build dir /tmp/try-NAME, and prints the errors, with paths as
pending/...  --fixpoint: drops files with errors until the rest compiles, and lists them.
--move: with --fixpoint, moves the files that compile into src/main/java (plain mv)."""
import os, re, subprocess, sys, shutil, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
name = args.pop(0)
fix = '--fixpoint' in args; move = '--move' in args
args = [a for a in args if not a.startswith('--')]
W = '/tmp/try-' + name
FARM, BUILD = W + '/src', W + '/target'
cands = set()
for a in args:
    a = os.path.relpath(os.path.abspath(a), ROOT)
    if not a.startswith('pending'):
        sys.exit('paths must be under pending/: ' + a)
    full = os.path.join(ROOT, a)
    if os.path.isdir(full):
        for dp, dn, fn in os.walk(full):
            cands.update(os.path.relpath(os.path.join(dp, f), ROOT + '/pending') for f in fn if f.endswith(('.kt', '.java')))
    elif os.path.exists(full):
        cands.add(os.path.relpath(full, ROOT + '/pending'))
def build():
    shutil.rmtree(FARM, ignore_errors=True)
    os.makedirs(FARM)
    for c in cands:
        p = os.path.join(FARM, c); os.makedirs(os.path.dirname(p), exist_ok=True)
        os.symlink(os.path.join(ROOT, 'pending', c), p)
    shutil.rmtree(BUILD + '/classes', ignore_errors=True)
    for s in glob.glob(BUILD + '/aar/*/.stamp'): os.remove(s)
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx3g'))
    r = subprocess.run(['mvn', '-o', '-B', 'compile', '-Dkotlin.compiler.daemon=false', '-Dbuild.dir=' + BUILD, '-Dpending.dir=' + FARM], cwd=ROOT, capture_output=True, text=True, env=env)
    errs = []
    for line in r.stdout.splitlines():
        m = re.match(r'\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[](.*)', line)
        if m:
            p = m.group(1)
            p = 'pending/' + os.path.relpath(p, FARM) if p.startswith(FARM) else os.path.relpath(p, ROOT)
            errs.append((p, m.group(2)))
    if r.returncode != 0 and not errs:
        print('\n'.join(r.stdout.splitlines()[-40:]))
    return r.returncode, errs
while True:
    rc, errs = build()
    bad = set(p[len('pending/'):] for p, _ in errs if p.startswith('pending/'))
    if not fix or rc == 0 or not bad:
        break
    print('dropping', len(bad), 'files with errors; trying', len(cands - bad), flush=True)
    cands -= bad
for p, e in errs[:400]:
    print(p + ':' + e)
print('errors:', len(errs), 'in', len(set(p for p, _ in errs)), 'files; rc', rc)
if fix and rc == 0:
    print('compiles:', len(cands))
    for c in sorted(cands): print('  pending/' + c)
    if move:
        for c in sorted(cands):
            dst = os.path.join(ROOT, 'src/main/java', c); os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.move(os.path.join(ROOT, 'pending', c), dst)
        print('moved', len(cands), 'files to src/main/java')
