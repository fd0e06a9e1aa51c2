#!/usr/bin/env python3
"""Build step (generate-sources): puts the classes of each AAR on the class path, makes the
resources of the app and its libraries readable by Debian's aapt 1, runs aapt to make the
resource apk that Robolectric loads and the app's R, writes each library's R, and the
test_config.properties by which Robolectric finds them."""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(BASE, 'target')
CLASSES = os.path.join(T, 'classes')
GEN = os.path.join(T, 'generated-sources', 'r')
WORK = os.path.join(T, 'aar')
FIXED = os.path.join(T, 'res-fixed')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
MAX_API = 29


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(WORK, name)
        stamp = os.path.join(out, '.stamp')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if e.endswith('/') or e.upper().startswith('META-INF/') and not e.endswith('.kotlin_module'):
                                continue
                            z.extract(e, CLASSES)
            open(stamp, 'w').close()
        pkg = package_of(os.path.join(out, 'AndroidManifest.xml'))
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((name, pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def api_of(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


AAPT_ATTR = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>\s*(<(\w[\w.-]*)[\s\S]*?)</aapt:attr>')
KIND = {'vector': 'drawable', 'animated-vector': 'drawable', 'shape': 'drawable', 'selector': 'drawable',
        'layer-list': 'drawable', 'bitmap': 'drawable', 'inset': 'drawable', 'ripple': 'drawable',
        'animated-selector': 'drawable', 'objectAnimator': 'animator', 'set': 'animator',
        'animator': 'animator', 'pathInterpolator': 'interpolator'}


def fix_tree(src, dst, tag, macros):
    """Copies one res folder, mending what aapt 1 can't read."""
    shutil.rmtree(dst, ignore_errors=True)
    extra = []
    for folder in sorted(os.listdir(src)):
        if api_of(folder) > MAX_API:
            continue
        out_folder = 'xml' + folder[len('navigation'):] if folder.startswith('navigation') else folder
        os.makedirs(os.path.join(dst, out_folder), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, f)
            target = os.path.join(dst, out_folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            text = fix_xml(text, folder, macros)
            count = [0]

            def inline(m):
                count[0] += 1
                kind = KIND.get(m.group(3), 'drawable')
                name = '%s_%s_inline%d' % (tag, f[:-4], count[0])
                body = m.group(2)
                if 'xmlns:android' not in body.split('>')[0]:
                    body = re.sub(r'^<([\w.-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, 1)
                extra.append((kind, name, '<?xml version="1.0" encoding="utf-8"?>\n' + body))
                return '<!--inline-->\u0000%s="@%s/%s"\u0000' % (m.group(1), kind, name)

            while AAPT_ATTR.search(text):
                text = AAPT_ATTR.sub(inline, text)
            # move the attributes taken from inline elements onto their parent element
            while '\u0000' in text:
                i = text.index('<!--inline-->\u0000')
                j = text.index('\u0000', i + len('<!--inline-->\u0000'))
                attr = text[i + len('<!--inline-->\u0000'):j]
                text = text[:i] + text[j + 1:]
                k = text.rfind('<', 0, i)
                while text.startswith('<!--', k) or text.startswith('</', k):
                    k = text.rfind('<', 0, k)
                end = text.index('>', k)
                if text[end - 1] == '/':
                    end -= 1
                text = text[:end] + ' ' + attr + text[end:]
            open(target, 'w', encoding='utf-8').write(text)
    for kind, name, body in extra:
        os.makedirs(os.path.join(dst, kind), exist_ok=True)
        open(os.path.join(dst, kind, name + '.xml'), 'w', encoding='utf-8').write(fix_xml(body, kind, macros))


def fix_xml(text, folder, macros):
    text = re.sub(r'\s(android|app):lStar="[^"]*"', '', text)
    text = text.replace('@navigation/', '@xml/')
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '"', value + '"').replace('@macro/' + name + '<', value + '<')
    if folder.startswith('values'):
        text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

        def styleable(m):
            return re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
        text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
    return text


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(pkg, entries, values):
    by_type = {}
    for (kind, name), (jtype, value) in entries.items():
        final = values.get((kind, name))
        if final is None:
            continue
        by_type.setdefault(kind, []).append((name, final[0], final[1]))
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for name, jtype, value in sorted(by_type[kind]):
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack_aars()
    app_pkg = package_of(MANIFEST)
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    lib_res = [(n, r) for n, p, r, _ in libs if r]
    macros = collect_macros([r for _, r in lib_res] + [app_res])
    shutil.rmtree(FIXED, ignore_errors=True)
    dirs = []
    if os.path.isdir(app_res):
        fix_tree(app_res, os.path.join(FIXED, 'app'), 'app', macros)
        dirs.append(os.path.join(FIXED, 'app'))
    for name, res in lib_res:
        dst = os.path.join(FIXED, name)
        fix_tree(res, dst, re.sub(r'\W', '_', name), macros)
        dirs.append(dst)
    # every @+id/ declared once, so that a reference from another file finds it
    ids = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
    ids_dir = os.path.join(FIXED, 'zz-ids', 'values')
    os.makedirs(ids_dir, exist_ok=True)
    open(os.path.join(ids_dir, 'ids.xml'), 'w').write(
        '<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    dirs.append(os.path.dirname(ids_dir))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(T, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(T, 'app-resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-F', apk, '-J', GEN, '--output-text-symbols', symbols_dir]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    # the libraries' assets (libphonenumber's metadata, ...) go into the same apk
    for name, _, _, _ in libs:
        lib_assets = os.path.join(WORK, name, 'assets')
        if os.path.isdir(lib_assets):
            cmd += ['-A', lib_assets]
    for d in dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    # R.navigation: the navigation graphs were compiled as xml
    r_path = os.path.join(GEN, *app_pkg.split('.'), 'R.java')
    r_text = open(r_path, encoding='utf-8').read()
    navs = [os.path.basename(f)[:-4] for f in glob.glob(os.path.join(app_res, 'navigation', '*.xml'))]
    if navs:
        body = ''.join('        public static final int %s=R.xml.%s;\n' % (n, n) for n in navs)
        r_text = r_text.rstrip().rstrip('}') + '    public static final class navigation {\n' + body + '    }\n}\n'
        open(r_path, 'w', encoding='utf-8').write(r_text)
    values = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    # android:lStar (API 31) is not in Debian's framework-res, so aapt leaves it out of
    # ColorStateListItem; androidx.core reads R.styleable.ColorStateListItem_android_lStar.
    key, lstar = ('styleable', 'ColorStateListItem'), '0x01010647'
    if key in values and ('styleable', 'ColorStateListItem_android_lStar') not in values:
        old = [x.strip() for x in values[key][1].strip('{} ').split(',')]
        ids = sorted(old + [lstar], key=lambda x: int(x, 16))
        for (k, n), (t, v) in list(values.items()):
            if k == 'styleable' and n.startswith('ColorStateListItem_'):
                values[(k, n)] = (t, str(ids.index(old[int(v)])))
        values[('styleable', 'ColorStateListItem_android_lStar')] = ('int', str(ids.index(lstar)))
        values[key] = ('int[]', '{ ' + ', '.join(ids) + ' }')
    per_pkg = {}
    for name, pkg, res, rtxt in libs:
        if rtxt and pkg and pkg != app_pkg:
            per_pkg.setdefault(pkg, {}).update(read_symbols(rtxt))
    for pkg, entries in per_pkg.items():
        write_r(pkg, entries, values)
    props_dir = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(props_dir, exist_ok=True)
    open(os.path.join(props_dir, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (MANIFEST, apk, app_pkg))


if __name__ == '__main__':
    main()
