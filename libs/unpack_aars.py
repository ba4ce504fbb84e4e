#!/usr/bin/env python3
"""Unpacks each AAR of target/aar-files into target/aars/NAME (res/, AndroidManifest.xml, ...)
and merges their classes.jar (and libs/*.jar) into target/classes, so that the installed jar
puts every library class on the app's class path."""
import os, sys, zipfile, io

target = sys.argv[1]
src = os.path.join(target, 'aar-files')
classes = os.path.join(target, 'classes')
for name in sorted(os.listdir(src)):
    if not name.endswith('.aar'):
        continue
    out = os.path.join(target, 'aars', name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        aar.extractall(out)
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        # META-INF goes, but for the .kotlin_module files that let Kotlin see top-level functions
                        if member.endswith('/') or (member.startswith('META-INF/') and not member.endswith('.kotlin_module')):
                            continue
                        jar.extract(member, classes)
