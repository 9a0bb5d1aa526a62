"""Makes a library's resources linkable by Debian's aapt (Android 10, API 29).

Writes each values file again with what that aapt can't read turned into what it can:
<id> as <item type="id">, @id as @+id in layouts, no format on a platform attribute, a dimen in percent as a fraction, <macro> spelled out where it is used, an attribute named twice in
one declare-styleable once, a platform attribute newer than API 29 in a declare-styleable
renamed android_<name> (so the styleable's fields stay), and elsewhere left out."""
import re, sys, os
import xml.etree.ElementTree as ET

ANY = "reference|string|color|dimension|boolean|integer|float|fraction"
root_dir = sys.argv[1]
known = set(open(sys.argv[2]).read().split()) if len(sys.argv) > 2 else None

def newer(text):
    if known is None or not text:
        return False
    return any(a not in known for a in re.findall(r"android:(\w+)", text))

macros = {}
files = []
for dirpath, _, names in os.walk(root_dir):
    for n in names:
        if n.endswith(".xml"):
            files.append(os.path.join(dirpath, n))
for f in files:
    if "/values" in f:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()

def expand(s):
    return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros.get(m.group(1), m.group(0))), s)

for f in files:
    text = open(f, encoding="utf-8").read()
    if "/values" not in f:
        new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if not newer("android:" + m.group(1)) else "", expand(text))
        new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
        continue
    tree = ET.ElementTree(ET.fromstring(text))
    res = tree.getroot()
    for el in list(res):
        if el.tag == "macro":
            res.remove(el)
        elif el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"; el.set("type", "dimen"); el.set("format", "fraction")
        elif el.tag == "id":
            el.tag = "item"; el.set("type", "id")
        elif el.tag == "declare-styleable":
            seen = set()
            for a in list(el):
                n = a.get("name") or ""
                if n in seen:
                    el.remove(a)
                elif n.startswith("android:") and newer(n):
                    # keeps the styleable index that library code reads, as an attribute of its own
                    a.set("name", n.replace(":", "_"))
                    a.set("format", ANY)
                    for c in list(a):
                        a.remove(c)
                elif n.startswith("android:"):
                    a.attrib.pop("format", None)
                seen.add(n)
        elif el.tag == "style":
            for it in list(el):
                if newer(it.get("name", "")) or newer(it.text):
                    el.remove(it)
                elif it.text:
                    it.text = expand(it.text)
        elif el.tag == "attr" and newer(el.get("name", "")):
            res.remove(el)
    for el in res.iter():
        if el.text and "@macro/" in el.text:
            el.text = expand(el.text)
    tree.write(f, encoding="utf-8", xml_declaration=True)
