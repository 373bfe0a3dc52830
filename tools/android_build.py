#!/usr/bin/env python3
"""Build step for Maven: unpacks the AndroidX/Material AARs, links the app's and the libraries'
resources with Debian's aapt2 into a resource apk for Robolectric, and compiles one R class per
library package with the linked ids.

Usage: android_build.py CLASSPATH_FILE PROJECT_DIR OUT_DIR
"""
import io
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def run(*cmd):
    subprocess.run(cmd, check=True)


def main(cp_file, project, out):
    aars = [p for p in open(cp_file).read().strip().split(os.pathsep) if p.endswith(".aar")]
    classes = os.path.join(out, "classes")
    flats = []
    libs = {}  # package -> R.txt lines
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for entry in names:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as j:
                        j.extractall(classes, [e for e in j.namelist() if e.endswith(".class")])
            if not any(e.startswith("res/") and not e.endswith("/") for e in names):
                continue
            unpacked = os.path.join(out, "aars", name)
            z.extractall(unpacked, [e for e in names if e.startswith("res/") or e in ("R.txt", "AndroidManifest.xml")])
        package = re.search(r'package="([^"]+)"', open(os.path.join(unpacked, "AndroidManifest.xml")).read()).group(1)
        flat = os.path.join(out, "flat", name + ".zip")
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run("aapt2", "compile", "--dir", os.path.join(unpacked, "res"), "-o", flat)
        flats += ["-R", flat]
        libs.setdefault(package, []).extend(open(os.path.join(unpacked, "R.txt")).read().splitlines())

    app_flat = os.path.join(out, "flat", "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(project, "src/main/res"), "-o", app_flat)
    symbols = os.path.join(out, "R.txt")
    run("aapt2", "link", "-I", FRAMEWORK, "--auto-add-overlay", "--no-version-vectors",
        "--manifest", os.path.join(project, "src/main/AndroidManifest.xml"),
        "-o", os.path.join(out, "resources.ap_"), "--output-text-symbols", symbols,
        *flats, "-R", app_flat)

    linked = {}
    for line in open(symbols).read().splitlines():
        kind, rtype, rname, value = line.split(" ", 3)
        linked[(rtype, rname)] = (kind, value)
    sources = []
    for package, lines in libs.items():
        types = {}
        for line in lines:
            _, rtype, rname, _ = line.split(" ", 3)
            if (rtype, rname) in linked:
                types.setdefault(rtype, {})[rname] = linked[(rtype, rname)]
        body = "".join(
            "  public static final class %s {\n%s  }\n" % (rtype, "".join(
                "    public static final %s %s = %s;\n" % (kind, rname, value)
                for rname, (kind, value) in sorted(fields.items())))
            for rtype, fields in sorted(types.items()))
        src = os.path.join(out, "r", package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(src), exist_ok=True)
        with open(src, "w") as fh:
            fh.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))
        sources.append(src)
    run("javac", "-nowarn", "-d", classes, *sources)


if __name__ == "__main__":
    main(*sys.argv[1:])
