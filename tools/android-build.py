#!/usr/bin/env python3
"""Android build steps that plain Maven lacks (see README, "Building").

  android-build.py classes AAR_DIR OUT_DIR
      Puts each AAR's classes.jar and libs/*.jar into OUT_DIR (androidx before the old support library; a class
      two AARs hold is taken once).
  android-build.py res AAR_DIR WORK_DIR MANIFEST RES_DIR GEN_DIR APK TEST_CLASSES_DIR
      Rewrites the AARs' res folders for Debian's aapt (v1), runs aapt to make R for the app and for every
      library package and the resources package, and writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aars(aar_dir):
    # androidx and the rest first, the old support library last: the first copy of a class wins.
    files = sorted(glob.glob(os.path.join(aar_dir, "*.aar")))
    return sorted(files, key=support)


def support(aar):
    return os.path.basename(aar).startswith("com.android.support.")


def put_classes(aar_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    taken = set()
    for aar in aars(aar_dir):
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for name in jars:
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.infolist():
                        if entry.is_dir() or entry.filename.startswith("META-INF/") and not entry.filename.startswith("META-INF/services/"):
                            continue
                        if entry.filename in taken:
                            continue
                        taken.add(entry.filename)
                        jar.extract(entry, out_dir)


def manifest_package(text):
    m = re.search(r'package="([^"]+)"', text)
    return m.group(1) if m else None


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and "/>" in line:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)
    return text, macros


def prepare_library_res(aar_dir, work_dir):
    """Unpacks and rewrites each AAR's res; returns (res dirs, packages)."""
    shutil.rmtree(work_dir, ignore_errors=True)
    res_dirs, packages, macros = [], [], {}
    for aar in aars(aar_dir):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if "AndroidManifest.xml" in names:
                pkg = manifest_package(z.read("AndroidManifest.xml").decode("utf-8"))
                if pkg:
                    packages.append(pkg)
            base = os.path.basename(aar)
            if support(aar) or not any(n.startswith("res/") and not n.endswith("/") for n in names):
                continue  # the support library's res clash with androidx's; its R comes from the merged table
            dest = os.path.join(work_dir, base[:-4])
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    folder = n.split("/")[1]
                    v = re.search(r"-v(\d+)", folder)
                    if v and int(v.group(1)) >= 30:
                        continue
                    z.extract(n, dest)
            res_dirs.append(os.path.join(dest, "res"))
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            text, m = rewrite_values(open(f, encoding="utf-8").read())
            macros.update(m)
            open(f, "w", encoding="utf-8").write(text)
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    return res_dirs, sorted(set(packages))


def drop_attr(res_dirs, attr):
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            new = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", text)
            new = re.sub(r'\s*<attr\b[^>]*name="android:%s"[^>]*/>' % attr, "", new)
            new = re.sub(r'\s+android:%s="[^"]*"' % attr, "", new)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)


def make_r(aar_dir, work_dir, manifest, res_dir, gen_dir, apk, test_classes):
    res_dirs, packages = prepare_library_res(aar_dir, os.path.join(work_dir, "aar-res"))
    app_pkg = manifest_package(open(manifest, encoding="utf-8").read())
    extra = [p for p in packages if p != app_pkg]
    os.makedirs(gen_dir, exist_ok=True)
    os.makedirs(os.path.dirname(apk), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", res_dir] + sum((["-S", r] for r in res_dirs), []) + \
          ["-I", FRAMEWORK, "-J", gen_dir, "-F", apk, "--extra-packages", ":".join(extra)]
    for _ in range(20):
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode == 0:
            break
        newer = set(re.findall(r"No resource found that matches the given name: attr 'android:([A-Za-z]+)'", run.stderr))
        newer |= set(re.findall(r"Attribute \"android:([A-Za-z]+)\" not found", run.stderr))
        newer |= set(re.findall(r"No resource identifier found for attribute '([A-Za-z]+)' in package 'android'", run.stderr))
        newer |= set(re.findall(r"unable to find attribute android:([A-Za-z]+)", run.stderr))
        if not newer:
            sys.stderr.write(run.stderr)
            sys.exit(run.returncode)
        for attr in newer:  # framework attributes newer than the API 29 framework-res aapt links against
            drop_attr(res_dirs, attr)
    else:
        sys.stderr.write(run.stderr)
        sys.exit(1)
    conf = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(manifest), os.path.abspath(apk), app_pkg))


if __name__ == "__main__":
    if sys.argv[1] == "classes":
        put_classes(*sys.argv[2:4])
    elif sys.argv[1] == "res":
        make_r(*sys.argv[2:9])
    else:
        sys.exit(__doc__)
