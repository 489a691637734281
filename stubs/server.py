"""Stand-in for the cooperative's API server and for the Firebase Realtime Database
REST reads the member app (com.koperasi.pemu) makes, on one local port:
  GET  /<path>.json     database node (link5, banner, popup, token/<id>; /.json = root)
  GET  /img/<name>.png  one-colour placeholder PNG
  POST /api/<key>       JSON body -> {"success", "message", "data"}; keys: auth/login, auth/resetpassword,
                        auth/resetpin, anggota/beranda, pinjaman/jangka, pinjaman/pengajuan, simulasi/kalkulasi,
                        barang/semua, pinjaman/detail (idksp: loan ids joined with "|"),
                        tagihan/belanja (periode: yyyy-MM); all but auth/login check anggota_id and token
Data: data.json next to this file. A member's purchases ("belanja": id, months before the current one,
payroll shopping deduction 1-3 it counts to, text, amount) give pemi1..pemi3 and tagihan/belanja.
Tokens, new passwords/PINs and applications live in memory only, so every start is clean.
Start: python3 stubs/server.py [port]   (default 8765, binds 127.0.0.1)
"""
import datetime, json, os, secrets, struct, sys, threading, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
BASE = "http://127.0.0.1:%d" % PORT
D = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8"))
TREE, TYPES, MEMBERS, LOCK = D["tree"], D["jenis"], D["anggota"], threading.Lock()
KEYS = ("auth/login auth/resetpassword auth/resetpin anggota/beranda pinjaman/jangka pinjaman/pengajuan "
        "simulasi/kalkulasi barang/semua pinjaman/detail tagihan/belanja").split()


def png(name, w=320, h=160):
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    rows = (b"\0" + zlib.crc32(name.encode()).to_bytes(4, "big")[:3] * w) * h
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


num = lambda v: int(v) if str(v).isdecimal() else None  # non-negative integer or None
pct = lambda amount, rate: int(round(amount * rate / 100))
strs = lambda d: {k: str(v) for k, v in d.items()}
running = lambda m: [r for r in m["pinjaman"] if r["paid"] < r["tenor"]]


def calc(r):  # -> loan type, monthly principal, monthly service, outstanding principal
    t, n = TYPES[r["jenis"]], r["nominal"]
    a = round(n / r["tenor"])
    return t, a, pct(n, t["jasa"]), max(n - r.get("paid", 0) * a, 0)


def loan(r, approved=True):
    t, a, j, saldo = calc(r)
    n, k, p = r["nominal"], r["tenor"], r.get("paid", 0)
    v = dict(id=r["id"], kdtrans=r["kd"], jenispinjaman=t["jenis"], nominalpinjaman=n, masterangsuran=a, masterjasa=j,
             biayaadm=t["admin"], masterasuransi=pct(n, t["asuransi"]), provisi=pct(n, t["provisi"]),
             dalambulan="%d Bulan" % k, tgltrans=r["tgl"], status=int(approved), tipe=int(approved))
    if approved:
        v.update(keterangan="Angsuran %d dari %d bulan" % (p, k), ketstatus="Lunas" if p >= k else "Berjalan",
                 saldopokok=saldo, infotenor="%d/%d" % (p, k))
    else:
        v.update(keterangan="Pengajuan melalui aplikasi", ketstatus="Menunggu Persetujuan")
    return strs(v)


def month(k):  # "yyyy-MM" of k months before the current one
    n = datetime.date.today().year * 12 + datetime.date.today().month - 1 - k
    return "%04d-%02d" % (n // 12, n % 12 + 1)


def belanja(m, periode):  # -> (idtrans, pemi, text, amount) of the month's purchases
    return [(i, p, j, n) for i, k, p, j, n in m["tagihan"]["belanja"] if month(k) == periode]


def goods():
    return {"kategori": [{"id": i, "kategori": k} for i, k in D["kategori"]],
            "barang": [strs(dict(idbarang=b[0], kodebarang=b[1], namabarang=b[2], kategori=b[3],
                                 foto="barang%s.png" % b[0], jmlstok=b[4], harga=b[5], satuan=b[6], idgudang=b[7],
                                 namagudang=D["gudang"][b[7]])) for b in D["barang"]],
            "linkbarang": "{base}/img/"}


def beranda(aid, m):
    g, day = m["tagihan"], datetime.date.today()
    pemi = [sum(n for _, p, _, n in belanja(m, month(0)) if p == q) for q in (1, 2, 3)]
    rows = lambda lst: [{"idtrans": i, "jenis": j, "potongan": str(p)} for i, j, p in lst]
    bill = [{"idtrans": r["id"], "jenis": t["jenis"], "potongan": str(a + j)}
            for r in running(m) for t, a, j, _ in [calc(r)]]
    due = sum(int(x["potongan"]) for x in bill) + sum(x[2] for x in g["simpanan"] + g["titipan"]) + sum(pemi)
    gap = due - g["dibayar"]
    data = {
        "jenispinjaman": [strs(dict(id=k, jenis=t["jenis"], kode=t["kode"], pola=t["pola"], max_pinjaman=t["max"],
                                    provisi=t["provisi"])) for k, t in TYPES.items()],
        "gaji": m["profil"]["gapok"],
        "tagihan": {"pinjaman": bill, "simpanan": rows(g["simpanan"]), "titipan": rows(g["titipan"]),
                    "pemi1": str(pemi[0]), "pemi2": str(pemi[1]), "pemi3": str(pemi[2]),
                    "judul": "Tagihan Payroll %s" % day.strftime("%m/%Y"), "status": True,
                    "tunggakan": {"payroll": g["dibayar"], "keterangan": "Selisih Rp %d ditagihkan bulan depan" % gap
                                  if gap else "Tidak ada tunggakan"}},
        "mutasi": [], "pinjaman": [loan(r) for r in m["pinjaman"]],
        "pengajuan": [loan(r, False) for r in m["pengajuan"]], **goods()}
    for key, (pid, jenis) in D["produk"].items():
        saldo, data[key] = 0, []
        for i, (tgl, ket, tipe, nom) in enumerate(m["simpanan"][key], 1):
            saldo += nom if tipe == "K" else -nom
            data[key].append(strs(dict(nomutasi="MT%s%s%03d" % (aid, pid, i), idproduk=pid, jenis=jenis, tanggal=tgl,
                                       keterangan=ket, tipe=tipe, nominal=nom, saldo=saldo)))
        data["mutasi"] += data[key]
    data["mutasi"].sort(key=lambda x: x["tanggal"])
    return data


def api(key, b):
    ok = lambda msg, data=None: {"success": True, "message": msg, "data": data}
    fail = lambda msg: {"success": False, "message": msg, "data": None}
    if key not in KEYS:
        return fail("Endpoint tidak dikenal")
    if key == "auth/login":
        for aid, m in MEMBERS.items():
            if m["profil"]["nokartu"] == str(b.get("nokartu")) and m["password"] == str(b.get("password")):
                TREE["token"][aid] = secrets.token_hex(16)
                return ok("Login berhasil", dict(anggota_id=aid, linkfoto="{base}/img/", **m["profil"]))
        return fail("Nomor kartu atau password salah")
    aid = str(b.get("anggota_id"))
    m = MEMBERS.get(aid)
    if not m:
        return fail("Anggota tidak ditemukan")
    if not b.get("token") or b.get("token") != TREE["token"].get(aid):
        return fail("Sesi tidak valid, silakan login ulang")
    if key == "auth/resetpassword":
        if str(b.get("password_lama")) != m["password"]:
            return fail("Password lama salah")
        m["password"] = str(b.get("password_baru", ""))
        return ok("Password berhasil diubah")
    if key == "auth/resetpin":
        pin = str(b.get("pin_baru"))
        if str(b.get("pin_lama")) != m["profil"]["pin"]:
            return fail("PIN lama salah")
        if len(pin) != 6 or not all(c in "0123456789" for c in pin):
            return fail("PIN baru harus 6 digit angka")
        m["profil"]["pin"] = pin
        return ok("PIN berhasil diubah", pin)
    if key == "anggota/beranda":
        return ok("Data beranda", beranda(aid, m))
    if key == "barang/semua":
        return ok("Data barang", goods())
    if key == "pinjaman/detail":
        ids = str(b.get("idksp")).split("|")
        return ok("Data potongan pinjaman", [loan(r) for r in m["pinjaman"] if r["id"] in ids])
    if key == "tagihan/belanja":
        return ok("Data potongan belanja", [{"idtrans": i, "jenis": "%s (Pemi %d)" % (j, p), "potongan": str(n)}
                                            for i, p, j, n in belanja(m, str(b.get("periode")))])
    tid = str(b.get("idpinjaman"))
    t = TYPES.get(tid)
    if not t:
        return fail("Jenis pinjaman tidak ditemukan")
    if key == "pinjaman/jangka":
        return ok("Data jangka waktu", [{"id": i, "jangka": n, "dalambulan": "%d Bulan" % n}
                                        for i, n in t["tenor"].items()])
    months, total = t["tenor"].get(str(b.get("iddetail"))), num(b.get("totalpinjaman")) or 0
    if not months:
        return fail("Jangka waktu tidak sesuai dengan jenis pinjaman")
    if total <= 0:
        return fail("Jumlah pinjaman harus lebih dari 0")
    if total > t["max"]:
        return fail("Jumlah pinjaman melebihi batas %s (Rp %d)" % (t["jenis"], t["max"]))
    if total > int(m["profil"]["maxkredit"]):
        return fail("Jumlah pinjaman melebihi batas kredit anggota (Rp %s)" % m["profil"]["maxkredit"])
    if key == "pinjaman/pengajuan":
        nid = 1 + max(int(r["id"]) for x in MEMBERS.values() for r in x["pinjaman"] + x["pengajuan"])
        day = datetime.date.today().isoformat()
        m["pengajuan"].append(dict(id=str(nid), kd="PGJ%s%d" % (day.replace("-", ""), nid), jenis=tid,
                                   nominal=total, tenor=months, tgl=day))
        return ok("Pengajuan pinjaman berhasil dikirim", loan(m["pengajuan"][-1], False))
    lama = num(b.get("lama")) or months  # simulasi/kalkulasi
    gaji = num(b.get("gaji")) or int(m["profil"]["gapok"])
    a, j = round(total / lama), pct(total, t["jasa"])
    lst = [strs(dict(idpinjaman=r["id"], jenispinjaman=rt["jenis"], angsuran=ra, nominalpinjaman=r["nominal"],
                     tenor=r["tenor"], tenorbayar=r["paid"], jmlbayar=saldo, persen_jasa=rt["jasa"], nominaljasa=rj,
                     pola=rt["pola"]))
           for r in running(m) for rt, ra, rj, saldo in [calc(r)]]
    data = strs(dict(pola=t["pola"], jenispinjaman=t["jenis"], totalpinjaman=total, lamaangsuran=lama, angsuran=a,
                     biayajasa=j, biayaadmin=t["admin"], biayaasuransi=pct(total, t["asuransi"]),
                     biayaprovisi=pct(total, t["provisi"]), totalpayroll=a + j))
    return ok("Simulasi berhasil dihitung", dict(data, cekbayar=gaji - (a + j) >= 0, listpinjaman=lst))


class Handler(BaseHTTPRequestHandler):
    def reply(self, body, ctype="application/json; charset=utf-8", code=200):
        body = body if isinstance(body, bytes) else json.dumps(body).replace("{base}", BASE).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        path = self.path.split("?")[0]
        if path.startswith("/img/") and path.endswith(".png"):
            return self.reply(png(path[5:-4]), "image/png")
        if not path.endswith(".json"):
            return self.reply({"error": "Not found"}, code=404)
        with LOCK:
            node = TREE
            for part in filter(None, path[1:-5].split("/")):
                node = node.get(part) if isinstance(node, dict) else None
            self.reply(node if node != {} else None)

    def do_POST(self):
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
        except ValueError:
            body = {}
        path = self.path.split("?")[0]
        with LOCK:
            res = api(path[5:] if path.startswith("/api/") else None, body if isinstance(body, dict) else {})
        self.reply(res)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
    print("Stand-in server ready on %s (API %s/api/)" % (BASE, BASE), flush=True)
    server.serve_forever()
