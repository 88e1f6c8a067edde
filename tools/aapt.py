#!/usr/bin/env python3
"""Compiles the app's resources with the AARs' resources through Debian's aapt (v1).

Writes R.java for the app and every library package, the resource APK that Robolectric loads,
and com/android/tools/test_config.properties pointing Robolectric at them.
Usage: aapt.py <unpacked AARs dir> <target dir>
"""
import os, re, shutil, subprocess, sys

aar_dir, target = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(root, "src", "main")
framework = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R class the source tree already holds: aapt must not write a second copy.
OWN_R = {"androidx.recyclerview", "androidx.lifecycle.runtime"}
L_STAR = "0x01010647"


def too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    for name, body in macros.items():
        text = text.replace("@macro/" + name, body)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?<=>)", m.group(0)):
            a = re.search(r"<attr\s[^>]*name=\"([^\"]+)\"", line)
            if a:
                name = a.group(1)
                if name in seen or name == "android:lStar":
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r"\s+format=\"[^\"]*\"", "", line)
            out.append(line)
        return "".join(out)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    return text


def copy_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                t = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r"<macro name=\"([^\"]+)\">(.*?)</macro>", t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            t = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                t = rewrite_values(t, macros)
            else:
                if folder.startswith("layout"):
                    t = t.replace('"@id/', '"@+id/')
                t = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", t)
                for name, body in macros.items():
                    t = t.replace("@macro/" + name, body)
            open(d, "w", encoding="utf-8").write(t)


def add_l_star(r_java):
    """Puts android:lStar back into ColorStateListItem, which androidx.core reads at run time."""
    t = open(r_java, encoding="utf-8").read()
    m = re.search(r"public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};", t)
    if not m or "ColorStateListItem_android_lStar" in t:
        return
    ids = [x.strip() for x in m.group(1).split(",") if x.strip()]
    pos = len([x for x in ids if x.lower().startswith("0x0101")])
    ids.insert(pos, L_STAR)
    t = t[:m.start(1)] + ", ".join(ids) + t[m.end(1):]

    def shift(mm):
        i = int(mm.group(2))
        return f"{mm.group(1)}{i + 1 if i >= pos else i};"
    t = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);", shift, t)
    t = t.replace("public static final int ColorStateListItem_android_alpha",
                  f"public static final int ColorStateListItem_android_lStar={pos};\n"
                  "        public static final int ColorStateListItem_android_alpha", 1)
    open(r_java, "w", encoding="utf-8").write(t)


res_root = os.path.join(target, "aar-res")
shutil.rmtree(res_root, ignore_errors=True)
res_dirs, packages = [], []
for name in sorted(os.listdir(aar_dir)):
    manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        continue
    pkg = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)
    if pkg not in OWN_R and pkg not in packages:
        packages.append(pkg)
    res = os.path.join(aar_dir, name, "res")
    if os.path.isdir(res) and os.listdir(res):
        copy_res(res, os.path.join(res_root, name))
        res_dirs.append(os.path.join(res_root, name))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", os.path.join(main, "AndroidManifest.xml"),
       "-S", os.path.join(main, "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework, "--auto-add-overlay", "--extra-packages", ":".join(packages), "-F", apk]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
subprocess.run(cmd, check=True)
for dirpath, _, files in os.walk(gen):
    if "R.java" in files:
        add_l_star(os.path.join(dirpath, "R.java"))

config = os.path.join(target, "generated-test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
app_pkg = re.search(r"package=\"([^\"]+)\"", open(os.path.join(main, "AndroidManifest.xml")).read()).group(1)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\n")
    f.write(f"android_merged_manifest={os.path.join(main, 'AndroidManifest.xml')}\n")
    f.write(f"android_merged_assets={os.path.join(main, 'assets')}\n")
    f.write(f"android_custom_package={app_pkg}\n")
