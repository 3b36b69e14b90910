#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): AARs onto the class path, resources through Debian's aapt v1.

1. Unpacks each AAR that Maven copied to target/aars/{main,test}: classes.jar and libs/*.jar into
   target/classes (target/test-classes for test AARs), res/ into target/aar/<name>/res with the three aapt2-only
   forms rewritten for aapt v1.
2. Pins the ids of the given R tables (com.sybera.com.R and the library R files in the tree) in a public.xml for
   each name that the resources define; attr and anim swap type bytes, as aapt v1 wants attr first.
3. Runs aapt: R.java for com.sybera.com, the resource apk target/resources.ap_, R.txt.
4. Writes each library's R class with the final ids, and Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
TARGET = os.path.join(BASE, 'target')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
JAVA = os.path.join(BASE, 'src', 'main', 'java')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APP_PACKAGE = 'com.sybera.com'
GIVEN_R = ['com/sybera/com/R.java', 'com/solbero/common/R.java', 'com/example/hms_library/R.java',
           'com/bytedance/rheatrace/server/R.java']
# Library packages whose R the code names but whose resources come with the app (stand-ins or given code)
EXTRA_R = ['com.solbero.common', 'com.example.hms_library', 'com.bytedance.rheatrace.server',
           'com.example.myapplicationhuantest', 'com.chad.library', 'cn.jpush.client.android', 'com.hyphenate.easeui', 'es.voghdev.pdfviewpager.library']
# Ids that the code uses as numbers and that no given R names
EXTRA_PINS = {('layout', 'permission_revoke_dialog'): 0x7f0c028c}
SWAP = {0x01: 0x04, 0x04: 0x01}  # anim <-> attr type bytes
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


def unpack_aars():
    aars = []
    main = set(os.listdir(os.path.join(TARGET, 'aars', 'main')))
    for scope, out in (('main', 'classes'), ('test', 'test-classes')):
        folder = os.path.join(TARGET, 'aars', scope)
        if not os.path.isdir(folder):
            continue
        classes = os.path.join(TARGET, out)
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith('.aar') or scope == 'test' and aar in main:
                continue
            name = aar[:-4]
            dest = os.path.join(TARGET, 'aar', name)
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(dest)
            libs = os.path.join(dest, 'libs')
            jars = [os.path.join(dest, 'classes.jar')]
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in filter(os.path.isfile, jars):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith('.class') and not member.startswith('META-INF/'):
                            z.extract(member, classes)
            if scope == 'main':
                aars.append(dest)
    return aars


def fix_aar_res(res):
    """Rewrites aapt2-only forms that aapt v1 rejects."""
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            new = text
            if os.path.basename(folder).startswith('values'):
                new = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', new)
                new = re.sub(r'<id name=("[^"]*")>\s*</id>', r'<item type="id" name=\1/>', new)
                new = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def defined_names(res_dirs):
    names = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for sub in sorted(os.listdir(res)):
            folder = os.path.join(res, sub)
            if not os.path.isdir(folder):
                continue
            kind = sub.split('-')[0]
            for f in sorted(os.listdir(folder)):
                path = os.path.join(folder, f)
                if kind == 'values':
                    if not f.endswith('.xml'):
                        continue
                    try:
                        root = ET.parse(path).getroot()
                    except ET.ParseError:
                        continue
                    for el in root:
                        name = el.get('name')
                        if not name:
                            continue
                        if el.tag == 'item':
                            names.add((el.get('type'), name))
                        elif el.tag == 'declare-styleable':
                            for a in el.findall('attr'):
                                if not a.get('name', '').startswith('android:'):
                                    names.add(('attr', a.get('name')))
                        elif el.tag in VALUE_TYPES:
                            names.add((VALUE_TYPES[el.tag], name))
                else:
                    names.add((kind, f.split('.')[0]))
                    if f.endswith('.xml'):
                        text = open(path, encoding='utf-8', errors='replace').read()
                        for m in re.finditer(r'@\+id/([\w.]+)', text):
                            names.add(('id', m.group(1)))
    return names


def given_ids():
    ids = dict(EXTRA_PINS)
    for rel in GIVEN_R:
        path = os.path.join(JAVA, rel)
        if not os.path.isfile(path):
            continue
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':
                value = int(m.group(2), 0)
                if value >> 24 != 0x7f:
                    continue
                t = (value >> 16) & 0xff
                value = (value & 0xff00ffff) | (SWAP.get(t, t) << 16)
                ids.setdefault((kind, m.group(1)), value)
    return ids


def write_public(names, ids, out):
    by_type = {}
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (kind, name) in names:
            by_type.setdefault(kind, []).append((name, value))
    # one type byte per type: keep the most common, drop the rest
    lines = []
    for kind, entries in by_type.items():
        bytes_ = [v >> 16 for _, v in entries]
        common = max(set(bytes_), key=bytes_.count)
        seen = set()
        for name, value in entries:
            if value >> 16 == common and value not in seen:
                seen.add(value)
                lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
                if kind == 'id':  # aapt v1 counts only ids declared in values as defined
                    lines.append('    <item type="id" name="%s"/>' % name)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def read_rtxt(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_r(package, entries, table):
    by_type = {}
    for kind, name in entries:
        if (kind, name) in table:
            by_type.setdefault(kind, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('    public static final class %s {' % kind)
        for name in sorted(set(by_type[kind])):
            jtype, value = table[(kind, name)]
            if jtype == 'int[]':
                value = '{ %s }' % value.strip('{} ')
            lines.append('        public static final %s %s = %s;' % (jtype, name, value))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    aars = unpack_aars()
    lib_res = []
    for dest in aars:
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_aar_res(res)
            lib_res.append(res)
    pinned = os.path.join(TARGET, 'res-public')
    shutil.rmtree(pinned, ignore_errors=True)
    write_public(defined_names([APP_RES] + lib_res), given_ids(), pinned)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    rtxt = os.path.join(TARGET, 'rtxt')
    os.makedirs(rtxt, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', pinned]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    for res in lib_res:
        cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-J', GEN, '--output-text-symbols', rtxt, '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit('aapt failed')
    table = read_rtxt(os.path.join(rtxt, 'R.txt'))

    done = {APP_PACKAGE}
    for dest in aars:
        package = ET.parse(os.path.join(dest, 'AndroidManifest.xml')).getroot().get('package')
        lib_txt = os.path.join(dest, 'R.txt')
        if package in done or not os.path.isfile(lib_txt):
            continue
        done.add(package)
        write_r(package, read_rtxt(lib_txt).keys(), table)
    for package in EXTRA_R:
        if package not in done:
            write_r(package, table.keys(), table)

    props = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
