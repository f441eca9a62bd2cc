#!/usr/bin/env python3
"""Points an unpacked AAR built against the old support libraries at their androidx classes, as the
Android build's jetifier does: rewrites the class names in classes.jar's constant pools and in res/ XML.
Only the support classes that the AARs named in tools/aars.sh use are mapped.
Usage: tools/jetify.py AAR_DIR"""
import re, struct, sys, zipfile, glob, os

MAP = {'android/support/annotation/': 'androidx/annotation/',
       'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
       'android/support/v4/app/': 'androidx/fragment/app/',
       'android/support/v4/content/': 'androidx/core/content/',
       'android/support/v4/util/': 'androidx/collection/',
       'android/support/v4/view/': 'androidx/core/view/',
       'android/support/v4/graphics/': 'androidx/core/graphics/',
       'android/support/v7/widget/AppCompat': 'androidx/appcompat/widget/AppCompat',
       'android/support/v7/widget/': 'androidx/recyclerview/widget/'}
KEYS = re.compile('|'.join(map(re.escape, MAP)))


def name(s):
    return KEYS.sub(lambda m: MAP[m.group(0)], s)


def rewrite_class(data):
    out, i, count = bytearray(data[:10]), 10, struct.unpack('>H', data[8:10])[0]
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = name(data[i + 3:i + 3 + n].decode('latin-1')).encode('latin-1')
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out + data[i:])


aar = sys.argv[1]
jar = os.path.join(aar, 'classes.jar')
with zipfile.ZipFile(jar) as z:
    entries = [(e, z.read(e)) for e in z.infolist()]
with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
    for e, data in entries:
        z.writestr(e, rewrite_class(data) if e.filename.endswith('.class') else data)
for xml in glob.glob(os.path.join(aar, 'res', '**', '*.xml'), recursive=True):
    text = open(xml, encoding='utf-8').read()
    fixed = re.sub(r'android\.support\.[\w.]+', lambda m: name(m.group(0).replace('.', '/')).replace('/', '.'), text)
    if fixed != text:
        open(xml, 'w', encoding='utf-8').write(fixed)
