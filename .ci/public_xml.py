#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that res/ defines to the id that the
committed R.java gives it, and declares each id that only exists as @+id. Fails on a name R.java lacks."""
import os, re, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
R_JAVA = os.path.join(ROOT, 'src/main/java/com/welletro/ccm/android/R.java')
OUT = os.path.join(RES, 'values', 'public.xml')
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
               'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'plurals': 'plurals',
               'style': 'style', 'attr': 'attr', 'drawable': 'drawable'}

ids, cls = {}, None
for line in open(R_JAVA, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+);', line)
    if m and cls != 'styleable':
        ids[(cls, m.group(1))] = m.group(2)

defined, plus_ids, item_ids = set(), set(), set()
for d in sorted(os.listdir(RES)):
    rtype = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(RES, d))):
        path = os.path.join(RES, d, f)
        if path == OUT:
            continue
        if rtype != 'values':
            defined.add((rtype, f.split('.')[0]))
        if not f.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        plus_ids.update(re.findall(r'@\+id/(\w+)', text))
        if rtype != 'values':
            continue
        for el in ET.fromstring(text).iter():
            name = el.get('name')
            if el.tag == 'item' and el.get('type'):
                defined.add((el.get('type'), name))
                if el.get('type') == 'id':
                    item_ids.add(name)
            elif el.tag in ('enum', 'flag'):
                defined.add(('id', name))
            elif el.tag in VALUE_TYPES and name and not name.startswith('android:'):
                if el.tag != 'attr' or el.get('format') or len(el):
                    defined.add((VALUE_TYPES[el.tag], name))
defined.update(('id', n) for n in plus_ids)

missing = sorted(k for k in defined if (k[0], k[1].replace('.', '_')) not in ids)
if missing:
    sys.exit('public_xml.py: res/ defines names that R.java lacks: %s' % missing)
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by .ci/public_xml.py from R.java: do not edit -->', '<resources>']
out += ['    <item type="id" name="%s"/>' % n for n in sorted(plus_ids - item_ids)]
out += ['    <public type="%s" name="%s" id="%s"/>' % (t, n, ids[(t, n.replace('.', '_'))]) for t, n in sorted(defined)]
out.append('</resources>\n')
text = '\n'.join(out)
if not os.path.exists(OUT) or open(OUT, encoding='utf-8').read() != text:
    open(OUT, 'w', encoding='utf-8').write(text)
