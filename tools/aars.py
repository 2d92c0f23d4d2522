#!/usr/bin/env python3
"""Makes what the Android build would: unpacks each AAR's classes beside the app's, and links the
app's and the AARs' resources with Debian's aapt into R classes and the resource table that
Robolectric loads.

Usage: aars.py BASEDIR TARGET FRAMEWORK_RES_APK
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(target, 'jar.tmp')
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.startswith('META-INF/') and not entry.endswith('/'):
                            j.extract(entry, into)
                os.remove(jar)


def fix_values(text):
    # aapt (v1) reads only the older spellings of what aapt2 accepts.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            attr = re.search(r'<attr name="([^"]+)"', line)
            if attr and line.strip().endswith('/>'):
                if attr.group(1) in seen:
                    continue
                seen.add(attr.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def unpack_res(aar, into):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        for name in names:
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if '/values' in name:
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            path = os.path.join(into, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    return package, bool(names)


def newest(paths):
    return max((os.path.getmtime(p) for p in paths), default=0)


aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
test_aars = sorted(glob.glob(os.path.join(target, 'test-aars', '*.aar')))
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
inputs = aars + test_aars + [manifest, __file__] + [p for p in glob.glob(app_res + '/**', recursive=True)]
table = os.path.join(target, 'resources.ap_')
if os.path.exists(table) and os.path.getmtime(table) >= newest(inputs):
    sys.exit(0)

classes = os.path.join(target, 'classes')
for aar in aars:
    unpack_classes(aar, classes)
for aar in test_aars:
    unpack_classes(aar, os.path.join(target, 'test-classes'))

res_root = os.path.join(target, 'aar-res')
shutil.rmtree(res_root, ignore_errors=True)
packages, res_dirs = [], []
for aar in aars:
    into = os.path.join(res_root, os.path.basename(aar)[:-4])
    package, has_res = unpack_res(aar, into)
    if package not in packages:
        packages.append(package)
    if has_res:
        res_dirs += ['-S', os.path.join(into, 'res')]

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', app_res]
               + res_dirs + ['-I', framework, '-J', gen, '-F', table], check=True)

# The app's R holds every resource of the merged table. Each library gets an R whose classes extend
# the app's, so its classes find their ids there, instead of a full copy of the table per library.
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
app_r = os.path.join(gen, *app_package.split('.'), 'R.java')
text = open(app_r).read().replace('public static final class ', 'public static class ')
open(app_r, 'w').write(text)
kinds = re.findall(r'public static class (\w+) \{', text)
for package in packages:
    if package == app_package:
        continue
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind in kinds:
            f.write('    public static class %s extends %s.R.%s {\n    }\n' % (kind, app_package, kind))
        f.write('}\n')

# Ids are constants inlined into the classes compiled against them: new ids mean compiling anew.
for folder in ('com/lorlavan', 'unnamed', 'org/imaginativeworld', 'com/socxo'):
    shutil.rmtree(os.path.join(classes, folder), ignore_errors=True)
