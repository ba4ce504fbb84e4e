#!/usr/bin/env python3
"""Build step run by pom.xml before compiling (phase generate-sources), from the repo root.
The first argument is the build directory BUILD (target/), the second the left-out list.

1. Lays src/main/java into BUILD/src-app, less the files the pom's leftOut list names and less
   the R*.java listing (aapt's R is the one compiled).
2. Copies each library's res/ (unpacked by libs/pom.xml into libs/target/aars) into
   BUILD/libres, changed so that Debian's aapt v1 reads it, then runs aapt over
   src/main/res and them: R.java for the app and every library package goes to
   BUILD/generated-sources/r, the resource package (with src/main/assets) to BUILD/resources.ap_.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
root = os.getcwd()
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(root, 'target')


def glob_regex(pattern):
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**', i):
            out += '.*'
            i += 2
        elif pattern[i] == '*':
            out += '[^/]*'
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + '$')


def lay_sources(left_out):
    names = [p.strip() for p in re.split(r'[,\s]+', left_out) if p.strip()]
    patterns = [glob_regex(p) for p in names if not p.startswith('!')]
    kept = [glob_regex(p[1:]) for p in names if p.startswith('!')]
    src = os.path.join(root, 'src/main/java')
    dst = os.path.join(target, 'src-app')
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), src).replace(os.sep, '/')
            if re.match(r'R(\.\d+)?\.java$', name) and rel.startswith('com/ralrazo/'):
                continue
            if any(p.match(rel) for p in patterns) and not any(k.match(rel) for k in kept):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(folder, name), os.path.join(dst, rel))


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):', out))


def fix_values(text, known, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def attr_known(m):
        return m.group(0) if 'attr/' + m.group(1) in known else ''
    text = re.sub(r'<attr name="android:([\w]+)"\s*/>', attr_known, text)
    text = re.sub(r'<item name="android:([\w]+)"[^>]*>[^<]*</item>', attr_known, text)
    text = re.sub(r'<item name="android:([\w]+)"[^>]*/>', attr_known, text)

    def value_known(m):
        return m.group(0) if m.group(1) in known else ''
    text = re.sub(r'<item name="[^"]*"[^>]*>\s*@android:([\w]+/[\w.]+)\s*</item>', value_known, text)

    def dedupe_styleable(m):
        seen = set()

        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
    return text


def fix_xml(text, known):
    def attr_known(m):
        return m.group(0) if 'attr/' + m.group(1) in known else ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr_known, text)
    text = re.sub(r'"@id/', '"@+id/', text)
    return text


def copy_library_res(known):
    aars = os.path.join(root, 'libs/target/aars')
    out_root = os.path.join(target, 'libres')
    shutil.rmtree(out_root, ignore_errors=True)
    dirs, packages = [], []
    macros = {}
    for lib in sorted(os.listdir(aars)):
        res = os.path.join(aars, lib, 'res')
        values = os.path.join(res, 'values', 'values.xml')
        if os.path.exists(values):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
                macros[name] = value
    for lib in sorted(os.listdir(aars)):
        manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
        res = os.path.join(aars, lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        packages.append(package)
        out = os.path.join(out_root, lib)
        for folder in os.listdir(res):
            m = re.search(r'-v(\d+)$', folder)
            if m and int(m.group(1)) > 29:
                continue
            os.makedirs(os.path.join(out, folder))
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if name.endswith('.xml'):
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], open(path, encoding='utf-8').read())
                    text = fix_values(text, known, macros) if folder.startswith('values') else fix_xml(text, known)
                    open(os.path.join(out, folder, name), 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy2(path, os.path.join(out, folder, name))
        dirs.append(out)
    return dirs, packages


def run_aapt():
    known = framework_names()
    dirs, packages = copy_library_res(known)
    gen = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted(set(packages))),
            '-F', os.path.join(target, 'resources.ap_')]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)
    # API 29's aapt knows no android:lStar, which androidx.core reads as
    # R.styleable.ColorStateListItem_android_lStar: let it read the library's own lStar there.
    for folder, _, names in os.walk(gen):
        if 'R.java' in names:
            path = os.path.join(folder, 'R.java')
            text = open(path, encoding='utf-8').read()
            if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace('public static final int ColorStateListItem_lStar',
                                    'public static final int ColorStateListItem_android_lStar = styleable.ColorStateListItem_lStar;\n'
                                    '        public static final int ColorStateListItem_lStar', 1)
                open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    os.makedirs(target, exist_ok=True)
    lay_sources(sys.argv[2] if len(sys.argv) > 2 else '')
    run_aapt()
