#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aars,
puts their classes on the class path, runs Debian's aapt over the app's and the libraries' resources,
writes the R classes and Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "org.welrivel.videosoftphone"
EXTRA_PACKAGES = ["org.welrivel", "org.welrivel.sip", "unnamed"]


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                continue
            if n.endswith("/"):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def fix_values(res):
    """aapt v1 rejects a few aapt2 forms in library values files."""
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        s = open(f, encoding="utf-8").read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
        if t != s:
            open(f, "w", encoding="utf-8").write(t)


def main():
    aars = {}
    for scope in ("main", "test"):
        for aar in sorted(glob.glob(os.path.join(T, "aars", scope, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            if scope == "test" and name in aars:
                continue
            aars[name] = (scope, aar)
    libs = []
    for name, (scope, aar) in sorted(aars.items()):
        d = os.path.join(T, "aar", name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            res = os.path.join(d, "res")
            if os.path.isdir(res):
                fix_values(res)
        classes = os.path.join(T, "classes" if scope == "main" else "test-classes")
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.isfile(jar):
                unpack_jar(jar, classes)
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((d, package))

    res_dirs = [os.path.join(ROOT, "src", "main", "res")]
    res_dirs += [os.path.join(d, "res") for d, _ in libs if os.path.isdir(os.path.join(d, "res"))]

    # aapt v1 rejects @id/x before the @+id/x that makes it: declare every @+id found
    ids = set()
    for r in res_dirs:
        for f in glob.glob(os.path.join(r, "*", "*.xml")):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(f, encoding="utf-8", errors="replace").read()))
    gen = os.path.join(T, "generated-res")
    os.makedirs(os.path.join(gen, "values"), exist_ok=True)
    with open(os.path.join(gen, "values", "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")

    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    symbols = os.path.join(T, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK]
    for r in res_dirs[:1] + [gen] + res_dirs[1:]:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(EXTRA_PACKAGES), "-J", rdir,
            "--output-text-symbols", symbols, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)

    # library code reads its own R: one R per library package, its R.txt names with the final ids
    final = {}
    for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        final[(typ, name)] = (kind, value)
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    for d, package in libs:
        rtxt = os.path.join(d, "R.txt")
        if package in done or not os.path.isfile(rtxt):
            continue
        done.add(package)
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in final:
                types.setdefault(parts[1], []).append(parts[2])
        out = os.path.join(rdir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for typ, names in sorted(types.items()):
                f.write("  public static final class %s {\n" % typ)
                for n in names:
                    kind, value = final[(typ, n)]
                    if kind == "int[]":
                        value = "{ %s }" % value.strip().strip("{}").strip()
                    f.write("    public static final %s %s = %s;\n" % (kind, n, value))
                f.write("  }\n")
            f.write("}\n")

    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
