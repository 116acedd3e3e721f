#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that the built sources (src/main/java less
build-excludes.txt) or the manifest read through a checked-in R class, pinned to its id there, so that
aapt gives it the same id. Run from the project root after a file joins the build."""
import fnmatch
import os
import re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
R_FILES = {p: os.path.join(SRC, p.replace('.', '/'), 'R.java')
           for p in ('com.zendevo.commain', 'com.zendevo.architecture', 'com.zendevo.anzhuoyanxuan')}
SKIP = {'attr', 'anim', 'styleable'}


def read_r(path):
    ids, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+) *= *(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind not in SKIP:
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def excluded():
    pats = [l.strip() for l in open(os.path.join(ROOT, 'build-excludes.txt'), encoding='utf-8')
            if l.strip() and not l.startswith('#')]
    return lambda rel: any(fnmatch.fnmatch(rel, p.replace('**', '*')) for p in pats)


def main():
    r = {pkg: read_r(path) for pkg, path in R_FILES.items()}
    skip = excluded()
    wanted = {}
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.relpath(path, SRC)
            if f == 'R.java' or not f.endswith(('.kt', '.java')) or skip(rel):
                continue
            text = open(path, encoding='utf-8').read()
            m = re.search(r'^import (com\.zendevo\.\w+)\.R\b', text, re.M) or \
                re.search(r'^package (com\.zendevo\.\w+)', text, re.M)
            pkg = m.group(1) if m else None
            for full, kind, name in re.findall(r'(?<![\w.])((?:com\.zendevo\.\w+\.)?)R\.(\w+)\.(\w+)', text):
                ids = r.get(full[:-1] if full else pkg, {})
                if (kind, name) in ids:
                    wanted[(kind, name)] = ids[(kind, name)]
    manifest = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    for kind, name in re.findall(r'@(\w+)/(\w+)', manifest):
        for ids in r.values():
            if (kind, name) in ids:
                wanted[(kind, name)] = ids[(kind, name)]
    # style fields have '_' where the resource name has '.': take the dotted name defined in res
    dotted = {}
    for dirpath, _, files in os.walk(os.path.join(ROOT, 'src/main/res')):
        for f in files:
            for n in re.findall(r'name="([\w.]+\.[\w.]+)"', open(os.path.join(dirpath, f), encoding='utf-8',
                                                                  errors='ignore').read()):
                dotted[n.replace('.', '_')] = n
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- written by tools/pin-resources.py -->', '<resources>']
    for (kind, name), value in sorted(wanted.items(), key=lambda e: e[1]):
        out.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, dotted.get(name, name), value))
    out.append('</resources>')
    with open(os.path.join(ROOT, 'src/main/res/values/public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(out) + '\n')
    print('%d resources pinned' % len(wanted))


if __name__ == '__main__':
    main()
