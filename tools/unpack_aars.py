#!/usr/bin/env python3
"""Unpacks each AAR: its classes.jar (and libs/*.jar) into the module's classes, the rest by name.

Usage: unpack_aars.py <AAR files dir> <unpacked AARs dir> <classes dir>
"""
import io, os, re, shutil, sys, zipfile

files, out, classes = sys.argv[1:4]
shutil.rmtree(out, ignore_errors=True)
for f in sorted(os.listdir(files)):
    name = re.sub(r"-\d[\w.\-]*\.aar$", "", f)
    dest = os.path.join(out, name)
    with zipfile.ZipFile(os.path.join(files, f)) as aar:
        aar.extractall(dest)
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.endswith("/") and member != "META-INF/MANIFEST.MF":
                            jar.extract(member, classes)
