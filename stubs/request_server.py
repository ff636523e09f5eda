#!/usr/bin/env python3
"""Stand-in for the game's remote server (MathUtils.fetch, lib.net.Request.Listener).

The real server is not available. This one answers GET ?KEY=VALUE (what fetch sends) on this
machine: for key "IP" it replies with the address the request came from; for any other key it
keeps the value and replies with the value kept before (empty the first time).
Start: python3 stubs/request_server.py [port]   (default 8080, where the game's setting
-Dfetch.url points by default).
"""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse, parse_qs

kept = {}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        query = parse_qs(urlparse(self.path).query, keep_blank_values=True)
        key = next(iter(query), None)
        value = query[key][0] if key is not None else ""
        if key is None:
            self.reply(400, "missing key")
        elif key == "IP":
            self.reply(200, self.client_address[0])
        else:
            previous = kept.get(key, "")
            kept[key] = value
            self.reply(200, previous)

    def reply(self, status, text):
        body = text.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "text/plain; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    HTTPServer(("localhost", port), Handler).serve_forever()
