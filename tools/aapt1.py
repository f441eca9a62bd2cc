#!/usr/bin/env python3
"""Makes the res/ of unpacked AARs linkable by Debian's aapt (aapt1) against framework-res (API 29).

Usage: tools/aapt1.py FRAMEWORK_APK OUT_RES_DIR LIB_DIR...
Newer libraries are built for aapt2 and a newer framework. In each LIB_DIR/res this:
- writes <id name="x"/> as <item type="id" name="x"/> and expands <macro>s where they are used;
- keeps one of each attribute that a declare-styleable names twice;
- renames a framework attribute that API 29 lacks, android:X, to a plain attribute android_X, so that
  styleable indexes keep their names (Styleable_android_X) and no style sets what API 29 can't read;
  OUT_RES_DIR/values/aapt1_attrs.xml declares those attributes once;
- drops such attributes from XML files, and the folders for API levels above 29;
- writes a dimension given as a fraction as an item of that format;
- lets a framework attribute in a styleable keep its own format, and a layout name an id before
  the view that declares it.
"""
import os, re, shutil, subprocess, sys

framework, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+)', dump))
known_attrs = {n for t, n in known if t == 'attr'}
renamed = set()


def fix_android(m):
    name = m.group(2)
    if name in known_attrs:
        return m.group(0)
    renamed.add(name)
    return m.group(1) + 'android_' + name


def dedupe_styleables(text):
    def one(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and '/>' in line:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


for lib in libs:
    res = os.path.join(lib, 'res')
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        v = re.search(r'-v(\d+)', d)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    for path in files:
        text = open(path, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            macros[name] = value.strip()
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
        for _ in range(3):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        if '/values' in path:
            new = re.sub(r'(name=")android:(\w+)', fix_android, new)
            new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = dedupe_styleables(new)
        else:
            new = re.sub(r'\s+android:(\w+)="[^"]*"',
                         lambda m: m.group(0) if m.group(1) in known_attrs else '', new)
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'aapt1_attrs.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(renamed):
        f.write(f'    <attr name="android_{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n')
    f.write('</resources>\n')
