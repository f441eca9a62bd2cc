#!/usr/bin/env python3
"""Writes libs/pom.xml's dependencies from libs/libraries.txt.

Many Android libraries' POMs name AAR dependencies as jars, or with exact ranges that clash, so Maven
can't resolve them as they come. This walks the POMs itself (fetching each with mvn), keeps the
newest version of each library (or the one a '= group:artifact:version' line pins), and lists every
library of the closure in libs/pom.xml with its own type and no transitive dependencies.
Run from the project's root after changing libs/libraries.txt: python3 tools/libs.py
"""
import os, re, subprocess, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = re.compile(r'^(org\.robolectric|junit|org\.hamcrest|com\.android\.support)$')  # support libraries: androidx stands for them


def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.\-]', v)]


def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(gav):
    g, a, v = gav
    if not os.path.exists(pom_path(g, a, v)):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                        f'-Dartifact={g}:{a}:{v}:pom'], capture_output=True)


def read(g, a, v):
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        return None, []
    root = ET.parse(path).getroot()
    props = {'project.version': v, 'pom.version': v}
    for e in root.find(NS + 'properties') or []:
        props[e.tag.replace(NS, '')] = (e.text or '').strip()
    deps = []
    for d in root.find(NS + 'dependencies') or []:
        if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime'):
            continue
        if (d.findtext(NS + 'optional') or '') == 'true':
            continue
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)),
                    d.findtext(NS + 'version') or '')
        deps.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), dv.strip('[]()').split(',')[0]))
    return root.findtext(NS + 'packaging') or 'jar', deps


def main():
    roots, pins = [], {}
    for line in open('libs/libraries.txt'):
        line = line.split('#')[0].strip()
        if line.startswith('='):
            g, a, v = line[1:].strip().split(':')
            pins[(g, a)] = v
        elif line:
            roots.append(tuple(line.split(':')))
    best, seen = {}, set()
    frontier = [(g, a, pins.get((g, a), v)) for g, a, v in roots]
    with ThreadPoolExecutor(16) as ex:
        while frontier:
            frontier = list(dict.fromkeys(x for x in frontier if x not in seen))
            seen.update(frontier)
            list(ex.map(fetch, frontier))
            nxt = []
            for g, a, v in frontier:
                packaging, deps = read(g, a, v)
                if (g, a) not in best or vkey(v) > vkey(best[(g, a)][0]) or best[(g, a)][1] is None:
                    best[(g, a)] = (v, packaging)
                nxt += [(dg, da, pins.get((dg, da), dv)) for dg, da, dv in deps
                        if dv and '$' not in dv and not SKIP.match(dg)]
            frontier = nxt
    lines = []
    for (g, a), (v, packaging) in sorted(best.items()):
        if packaging is None:
            raise SystemExit(f'not served: {g}:{a}:{v} (pin a served version with a = line)')
        if packaging == 'pom':
            continue
        kind = '<type>aar</type>' if packaging == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{kind}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open('libs/pom.xml').read()
    start, end = '<!-- libraries: tools/libs.py -->', '<!-- end of libraries -->'
    head, rest = pom.split(start)
    pom = head + start + '\n' + '\n'.join(lines) + '\n    ' + end + rest.split(end)[1]
    open('libs/pom.xml', 'w').write(pom)
    print(f'{len(lines)} libraries')


if __name__ == '__main__':
    main()
