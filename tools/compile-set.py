#!/usr/bin/env python3
"""Design-time helper for build/left-out.txt (run from the project's root).
  python3 tools/compile-set.py            compile; every file the Kotlin or Java compiler reports an error in joins the
                                          list, round after round, until `mvn compile` passes
  python3 tools/compile-set.py --shrink   first takes every file out of the list (but the [pieces] group), then as above:
                                          what compiles now stays in the build
A file that goes back on the list goes back under its old group heading; a new one under '# [new]'."""
import re, subprocess, sys
LIST = 'build/left-out.txt'
PAT = re.compile(r'(?:file://)?/[^ :]*/target/src-build/([^:\s]+\.(?:kt|java))[:\[]')

def read():
    head, groups, cur = [], {}, None
    for line in open(LIST).read().splitlines():
        if line.startswith('# ['):
            cur = line; groups[cur] = []
        elif cur is None:
            head.append(line)
        elif line.strip() and not line.startswith('#'):
            groups[cur].append(line.strip())
    return head, groups

def write(head, groups):
    out = list(head)
    for h, fs in groups.items():
        if fs: out += [h] + sorted(set(fs)) + ['']
    open(LIST, 'w').write('\n'.join(out).rstrip('\n') + '\n')

head, groups = read()
home = {f: h for h, fs in groups.items() for f in fs}
if '--shrink' in sys.argv:
    for h in groups:
        if not h.startswith('# [pieces]'): groups[h] = []
    write(head, groups)
for rnd in range(1, 60):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = sorted({m.group(1) for line in out.splitlines() if 'ERROR' in line or line.startswith('e: ') for m in [PAT.search(line)] if m})
    print(f'round {rnd}: exit {r.returncode}, {len(bad)} files with errors', flush=True)
    if r.returncode == 0: break
    if not bad:
        print(out[-4000:]); sys.exit(1)
    for b in bad:
        groups.setdefault(home.get(b, '# [new] files that do not compile yet'), []).append(b)
    write(head, groups)
