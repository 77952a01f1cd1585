#!/usr/bin/env python3
"""Design-time helper: grows build/left-out.txt until `mvn compile` passes. Each round compiles, and every source file
that the Kotlin or Java compiler reports an error in is added to the list (under the heading '# found by compile-set.py').
Start from a list that holds only what is known to be left out; run from the project's root: python3 tools/compile-set.py"""
import re, subprocess, sys
LIST = 'build/left-out.txt'
PAT = re.compile(r'(?:file://)?/[^ :]*/target/src-build/([^:\s]+\.(?:kt|java))[:\[]')
for rnd in range(1, 40):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'] + sys.argv[1:], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = sorted({m.group(1) for line in out.splitlines() if 'ERROR' in line or line.startswith('e: ') for m in [PAT.search(line)] if m})
    print(f'round {rnd}: exit {r.returncode}, {len(bad)} files with errors', flush=True)
    if r.returncode == 0: break
    if not bad:
        print(out[-4000:]); sys.exit(1)
    text = open(LIST).read()
    if '# found by compile-set.py' not in text: text = text.rstrip('\n') + ('\n' if text.strip() else '') + '# found by compile-set.py\n'
    open(LIST, 'w').write(text + ''.join(b + '\n' for b in bad))
