#!/usr/bin/env python3
# Stands in for the theme server (the real one can't be had): serves data/ the way the app reads it.
"""GET /v2/api/call-theme-category-2s?page&size   categories, by sort
GET /v2/api/call-theme-2s?category&page&size    themes, by sort; category (a category name) filters
GET /v2/<name>                                  a file of data/media (thumbnails, images, videos)
Lists answer {"data": [...], "meta": {"pagination": {page, pageCount, pageSize, total}}}.
Start: python3 stubs/theme-server/server.py [--port 8765]   (--port 0 takes a free port)
Prints "theme-server listening on http://localhost:PORT" once it serves."""
import json
import math
import mimetypes
import os
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return sorted(json.load(f), key=lambda item: (item["sort"], item["id"]))


def page_of(items, query):
    page = int(query.get("page", ["1"])[0])
    size = int(query.get("size", ["25"])[0])
    if page < 1 or size < 1:
        raise ValueError("page and size start at 1")
    start = (page - 1) * size
    return {
        "data": items[start:start + size],
        "meta": {"pagination": {"page": page, "pageCount": math.ceil(len(items) / size),
                                "pageSize": size, "total": len(items)}},
    }


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        query = urllib.parse.parse_qs(url.query)
        path = urllib.parse.unquote(url.path)
        if path == "/v2/api/call-theme-category-2s":
            items = load("categories.json")
        elif path == "/v2/api/call-theme-2s":
            items = load("themes.json")
            category = query.get("category", [""])[0]
            if category:
                items = [t for t in items if t["categoryName"].casefold() == category.casefold()]
        elif path.startswith("/v2/") and "/" not in path[4:] and path[4:] not in ("", ".", ".."):
            return self.send_file(os.path.join(DATA, "media", path[4:]))
        else:
            return self.reply(404, "text/plain", b"not found")
        try:
            body = page_of(items, query)
        except ValueError as e:
            return self.reply(400, "text/plain", str(e).encode())
        self.reply(200, "application/json", json.dumps(body).encode())

    def send_file(self, file):
        if not os.path.isfile(file):
            return self.reply(404, "text/plain", b"not found")
        with open(file, "rb") as f:
            self.reply(200, mimetypes.guess_type(file)[0] or "application/octet-stream", f.read())

    def reply(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


def main():
    port = int(sys.argv[sys.argv.index("--port") + 1]) if "--port" in sys.argv else 8765
    server = ThreadingHTTPServer(("localhost", port), Handler)
    print(f"theme-server listening on http://localhost:{server.server_address[1]}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
