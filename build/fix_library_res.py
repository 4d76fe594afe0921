"""Mend an unpacked library's res folder so that Debian's aapt 1 (Android 10) links it.

Only library resources get this; the app's own res is written for aapt 1 already.
"""
import os
import re
import sys

res = sys.argv[1]
for d, _, files in os.walk(res):
    kind = os.path.basename(d).split('-')[0]
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        t = s
        if kind == 'values':
            # a format on an android: attribute redefines it
            t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', t)
            # <id name="x"/> is newer syntax
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            # android:lStar is an API 31 attribute that framework-res of aapt 1 lacks
            t = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', t)
            t = re.sub(r'\s*<item\s+name="android:lStar">[^<]*</item>', '', t)
        else:
            t = re.sub(r'android:lStar="[^"]*"', '', t)
        if kind == 'layout':
            t = re.sub(r'"@id/', '"@+id/', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
